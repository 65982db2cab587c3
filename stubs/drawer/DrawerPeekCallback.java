// Stand-in for a DrawerLayout internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package drawer;

import android.view.View;

public class DrawerPeekCallback {
    public PeekDrawerLayout drawerLayout;
    public DragHelper dragHelper;
    public int gravity;

    public static class DragHelper {
        public int edgeSize;

        public boolean slideViewTo(View view, int left, int top) {
            return false;
        }
    }
}
