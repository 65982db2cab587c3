// Stand-in for the Crashlytics background-thread check that app.navigation.DynamicHolder calls; never reached by the app.
package crashlytics;

public final class ThreadChecks {
    public static void checkBackgroundThread() {
    }
}
