// Stand-in for a kotlinx-coroutines completion handler that app.ui.ContentCallbackHandler builds; never reached by the app.
package coroutines;

public class CompletionHandlerNode {
    public CompletionHandlerNode(int kind, Object callback) {
    }
}
