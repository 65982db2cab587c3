// Stand-in for a Firebase Analytics (measurement) internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package measurement;

public class ActivityPauseTask {
    public MeasurementRuntime owner;
    public long elapsedMillis;
    public long timestampMillis;
}
