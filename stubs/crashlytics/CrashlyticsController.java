// Stand-in for the Crashlytics controller that app.navigation.DynamicHolder reads; never reached by the app.
package crashlytics;

public class CrashlyticsController {
    public Workers workers;

    public static class Workers {
        public CrashlyticsWorker common;
    }
}
