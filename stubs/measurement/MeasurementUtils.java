// Stand-in for a Firebase Analytics (measurement) internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package measurement;

public class MeasurementUtils {
    public void checkOnWorkerThread() {
    }

    public long getServiceVersion() {
        return 0L;
    }

    public boolean isPreviewEnabled(String packageName, String previewKey) {
        return false;
    }

    public long getTriggerEligibility() {
        return 0L;
    }
}
