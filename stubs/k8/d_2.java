// Stand-in for the AndroidX InputContentInfoCompat that app.ui.ContentCallbackHandler receives; never reached by the app.
package k8;

public class d_2 {
    public Object w;
}
