// Stand-in for a Firebase In-App Messaging display internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package bindings;

import android.view.View;
import display.LayoutConfig;

public class MessageBinding {
    public LayoutConfig getConfig() {
        return null;
    }

    public View getRootView() {
        return null;
    }

    public View getDismissView() {
        return null;
    }
}
