// Stand-in for a Firebase Analytics (measurement) internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package measurement;

public class MeasurementConfig {
    public UploadServiceDelegate serviceDelegate;
    public String previewKey;

    public boolean isEngagementDisabled() {
        return false;
    }

    public boolean isFlagEnabled(String packageName, Flag flag) {
        return false;
    }

    public long getFlagLong(String packageName, Flag flag) {
        return 0L;
    }
}
