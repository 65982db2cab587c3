// Stand-in for DrawerLayout with the internals (findDrawerWithGravity, mChildrenCanceledTouch) that app.tasks.DispatchRunnable's merged case 3 uses; never reached by the app.
package drawer;

import android.content.Context;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;

public class PeekDrawerLayout extends DrawerLayout {
    public boolean M;

    public PeekDrawerLayout(Context context) {
        super(context);
    }

    public View f(int gravity) {
        return null;
    }

    public int i(View drawer) {
        return getDrawerLockMode(drawer);
    }

    public void c(View drawer, boolean animate) {
        closeDrawer(drawer, animate);
    }
}
