// Stand-in for the Firebase In-App Messaging inflater module's providers (kind 0 layout config, 1 message, 2 layout inflater) that app.navigation.DynamicHolder builds; never reached by the app.
package fiam;

import ta.b_2;

public class InflaterModuleProvider implements b_2 {
    public InflaterModuleProvider(InflaterModule module, int kind) {
    }
}
