// Stand-in for BottomSheetBehavior's StateSettlingTracker (not public), whose settle step app.ui.DispatchRunnable's merged case 25 runs; never reached by the app.
package sheets;

public class StateSettlingTracker {
    public boolean isContinueSettlingRunnablePosted;
    public Object behavior;
    public int targetState;

    public void continueSettlingToState(int state) {
    }
}
