// Stand-in for the Play services lifecycle fragment: tells its callbacks when the activity stops.
package lifecycle;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import tasks.LifecycleCallbackImpl;

/**
 * Only onStop is forwarded here; Play services also forwards other lifecycle events.
 */
public class SupportLifecycleFragment extends Fragment {
    public static final WeakHashMap activityFragments = new WeakHashMap();

    public final Callbacks lifecycleCallbacks = new Callbacks();

    public static class Callbacks {
        public final Map<String, LifecycleCallbackImpl> callbackMap = new ConcurrentHashMap<>();
    }

    @Override
    public void onStop() {
        super.onStop();
        for (LifecycleCallbackImpl callback : lifecycleCallbacks.callbackMap.values()) {
            callback.onStop();
        }
    }
}
