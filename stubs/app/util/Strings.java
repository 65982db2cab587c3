// Stand-in for the Kotlin string-builder helper that app.card.CategoryClickListener's merged onClick-attribute case calls; never reached by the app.
package app.util;

public final class Strings {
    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
