// Stand-in for AndroidX's InputContentInfoCompat with its private implementation field, which app.ui.ContentCallbackHandler receives; never reached by the app.
package viewcompat;

public class InputContentInfoCompat {
    public Object impl;
}
