// Stand-in for the Firebase In-App Messaging scheduler holder that app.listeners.SecondaryClickListener reads; never reached by the app.
package ab;

public class x0_2 {
    public Object a;
}
