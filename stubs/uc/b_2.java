// Stand-in for the Firebase In-App Messaging runnable completable that app.listeners.SecondaryClickListener builds; never reached by the app.
package uc;

public class b_2 extends lc.a_2 {
    public b_2(int kind, Object supplier) {
    }
}
