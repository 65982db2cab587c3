// Stand-in for the Crashlytics analytics event receiver that app.navigation.DynamicHolder implements; never reached by the app.
package u9;

import android.os.Bundle;

public interface a_2 {
    void m(Bundle bundle);
}
