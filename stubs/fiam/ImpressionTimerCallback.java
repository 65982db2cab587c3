// Stand-in for the Firebase In-App Messaging impression timer callback that app.navigation.DynamicHolder implements; never reached by the app.
package fiam;

public interface ImpressionTimerCallback {
    void onFinish();
}
