// Stand-in for a Material NavigationView internal that app.navigation.DrawerNavigationListener references; never reached by the app.
package ab;

public class p_2 implements Runnable {
    public p_2(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
