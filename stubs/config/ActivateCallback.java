// Stand-in for the Firebase Remote Config activation: the stored defaults become the active values.
package config;

import java.util.Iterator;

import org.json.JSONObject;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import remoteconfig.ConfigFactory;

public class ActivateCallback implements Continuation {
    private final RemoteConfigController remoteConfig;

    public ActivateCallback(RemoteConfigController remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Object then(Task task) throws Exception {
        ConfigFactory defaults = (ConfigFactory) remoteConfig.store.get().getResult();
        if (defaults == null) {
            return Boolean.FALSE;
        }
        JSONObject configs = defaults.configs;
        synchronized (remoteConfig.activeValues) {
            for (Iterator<String> keys = configs.keys(); keys.hasNext(); ) {
                String key = keys.next();
                remoteConfig.activeValues.put(key, configs.getString(key));
            }
        }
        return Boolean.TRUE;
    }
}
