// Stand-in for Material's BottomSheetBehavior with the members that are not public (viewDragHelper, state, setStateInternal) that app.ui.DispatchRunnable's merged case 25 uses; never reached by the app.
package sheets;

import dragging.ViewDragHelper;

public class BottomSheetBehavior {
    public ViewDragHelper viewDragHelper;
    public int state;

    public void setStateInternal(int state) {
    }
}
