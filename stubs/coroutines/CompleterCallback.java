// Stand-in for the callback that completes a CallbackToFutureAdapter completer from a finished deferred, which app.ui.ContentCallbackHandler builds; never reached by the app.
package coroutines;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class CompleterCallback {
    public CompleterCallback(CallbackToFutureAdapter.Completer completer, int kind, JobSupport job) {
    }
}
