// Stand-in for AndroidX's ListViewAutoScrollHelper with the AutoScrollHelper members that are not public, whose scroll step app.ui.DispatchRunnable's merged case 28 runs; never reached by the app.
package scrolling;

import android.view.View;
import android.widget.ListView;

public class AutoScrollHelper {
    public View target;
    public ClampedScroller scroller;
    public ListView list;
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public boolean shouldAnimate() {
        return false;
    }
}
