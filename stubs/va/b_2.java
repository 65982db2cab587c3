// Stand-in for a Firebase In-App Messaging provider that app.navigation.DynamicHolder builds; never reached by the app.
package va;

import xa.e_2;

public class b_2 implements ta.b_2 {
    public b_2(ta.b_2 first, ta.b_2 second, e_2 third, int kind) {
    }
}
