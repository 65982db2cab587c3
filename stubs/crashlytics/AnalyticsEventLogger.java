// Stand-in for the Crashlytics analytics event receiver that app.navigation.DynamicHolder implements; never reached by the app.
package crashlytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(Bundle bundle);
}
