// Stand-in for the Material NavigationView task that app.navigation.DrawerNavigationListener posts to start the back orchestrator's callbacks; never reached by the app.
package drawer;

public class BackCallbacksRunnable implements Runnable {
    public BackCallbacksRunnable(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
