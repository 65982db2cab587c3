// Stand-in for the Firebase Remote Config cache of one config container.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    private ConfigContainer container;

    public synchronized Task put(ConfigContainer configs) {
        container = configs;
        return Tasks.forResult(configs);
    }

    public synchronized Task get() {
        return Tasks.forResult(container);
    }
}
