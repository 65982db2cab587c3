/*
 * Serves several unrelated animations from one listener class, with the mode set at construction
 * choosing the behavior. It can close a drawer without animation, track the animators of a
 * Transition, relay callbacks to a PropertyAnimatorListener, finish a window insets animation, or
 * else animate a ViewGroup back to rest. controller and param hold the mode's two collaborators as
 * plain Objects, and each branch casts them, so a mismatched pair fails with ClassCastException
 * when the callback runs. In cleanup mode, start adds the animator to the Transition's
 * currentAnimators, and end removes it from both that list and the active-animator map.
 */
package app.navigation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import transition.Transition;

import viewcompat.PropertyAnimatorListener;
import viewcompat.WindowInsetsAnimationCompat;
import viewcompat.WindowInsetsAnimationImpl;

/**
 * Animator listener shared by several call sites; the mode selects what happens
 * on start, end and cancel. Any mode other than the named ones restores a
 * ViewGroup's translation and alpha once the animation ends.
 */
public final class AnimationDispatcher extends AnimatorListenerAdapter {

    // ── modes ─────────────────────────────────────────────────────────────────
    static final int MODE_DRAWER_RESTORE    = 0;
    static final int MODE_ANIM_CLEANUP      = 1;
    static final int MODE_LISTENER_RELAY    = 2;
    static final int MODE_FINISH_FRACTION   = 3;

    /**
     * Each mode expects different types here: a drawer and NavigationView, the active-animator map
     * and Transition, a PropertyAnimatorListener with param unused, an insets animation and View,
     * or a ViewGroup and Application.
     */
    public final int    mode;
    public final Object controller;
    public final Object param;

    // ── constructors ──────────────────────────────────────────────────────────

    public AnimationDispatcher(Object controller, int mode, Object param) {
        this.mode       = mode;
        this.controller = controller;
        this.param      = param;
    }

    /**
     * The Transition goes into param and the map into controller, the reverse of the argument
     * order, matching how both cleanup branches cast them.
     */
    public AnimationDispatcher(Transition self, ArrayMap activeAnimators) {
        // MODE_ANIM_CLEANUP
        this.mode       = MODE_ANIM_CLEANUP;
        this.param      = self;
        this.controller = activeAnimators;
    }

    // ── AnimatorListenerAdapter overrides ─────────────────────────────────────

    @Override
    public void onAnimationStart(Animator animation) {
        switch (mode) {

            // Keeps the animator listed as running until onAnimationEnd removes it again.
            case MODE_ANIM_CLEANUP:
                ((Transition) param).currentAnimators.add(animation);
                break;

            // Relay: start calls onAnimationStart, end calls onAnimationEnd, cancel calls
            // onAnimationCancel. A cancelled Animator also delivers onAnimationEnd, so a cancel runs
            // onAnimationCancel and then onAnimationEnd.
            case MODE_LISTENER_RELAY:
                ((PropertyAnimatorListener) controller).onAnimationStart();
                break;

            default:
                super.onAnimationStart(animation);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {

            case MODE_DRAWER_RESTORE: {
                DrawerLayout drawer = (DrawerLayout) controller;
                NavigationView nav  = (NavigationView) param;
                // Passing false closes the drawer at once, without its own slide animation.
                drawer.closeDrawer(nav, false);
                drawer.setScrimColor(0x99000000);
                break;
            }

            case MODE_ANIM_CLEANUP: {
                // Drop the finished animator from both running-animator collections
                ArrayMap activeAnimators = (ArrayMap) controller;
                Transition self          = (Transition) param;
                // The key is the Animator itself, the same object onAnimationStart added to
                // currentAnimators.
                activeAnimators.remove(animation);
                self.currentAnimators.remove(animation);
                break;
            }

            case MODE_LISTENER_RELAY: {
                PropertyAnimatorListener callbackRunner = (PropertyAnimatorListener) controller;
                callbackRunner.onAnimationEnd();
                break;
            }

            case MODE_FINISH_FRACTION: {
                WindowInsetsAnimationCompat insetsAnimation = (WindowInsetsAnimationCompat) controller;
                // The fraction is driven to its final 1.0 before WindowInsetsAnimationImpl.dispatchOnEnd runs on the view.
                insetsAnimation.impl.setFraction(1.0f);
                WindowInsetsAnimationImpl.dispatchOnEnd((View) param);
                break;
            }

            default: {
                ViewGroup canvasContainer = (ViewGroup) controller;
                Application app          = (Application) param;
                super.onAnimationEnd(animation);
                // Animates the container back to no offset and full opacity over the platform's
                // long animation duration; setListener(null) leaves this reset animation without a
                // listener, so it triggers no further callbacks.
                canvasContainer.animate()
                    .translationX(0.0f)
                    .translationY(0.0f)
                    .alpha(1.0f)
                    .setDuration(app.getResources().getInteger(android.R.integer.config_longAnimTime))
                    .setListener(null);
                break;
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Only relay mode reacts to cancel; the other modes do their work in the onAnimationEnd
        // that follows a cancellation.
        switch (mode) {
            case MODE_LISTENER_RELAY:
                ((PropertyAnimatorListener) controller).onAnimationCancel();
                break;
            default:
                super.onAnimationCancel(animation);
                break;
        }
    }
}
