// Stand-in for the Remote Config rollouts listener that app.ui.ContentCallbackHandler builds; never reached by the app.
package rollouts;

import crashlytics.RolloutsSubscriber;

import p7.o_2;

public class ActiveConfigListener {
    public ActiveConfigListener(RolloutsSubscriptionsHandler handler, o_2 task, RolloutsSubscriber subscriber, int kind) {
    }
}
