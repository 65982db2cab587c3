// Stand-in for Material's NavigationView with the internals (S, O, N, g) that app.navigation.DrawerNavigationListener uses; never reached by the app.
package drawer;

import android.content.Context;

public class NavigationView extends com.google.android.material.navigation.NavigationView {
    public b7.e_2 S;
    public boolean O;
    public int N;

    public NavigationView(Context context) {
        super(context);
    }

    public void g(int width, int height) {
    }
}
