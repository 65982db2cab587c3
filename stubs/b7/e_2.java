// Stand-in for a Material NavigationView internal that app.navigation.DrawerNavigationListener references; never reached by the app.
package b7;

public class e_2 {
    public Object w;
    public Object y;
}
