// Stand-in for the AndroidX concurrent-futures resolver that app.ui.ContentCallbackHandler implements; never reached by the app.
package u;

public interface i_2 {
    Object j(h completer);
}
