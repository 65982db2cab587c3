// Stand-in for the default FirebaseApp lookup.
package app.registry;

import firebase.FirebaseAppHolder;

public final class DefaultAppRegistry {
    public static Object getDefaultApp() {
        return FirebaseAppHolder.getInstance();
    }
}
