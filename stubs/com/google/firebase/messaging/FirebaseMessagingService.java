// Stand-in for Firebase Messaging's FirebaseMessagingService: a plain service whose message and token hooks do nothing.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import lb.q_2;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(q_2 remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
