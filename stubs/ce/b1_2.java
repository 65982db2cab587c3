// Stand-in for a coroutine job that app.ui.ContentCallbackHandler listens to; never reached by the app.
package ce;

public class b1_2 {
    public void E(boolean onCancelling, j_2 handler) {
    }
}
