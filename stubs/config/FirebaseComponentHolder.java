// Stand-in for the Firebase Remote Config component: holds the default FirebaseRemoteConfig.
package config;

import android.content.Context;

public class FirebaseComponentHolder {
    private final RemoteConfigController remoteConfig;

    public FirebaseComponentHolder(Context context) {
        remoteConfig = new RemoteConfigController(context);
    }

    public RemoteConfigController get() {
        return remoteConfig;
    }
}
