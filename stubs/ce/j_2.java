// Stand-in for a coroutine completion handler that app.ui.ContentCallbackHandler builds; never reached by the app.
package ce;

public class j_2 {
    public j_2(int kind, Object callback) {
    }
}
