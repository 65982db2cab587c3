// Stand-in for the AppCompat edit text that app.ui.ContentCallbackHandler passes content to; never reached by the app.
package m;

public class v_2 {
}
