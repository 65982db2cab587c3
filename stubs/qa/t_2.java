// Stand-in for the Firebase In-App Messaging display callbacks type that app.listeners.ActionClickListener reads; never reached by the app.
package qa;

public interface t_2 {
}
