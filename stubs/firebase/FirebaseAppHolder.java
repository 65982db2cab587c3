// Stand-in for FirebaseApp: holds the application context and hands out the Remote Config component.
package firebase;

import android.content.Context;

import config.FirebaseComponentHolder;

public class FirebaseAppHolder {
    private static FirebaseAppHolder instance;

    private final FirebaseComponentHolder remoteConfigComponent;

    private FirebaseAppHolder(Context context) {
        remoteConfigComponent = new FirebaseComponentHolder(context);
    }

    public static synchronized void initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseAppHolder(context.getApplicationContext());
        }
    }

    public static synchronized FirebaseAppHolder getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public Object get(Class<?> component) {
        return remoteConfigComponent;
    }
}
