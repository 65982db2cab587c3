// Stand-in for Firebase Messaging's RemoteMessage: bundle holds the message ("from"), getData() its data payload,
// getNotification() its notification payload (title and body) or null.
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

public final class RemoteMessage {
    public final Bundle bundle;
    private final ArrayMap<String, String> data;
    private final Notification notification;

    public RemoteMessage(Bundle bundle, ArrayMap<String, String> data, Notification notification) {
        this.bundle = bundle;
        this.data = data;
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static final class Notification {
        public final String title;
        public final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }
}
