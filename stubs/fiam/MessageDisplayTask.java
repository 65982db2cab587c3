// Stand-in for a Firebase In-App Messaging display internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package fiam;

import android.app.Activity;
import bindings.MessageBinding;

public class MessageDisplayTask {
    public DisplayManager displayManager;
    public MessageBinding binding;
    public Activity activity;
}
