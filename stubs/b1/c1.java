// Stand-in for a coroutine-to-future callback that app.ui.ContentCallbackHandler builds; never reached by the app.
package b1;

import ce.b1_2;
import u.h;

public class c1 {
    public c1(h completer, int kind, b1_2 job) {
    }
}
