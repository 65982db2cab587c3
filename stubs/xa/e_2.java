// Stand-in for a Firebase In-App Messaging module provider that app.navigation.DynamicHolder builds; never reached by the app.
package xa;

import ta.b_2;

public class e_2 implements b_2 {
    public e_2(d_2 module, int kind) {
    }
}
