// Stand-in for AppCompat's ToolbarActionBar (not public) whose menu rebuild app.tasks.DispatchRunnable's merged case 2 runs; never reached by the app.
package appbar;

import android.view.Menu;
import android.view.Window;

public class ToolbarActionBar {
    public Window.Callback windowCallback;

    public Menu getMenu() {
        return null;
    }
}
