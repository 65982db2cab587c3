// Stand-in for a Firebase component-deferred callback that app.ui.ContentCallbackHandler implements; never reached by the app.
package fb;

public interface a_2 {
    void a(b_2 task);
}
