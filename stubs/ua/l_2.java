// Stand-in for the Firebase In-App Messaging impression timer callback that app.navigation.DynamicHolder implements; never reached by the app.
package ua;

public interface l_2 {
    void f();
}
