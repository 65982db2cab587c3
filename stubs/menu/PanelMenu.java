// Stand-in for an AppCompat internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package menu;

public class PanelMenu {
    public void suspendItemUpdates() {
    }

    public void resumeItemUpdates() {
    }
}
