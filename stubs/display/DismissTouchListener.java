// Stand-in for a Firebase In-App Messaging display internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package display;

import android.view.MotionEvent;
import android.view.View;
import widget.DismissCallbacks;

public class DismissTouchListener implements View.OnTouchListener {
    public DismissTouchListener(View view, DismissCallbacks dismissTask) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
