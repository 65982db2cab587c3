// Stand-in for a consent SDK event listener that app.ui.ContentCallbackHandler implements; never reached by the app.
package b9;

public interface a_2 {
    void h(c_2 event);
}
