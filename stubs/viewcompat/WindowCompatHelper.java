// Stand-in for a view-compat internal that app.ui.DispatchRunnable's merged case 28 references; never reached by the app.
package viewcompat;

import java.util.WeakHashMap;

public class WindowCompatHelper {
    public static WeakHashMap viewMap;
}
