// Stand-in for the Firebase In-App Messaging binding wrapper providers (one kind per message layout) that app.navigation.DynamicHolder builds; never reached by the app.
package fiam;

import inject.Provider;

public class BindingWrapperProvider implements Provider {
    public BindingWrapperProvider(Provider layoutConfigProvider, Provider inflaterProvider, InflaterModuleProvider messageProvider, int kind) {
    }

    public Object get() {
        return null;
    }
}
