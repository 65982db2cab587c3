// Stand-in for the Remote Config cache of active configs that app.ui.ContentCallbackHandler reads for the rollouts; never reached by the app.
package rollouts;

import p7.o_2;

public class ConfigCacheClient {
    public o_2 get() {
        return null;
    }
}
