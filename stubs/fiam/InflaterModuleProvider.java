// Stand-in for the Firebase In-App Messaging inflater module's providers (kind 0 layout config, 1 message, 2 layout inflater) that app.navigation.DynamicHolder builds; never reached by the app.
package fiam;

import inject.Provider;

public class InflaterModuleProvider implements Provider {
    public InflaterModuleProvider(InflaterModule module, int kind) {
    }

    public Object get() {
        return null;
    }
}
