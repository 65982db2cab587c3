// Stand-in for a Material NavigationView internal that app.navigation.DrawerNavigationListener references; never reached by the app.
package h1;

import android.view.View;

public interface b_2 {
    void a(float f);

    void b(View drawerView);

    void c(View drawerView);

    void d(int newState);
}
