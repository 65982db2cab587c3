// Stand-in for an AndroidX internal that app.navigation.AnimationDispatcher references; never reached by the app.
package r0;

import android.view.View;

public class a1 {
    public static void e(View view) {
    }
}
