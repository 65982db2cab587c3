// Stand-in for the Firebase Remote Config cache of one config container.
package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigStore {
    private ConfigFactory container;

    public synchronized Task put(ConfigFactory configs) {
        container = configs;
        return Tasks.forResult(configs);
    }

    public synchronized Task get() {
        return Tasks.forResult(container);
    }
}
