// Stand-in for a library view internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package widget;

public class WidgetTask {
    public WidgetTask(int kind, Object target) {
    }
}
