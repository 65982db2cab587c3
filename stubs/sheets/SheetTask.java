// Stand-in for a bottom-sheet settle task that app.ui.DispatchRunnable's merged case 25 references; never reached by the app.
package sheets;

public class SheetTask {
    public boolean pending;
    public Object behavior;
    public int targetState;

    public void applyState(int state) {
    }
}
