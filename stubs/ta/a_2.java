// Stand-in for the dependency-injection caching provider wrapper that app.navigation.DynamicHolder calls; never reached by the app.
package ta;

public final class a_2 {
    public static b_2 a(b_2 provider) {
        return provider;
    }
}
