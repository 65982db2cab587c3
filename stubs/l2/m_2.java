// Stand-in for an AndroidX internal that app.navigation.AnimationDispatcher references; never reached by the app.
package l2;

import android.animation.Animator;

import java.util.ArrayList;

public class m_2 {
    public final ArrayList<Animator> I = new ArrayList<>();
}
