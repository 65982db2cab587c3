// Stand-in for a Firebase Analytics (measurement) internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;

public class MeasurementPreferences {
    public AtomicBoolean appBackgrounded;
}
