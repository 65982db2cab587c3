// Stand-in for the Firebase Remote Config settings update: stores the minimum fetch interval.
package callbacks;

import com.google.android.gms.internal.ads.p_2;

import java.util.concurrent.Callable;

import config.RemoteConfigController;

public class SettingsCallable implements Callable<Object> {
    private final RemoteConfigController remoteConfig;
    private final p_2 settings;

    public SettingsCallable(RemoteConfigController remoteConfig, int kind, p_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Object call() {
        remoteConfig.settings.store.preferences.edit()
                .putLong("minimum_fetch_interval_in_seconds", settings.b).commit();
        return null;
    }
}
