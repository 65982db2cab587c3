// Stand-in for the Remote Config rollouts listener that app.ui.ContentCallbackHandler builds; never reached by the app.
package rollouts;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import crashlytics.RolloutsSubscriber;

public class ActiveConfigListener implements OnSuccessListener {
    public ActiveConfigListener(RolloutsSubscriptionsHandler handler, Task task, RolloutsSubscriber subscriber, int kind) {
    }

    @Override
    public void onSuccess(Object result) {
    }
}
