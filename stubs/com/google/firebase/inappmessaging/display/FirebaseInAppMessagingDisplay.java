// Stand-in for FirebaseInAppMessagingDisplay, the In-App Messaging display that app.listeners.ActionClickListener, app.listeners.SecondaryClickListener, app.navigation.DynamicHolder and app.tasks.DispatchRunnable's merged cases read; never reached by the app.
package com.google.firebase.inappmessaging.display;

import android.app.Activity;
import android.app.Application;

import display.MessageAnimator;
import display.MessageWindowManager;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;

public class FirebaseInAppMessagingDisplay {
    public MessageWindowManager messageWindowManager;
    public MessageAnimator animator;
    public Application application;
    public Message inAppMessage;
    public FirebaseInAppMessagingDisplayCallbacks callbacks;

    public void removeDisplayedFiam(Activity activity) {
    }

    public static class Message {
        public Campaign campaign;
    }

    public static class Campaign {
        public Object campaignId;
    }
}
