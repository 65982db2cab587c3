// Stand-in for AndroidX's WindowInsetsAnimationCompat with its private implementation field, which app.navigation.AnimationDispatcher finishes; never reached by the app.
package viewcompat;

public class WindowInsetsAnimationCompat {
    public WindowInsetsAnimationImpl impl;
}
