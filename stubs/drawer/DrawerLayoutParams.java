// Stand-in for a DrawerLayout internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package drawer;

import android.view.ViewGroup;

public class DrawerLayoutParams extends ViewGroup.LayoutParams {
    public boolean isPeeking;

    public DrawerLayoutParams(int width, int height) {
        super(width, height);
    }
}
