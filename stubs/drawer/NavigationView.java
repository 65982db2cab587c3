// Stand-in for Material's NavigationView with the private members (backOrchestrator, drawerLayoutCornerSize...) that app.navigation.DrawerNavigationListener uses; never reached by the app.
package drawer;

import android.content.Context;

public class NavigationView extends com.google.android.material.navigation.NavigationView {
    public MaterialBackOrchestrator backOrchestrator;
    public boolean drawerLayoutCornerSizeBackAnimationEnabled;
    public int drawerLayoutCornerSize;

    public NavigationView(Context context) {
        super(context);
    }

    public void maybeUpdateCornerSizeForDrawerLayout(int width, int height) {
    }
}
