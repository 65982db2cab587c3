// Stand-in for a Firebase Analytics (measurement) internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package measurement;

import android.content.Context;

public class MeasurementRuntime {
    public Context context;
    public WorkerScheduler scheduler;
    public SessionManager sessionManager;
    public MeasurementLogger logger;
    public MeasurementPreferences preferences;
    public MeasurementConfig config;
    public AnalyticsRecorder recorder;
    public MeasurementUtils utils;
    public UploadTrigger uploadScheduler;
    public Object clock;

    public MeasurementServiceClient getServiceClient() {
        return null;
    }

    public static void requireComponent(Object component) {
    }

    public static void requireInitialized(Object component) {
    }

    public static void requireStarted(Object component) {
    }

    public static void requireNonNull(Object component) {
    }
}
