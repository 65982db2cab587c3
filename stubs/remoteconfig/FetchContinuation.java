// Stand-in for the Firebase Remote Config fetch: there is no server, so nothing new arrives.
package remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Map;

public class FetchContinuation implements Continuation {
    public FetchContinuation(ConfigFetchHandler fetchHandler, long minimumFetchInterval, Map<String, String> headers) {
    }

    @Override
    public Object then(Task task) {
        return Tasks.forResult(null);
    }
}
