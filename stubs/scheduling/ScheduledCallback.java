// Stand-in for a library internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package scheduling;

public class ScheduledCallback {
    public void invoke() {
    }
}
