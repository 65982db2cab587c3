// Stand-in for a Firebase In-App Messaging module provider that app.navigation.DynamicHolder builds; never reached by the app.
package xa;

import inject.Provider;

public class e_2 implements Provider {
    public e_2(d_2 module, int kind) {
    }

    public Object get() {
        return null;
    }
}
