// Stand-in for FirebaseInAppMessagingDisplayCallbacks and its dismiss type, which app.listeners.ActionClickListener and app.listeners.SecondaryClickListener read; never reached by the app.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {
    enum InAppMessagingDismissType {
        CLICK
    }
}
