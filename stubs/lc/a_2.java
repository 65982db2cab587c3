// Stand-in for the Firebase In-App Messaging completable that app.listeners.SecondaryClickListener builds; never reached by the app.
package lc;

public class a_2 {
    public Object f() {
        return this;
    }
}
