// Stand-in for DrawerLayout.LayoutParams with its package-private isPeeking flag, which app.tasks.DispatchRunnable's merged case 3 sets; never reached by the app.
package drawer;

import android.view.ViewGroup;

public class DrawerLayoutParams extends ViewGroup.LayoutParams {
    public boolean isPeeking;

    public DrawerLayoutParams(int width, int height) {
        super(width, height);
    }
}
