// Stand-in for the Firebase Remote Config fetch: there is no server, so nothing new arrives.
package fetch;

import com.google.android.gms.internal.measurement.i4_2;

import java.util.Map;

import remoteconfig.RemoteConfigSettings;
import tasks.Continuation;
import tasks.TaskResult;

public class FetchContinuation implements Continuation {
    public FetchContinuation(RemoteConfigSettings settings, long minimumFetchInterval, Map<String, String> headers) {
    }

    @Override
    public Object then(TaskResult task) {
        return i4_2.m(null);
    }
}
