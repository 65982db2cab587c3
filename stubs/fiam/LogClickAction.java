// Stand-in for the Firebase In-App Messaging action that records a message click, which app.listeners.SecondaryClickListener builds; never reached by the app.
package fiam;

import com.google.firebase.inappmessaging.model.Action;

public class LogClickAction {
    public LogClickAction(DisplayCallbacksImpl callbacks, Action action) {
    }
}
