// Stand-in for the bottom-sheet behaviour internals that app.ui.DispatchRunnable's merged case 25 references; never reached by the app.
package sheets;

import dragging.ItemHolder;

public class BottomSheetBehavior {
    public ItemHolder j0;
    public int i0;

    public void H(int state) {
    }
}
