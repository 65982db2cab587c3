// Stand-in for the Firebase In-App Messaging display callbacks that app.listeners.ActionClickListener, app.listeners.SecondaryClickListener and app.navigation.DynamicHolder call; never reached by the app.
package fiam;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType;

public class DisplayCallbacksImpl implements FirebaseInAppMessagingDisplayCallbacks {
    public Object dataCollectionHelper;
    public boolean wasImpressed;
    public Object schedulers;

    public static void maybeToTask(Object maybe, Object scheduler) {
    }

    public void logActionNotTaken(String action) {
    }

    public void impressionDetected() {
    }

    public void messageDismissed(InAppMessagingDismissType dismissType) {
    }
}
