// Stand-in for a Firebase Analytics (measurement) internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package measurement;

import android.database.sqlite.SQLiteDatabase;

public class MeasurementStore {
    public MeasurementRuntime runtime;

    public MeasurementStore(UploadController controller) {
    }

    public void initialize() {
    }

    public void onStartup() {
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public boolean isDatabaseAvailable() {
        return false;
    }

    public SQLiteDatabase getWritableDatabase() {
        return null;
    }
}
