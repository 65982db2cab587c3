// Stand-in for the Crashlytics native component holder that app.ui.ContentCallbackHandler fills; never reached by the app.
package t9;

import java.util.concurrent.atomic.AtomicReference;

public class a_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
