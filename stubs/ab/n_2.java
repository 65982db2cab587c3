// Stand-in for the Firebase In-App Messaging click-recording supplier that app.listeners.SecondaryClickListener builds; never reached by the app.
package ab;

public class n_2 {
    public n_2(o_2 callbacks, eb.a_2 action) {
    }
}
