// Stand-in for FirebaseRemoteConfig: there is no server, so the active values are the defaults the app sets.
package config;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import executors.DirectExecutor;
import remoteconfig.ConfigStore;
import remoteconfig.RemoteConfigSettings;

public class RemoteConfigController {
    public final Context context;
    public final Executor executor = DirectExecutor.INSTANCE;
    public final ConfigStore store = new ConfigStore();
    public final RemoteConfigSettings settings;
    public final Map<String, String> activeValues = new HashMap<>();

    public RemoteConfigController(Context context) {
        this.context = context;
        settings = new RemoteConfigSettings(context, executor);
    }

    public String getString(String key) {
        synchronized (activeValues) {
            String value = activeValues.get(key);
            return value == null ? "" : value;
        }
    }
}
