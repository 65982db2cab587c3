// Stand-in for a Firebase Analytics (measurement) internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package measurement;

import com.google.android.gms.internal.ads.z3_2;

public class SessionManager {
    public MeasurementRuntime runtime;
    public boolean inBackground;
    public z3_2 engagementTracker;

    public void checkOnWorkerThread() {
    }
}
