// Stand-in for a Firebase Analytics (measurement) internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package measurement;

import android.content.ComponentName;

public class MeasurementServiceClient {
    public MeasurementRuntime runtime;

    public void onServiceDisconnected(ComponentName name) {
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public boolean isServiceConnected() {
        return false;
    }

    public AppMetadata buildAppMetadata(boolean full) {
        return null;
    }

    public void runWhenConnected(Runnable task) {
    }
}
