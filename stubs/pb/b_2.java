// Stand-in for the Remote Config rollouts fetcher that app.ui.ContentCallbackHandler calls; never reached by the app.
package pb;

import p7.o_2;

public class b_2 {
    public o_2 b() {
        return null;
    }
}
