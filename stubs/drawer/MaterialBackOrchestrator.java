// Stand-in for Material's MaterialBackOrchestrator with its private fields, which app.navigation.DrawerNavigationListener reads; never reached by the app.
package drawer;

public class MaterialBackOrchestrator {
    public Object backCallbackDelegate;
    public Object view;
}
