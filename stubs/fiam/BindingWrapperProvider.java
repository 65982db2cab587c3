// Stand-in for the Firebase In-App Messaging binding wrapper providers (one kind per message layout) that app.navigation.DynamicHolder builds; never reached by the app.
package fiam;

public class BindingWrapperProvider implements ta.b_2 {
    public BindingWrapperProvider(ta.b_2 layoutConfigProvider, ta.b_2 inflaterProvider, InflaterModuleProvider messageProvider, int kind) {
    }
}
