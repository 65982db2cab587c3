// Stand-in for the Firebase In-App Messaging display binder that app.navigation.DynamicHolder reads; never reached by the app.
package sa;

import app.listeners.e_2;

public class c_2 {
    public e_2 C;
}
