// Stand-in for a Firebase In-App Messaging display internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package fiam;

import android.app.Activity;
import bindings.MessageBinding;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;

public class MessageDisplayTask {
    public FirebaseInAppMessagingDisplay display;
    public MessageBinding binding;
    public Activity activity;
}
