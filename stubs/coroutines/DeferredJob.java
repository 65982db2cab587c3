// Stand-in for a kotlinx-coroutines deferred that app.ui.ContentCallbackHandler listens to; never reached by the app.
package coroutines;

public class DeferredJob extends JobSupport {
}
