// Stand-in for a Firebase Analytics (measurement) internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package measurement;

public class TriggerRegistrationTask implements Runnable {
    public TriggerRegistrationTask(AnalyticsRecorder recorder, int kind) {
    }

    @Override
    public void run() {
    }
}
