// Stand-in for a library view internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package widget;

public class WindowInsetsResult {
    public Object pendingAction;

    public void drawableStateChanged() {
    }
}
