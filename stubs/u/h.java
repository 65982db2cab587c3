// Stand-in for the AndroidX concurrent-futures completer that app.ui.ContentCallbackHandler hands on; never reached by the app.
package u;

public class h {
}
