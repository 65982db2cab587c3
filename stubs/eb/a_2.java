// Stand-in for the Firebase In-App Messaging action (its URL) that app.listeners.SecondaryClickListener reads; never reached by the app.
package eb;

public class a_2 {
    public String a;
}
