// Stand-in for a coroutine deferred that app.ui.ContentCallbackHandler listens to; never reached by the app.
package ce;

public class b0_2 extends b1_2 {
}
