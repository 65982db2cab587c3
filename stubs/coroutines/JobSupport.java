// Stand-in for the kotlinx-coroutines job whose completion handler app.ui.ContentCallbackHandler installs (the two-argument invokeOnCompletion that the build left); never reached by the app.
package coroutines;

public class JobSupport {
    public void invokeOnCompletion(boolean onCancelling, CompletionHandlerNode handler) {
    }
}
