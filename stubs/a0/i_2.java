// Stand-in for the Firebase In-App Messaging data-collection check that app.listeners.SecondaryClickListener reads; never reached by the app.
package a0;

public class i_2 {
    public boolean L() {
        return false;
    }
}
