// Stand-in for a Firebase Analytics (measurement) internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package measurement;

public class AnalyticsRecorder {
    public MeasurementRuntime runtime;
    public TriggerClient triggerClient;

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }
}
