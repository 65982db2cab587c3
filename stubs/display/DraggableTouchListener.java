// Stand-in for a Firebase In-App Messaging display internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package display;

import android.view.View;
import android.view.WindowManager;
import bindings.MessageBinding;
import widget.DismissCallbacks;

public class DraggableTouchListener extends DismissTouchListener {
    public DraggableTouchListener(View view, DismissCallbacks dismissTask, WindowManager.LayoutParams params, WindowManager windowManager, MessageBinding binding) {
        super(view, dismissTask);
    }
}
