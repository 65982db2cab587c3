// Stand-in for a consent SDK event that app.ui.ContentCallbackHandler logs; never reached by the app.
package b9;

public class c_2 {
    public int a;
    public String b;
}
