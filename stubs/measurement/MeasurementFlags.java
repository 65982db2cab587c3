// Stand-in for a Firebase Analytics (measurement) internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package measurement;

public class MeasurementFlags {
    public static Flag SGTM_BATCH_UPLOAD, UPLOAD_MIN_LATENCY, TRIGGER_URI_MAX_AGE, INITIAL_UPLOAD_DELAY;
}
