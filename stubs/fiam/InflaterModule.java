// Stand-in for the Firebase In-App Messaging inflater module (message, layout config, application) that app.navigation.DynamicHolder builds its message component from; kind 29 holds AndroidX's pre-API-25 input content info (content URI, description, link URI) in the same class. Never reached by the app.
package fiam;

public class InflaterModule {
    public InflaterModule(Object first, Object second, Object third, int kind) {
    }
}
