// Stand-in for an auto-scroll helper that app.ui.DispatchRunnable's merged case 28 references; never reached by the app.
package scrolling;

import android.widget.ListView;

import widgets.WindowInsetsResult;

public class EdgeScroller {
    public WindowInsetsResult host;
    public ScrollAnimator animator;
    public ListView list;
    public boolean running;
    public boolean firstFrame;
    public boolean needsCancel;

    public boolean canScroll() {
        return false;
    }
}
