// Stand-in for a Firebase In-App Messaging provider that app.navigation.DynamicHolder builds; never reached by the app.
package va;

import inject.Provider;

import xa.e_2;

public class b_2 implements Provider {
    public b_2(Provider first, Provider second, e_2 third, int kind) {
    }

    public Object get() {
        return null;
    }
}
