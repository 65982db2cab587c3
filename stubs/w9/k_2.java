// Stand-in for the Crashlytics controller that app.navigation.DynamicHolder reads; never reached by the app.
package w9;

import x9.b_2;

public class k_2 {
    public Workers e;

    public static class Workers {
        public b_2 a;
    }
}
