// Stand-in for the Firebase Remote Config cache of one config container.
package remoteconfig;

import com.google.android.gms.internal.measurement.i4_2;

import tasks.TaskResult;

public class ConfigStore {
    private ConfigFactory container;

    public synchronized TaskResult put(ConfigFactory configs) {
        container = configs;
        return i4_2.m(configs);
    }

    public synchronized TaskResult get() {
        return i4_2.m(container);
    }
}
