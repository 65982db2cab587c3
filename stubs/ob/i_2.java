// Stand-in for the Remote Config component that app.ui.ContentCallbackHandler reads its rollouts from; never reached by the app.
package ob;

import com.google.android.gms.internal.ads.qs;

public class i_2 {
    public qs k;

    public i_2 a() {
        return this;
    }
}
