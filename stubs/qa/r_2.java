// Stand-in for the Firebase In-App Messaging dismiss type that app.listeners.ActionClickListener reports; never reached by the app.
package qa;

public enum r_2 {
    CLICK
}
