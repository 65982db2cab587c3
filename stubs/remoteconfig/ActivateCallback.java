// Stand-in for the Firebase Remote Config activation: the stored defaults become the active values.
package remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.Iterator;

import org.json.JSONObject;

public class ActivateCallback implements Continuation {
    private final FirebaseRemoteConfig remoteConfig;

    public ActivateCallback(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Object then(Task task) throws Exception {
        // Copies the defaults, where Firebase's activate copies the fetched config and returns
        // false when nothing newer was fetched.
        ConfigContainer defaults = (ConfigContainer) remoteConfig.defaultConfigsCache.get().getResult();
        if (defaults == null) {
            return Boolean.FALSE;
        }
        JSONObject configs = defaults.getConfigs();
        synchronized (remoteConfig.activeValues) {
            for (Iterator<String> keys = configs.keys(); keys.hasNext(); ) {
                String key = keys.next();
                remoteConfig.activeValues.put(key, configs.getString(key));
            }
        }
        return Boolean.TRUE;
    }
}
