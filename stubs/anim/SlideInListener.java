// Stand-in for a Firebase In-App Messaging display internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package anim;

import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.view.View;

public class SlideInListener extends AnimatorListenerAdapter {
    public SlideInListener(View view, int kind, Application application) {
    }
}
