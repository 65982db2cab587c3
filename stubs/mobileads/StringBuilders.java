// Stand-in for the ads SDK string helper that app.dialogs.DisplayCutoutInsetsListener calls; never reached by the app.
package mobileads;

public class StringBuilders {
    public static String appendAndToString(int last, String separator, StringBuilder sb) {
        return null;
    }
}
