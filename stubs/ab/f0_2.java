// Stand-in for the Remote Config rollouts listener that app.ui.ContentCallbackHandler builds; never reached by the app.
package ab;

import com.google.android.gms.internal.ads.qs;

import p7.o_2;

public class f0_2 {
    public f0_2(qs component, o_2 task, crashlytics.RolloutsSubscriber subscriber, int kind) {
    }
}
