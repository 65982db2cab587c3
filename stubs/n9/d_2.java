// Stand-in for the Analytics event logger that app.navigation.DynamicHolder calls; never reached by the app.
package n9;

import android.os.Bundle;

public class d_2 {
    public void f(String origin, Bundle params, String name) {
    }
}
