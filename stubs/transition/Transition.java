// Stand-in for AndroidX's androidx.transition.Transition with its package-private list of running animators, which app.navigation.AnimationDispatcher keeps; never reached by the app.
package transition;

import android.animation.Animator;

import java.util.ArrayList;

public class Transition {
    public final ArrayList<Animator> currentAnimators = new ArrayList<>();
}
