// Stand-in for the Crashlytics uncaught exception job that app.navigation.DynamicHolder builds; never reached by the app.
package crashlytics;

public class UncaughtExceptionJob {
    public UncaughtExceptionJob(CrashlyticsController controller, long timestamp, Throwable throwable, Thread thread, SettingsProvider settings) {
    }

    public Object call() {
        return null;
    }
}
