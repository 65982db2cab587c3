// Stand-in for a Firebase In-App Messaging display internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package fiam;

import android.app.Application;
import display.MessageAnimator;
import display.MessageWindowManager;

public class DisplayManager {
    public MessageWindowManager messageWindowManager;
    public MessageAnimator animator;
    public Application application;
}
