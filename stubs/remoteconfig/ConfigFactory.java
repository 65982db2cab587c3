// Stand-in for the Firebase Remote Config ConfigContainer: a set of parameter values.
package remoteconfig;

import com.google.android.gms.internal.ads.eo1;

import org.json.JSONObject;

public class ConfigFactory {
    public final JSONObject configs;

    public ConfigFactory(JSONObject configs) {
        this.configs = configs;
    }

    public static eo1 newBuilder() {
        return new eo1();
    }
}
