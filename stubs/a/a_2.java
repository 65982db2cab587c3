// Stand-in for the Crashlytics background-thread check that app.navigation.DynamicHolder calls; never reached by the app.
package a;

public final class a_2 {
    public static void l() {
    }
}
