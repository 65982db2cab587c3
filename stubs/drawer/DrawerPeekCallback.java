// Stand-in for DrawerLayout's ViewDragCallback (not public), whose drawer peek app.tasks.DispatchRunnable's merged case 3 runs; never reached by the app.
package drawer;

import dragging.ViewDragHelper;

public class DrawerPeekCallback {
    public PeekDrawerLayout drawerLayout;
    public ViewDragHelper dragHelper;
    public int gravity;
}
