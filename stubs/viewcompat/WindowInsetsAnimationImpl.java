// Stand-in for AndroidX's WindowInsetsAnimationCompat implementation (not public) that app.navigation.AnimationDispatcher calls; never reached by the app.
package viewcompat;

import android.view.View;

public class WindowInsetsAnimationImpl {
    public static void dispatchOnEnd(View view) {
    }

    public void setFraction(float fraction) {
    }
}
