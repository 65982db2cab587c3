// Stand-in for a Firebase Analytics (measurement) engagement tracker that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package measurement;

public class EngagementTracker {
    public Object pendingTask;

    public void recordEngagement(boolean stopped, boolean resetTimer, long elapsedMillis) {
    }
}
