// Stand-in for Material's MaterialBackOrchestrator.BackCallbackDelegate (not public) that app.navigation.DrawerNavigationListener calls; never reached by the app.
package drawer;

import android.view.View;

public class BackCallbackDelegate {
    public void stopListeningForBackCallbacks(View view) {
    }
}
