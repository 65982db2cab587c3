// Stand-in for a Material NavigationView internal that app.navigation.DrawerNavigationListener references; never reached by the app.
package j8;

import android.view.View;

public class c_2 {
    public void c(View view) {
    }
}
