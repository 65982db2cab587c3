// Stand-in for a Firebase Analytics (measurement) internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package measurement;

public class SessionManager {
    public MeasurementRuntime runtime;
    public boolean inBackground;
    public EngagementTracker engagementTracker;

    public void checkOnWorkerThread() {
    }
}
