// Stand-in for the AndroidX ViewCompat content receiver call that app.ui.ContentCallbackHandler makes; never reached by the app.
package r0;

public class p0_2 {
    public static Object i(Object view, Object payload) {
        return null;
    }
}
