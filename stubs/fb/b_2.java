// Stand-in for a Firebase deferred component provider that app.ui.ContentCallbackHandler reads; never reached by the app.
package fb;

public interface b_2 {
    Object get();
}
