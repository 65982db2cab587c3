// Stand-in for a Firebase Analytics (measurement) internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package measurement;

public class UploadTrigger {
    public UploadController controller;

    public UploadTrigger(UploadController controller) {
        this.controller = controller;
    }

    public void scheduleUpload(long delayMillis) {
    }
}
