// Stand-in for a Firebase Analytics (measurement) internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;

public class UploadController {
    public UploadContext uploadContext;
    public MeasurementStore store;
    public UploadServiceDelegate serviceDelegate;
    public UploadPreferences uploadPreferences;
    public UploadQueue uploadQueue;
    public NetworkMonitor networkMonitor;
    public UploadDispatcher dispatcher;
    public UploadTrigger uploadTrigger;
    public int startedComponents;
    public int expectedComponents;
    public AtomicBoolean initialized;

    public WorkerScheduler getScheduler() {
        return null;
    }

    public MeasurementConfig getConfig() {
        return null;
    }

    public MeasurementLogger getLogger() {
        return null;
    }

    public Object getClock() {
        return null;
    }

    public void processUploads() {
    }

    public static void requireStoreReady(MeasurementStore store) {
    }
}
