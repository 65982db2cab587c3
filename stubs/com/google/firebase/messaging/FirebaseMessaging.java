// Stand-in for Firebase Cloud Messaging: the topic subscriber is ready at once.
package com.google.firebase.messaging;

import app.tasks.PendingTask;

public class FirebaseMessaging {
    public static Object l;
    private static FirebaseMessaging instance;

    public final PendingTask h_2 = new PendingTask();

    private FirebaseMessaging() {
        h_2.complete(null);
    }

    public static synchronized FirebaseMessaging getInstance(Object app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
