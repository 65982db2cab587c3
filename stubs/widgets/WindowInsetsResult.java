// Stand-in for the view that app.ui.DispatchRunnable's merged case 28 scrolls; never reached by the app.
package widgets;

import android.view.MotionEvent;

public class WindowInsetsResult {
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public void postOnAnimation(Runnable action) {
    }
}
