// Stand-in for the Firebase Remote Config fetch: there is no server, so nothing new arrives.
package fetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

import remoteconfig.RemoteConfigSettings;

public class FetchContinuation implements Continuation {
    public FetchContinuation(RemoteConfigSettings settings, long minimumFetchInterval, Map<String, String> headers) {
    }

    @Override
    public Object then(Task task) {
        return Tasks.forResult(null);
    }
}
