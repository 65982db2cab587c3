// Stand-in for a drag helper that app.ui.DispatchRunnable's merged case 25 references; never reached by the app.
package dragging;

public class ItemHolder {
    public boolean isSettling() {
        return false;
    }
}
