// Stand-in for a consent SDK manager that app.ui.ContentCallbackHandler passes events to; never reached by the app.
package ab;

import b9.c_2;

public class h {
    public void e(c_2 event) {
    }
}
