// Stand-in for an AppCompat internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package appbar;

import android.view.Menu;
import android.view.Window;

public class ActionBarMenuController {
    public Window.Callback windowCallback;

    public Menu getMenu() {
        return null;
    }
}
