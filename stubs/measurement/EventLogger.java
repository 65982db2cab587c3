// Stand-in for the Analytics event logger that app.navigation.DynamicHolder calls; never reached by the app.
package measurement;

import android.os.Bundle;

public class EventLogger {
    public void logEvent(String origin, Bundle params, String name) {
    }
}
