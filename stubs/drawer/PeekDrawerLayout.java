// Stand-in for DrawerLayout with the members that are not public (findDrawerWithGravity, mChildrenCanceledTouch) that app.tasks.DispatchRunnable's merged case 3 uses; never reached by the app.
package drawer;

import android.content.Context;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;

public class PeekDrawerLayout extends DrawerLayout {
    public boolean childrenCanceledTouch;

    public PeekDrawerLayout(Context context) {
        super(context);
    }

    public View findDrawerWithGravity(int gravity) {
        return null;
    }
}
