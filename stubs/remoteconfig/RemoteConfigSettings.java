// Stand-in for the Firebase Remote Config fetch handler and its metadata.
package remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class RemoteConfigSettings {
    public static final long DEFAULT_FETCH_INTERVAL = 43200;

    public final Metadata store;
    public final Map<String, String> headers = new HashMap<>();
    public final ConfigStore client = new ConfigStore();
    public final Executor executor;

    public static class Metadata {
        public final SharedPreferences preferences;

        Metadata(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }

    public RemoteConfigSettings(Context context, Executor executor) {
        store = new Metadata(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
        this.executor = executor;
    }
}
