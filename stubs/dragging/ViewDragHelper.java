// Stand-in for AndroidX's ViewDragHelper with its private edge size and the argument-free continueSettling that the build left, which app.tasks.DispatchRunnable's case 3 and app.ui.DispatchRunnable's case 25 use; never reached by the app.
package dragging;

import android.view.View;

public class ViewDragHelper {
    public int edgeSize;

    public boolean smoothSlideViewTo(View view, int left, int top) {
        return false;
    }

    public boolean continueSettling() {
        return false;
    }
}
