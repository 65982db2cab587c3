// Stand-in for AndroidX's ViewPropertyAnimatorListener as the build left it, without the view argument, which app.navigation.AnimationDispatcher relays to; never reached by the app.
package viewcompat;

public class PropertyAnimatorListener {
    public void onAnimationCancel() {
    }

    public void onAnimationStart() {
    }

    public void onAnimationEnd() {
    }
}
