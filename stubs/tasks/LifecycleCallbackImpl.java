// Stand-in for the Play services Tasks on-stop callback: drops activity-scoped listeners when the activity stops.
package tasks;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import lifecycle.SupportLifecycleFragment;

public class LifecycleCallbackImpl {
    public final List<WeakReference<TaskCallback>> callbacks = new ArrayList<>();

    public LifecycleCallbackImpl(SupportLifecycleFragment fragment) {
        fragment.lifecycleCallbacks.callbackMap.put("TaskOnStopCallback", this);
    }

    public void onStop() {
        synchronized (callbacks) {
            for (WeakReference<TaskCallback> reference : callbacks) {
                TaskCallback callback = reference.get();
                if (callback != null) {
                    callback.cancel();
                }
            }
            callbacks.clear();
        }
    }
}
