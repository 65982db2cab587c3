// Stand-in for Firebase Messaging's RemoteMessage: v holds the message bundle ("from"), b() its data payload,
// c() its notification payload (a = title, b = body) or null.
package lb;

import android.os.Bundle;

import androidx.collection.ArrayMap;

public final class q_2 {
    public final Bundle v;
    private final ArrayMap<String, String> data;
    private final Notification notification;

    public q_2(Bundle v, ArrayMap<String, String> data, Notification notification) {
        this.v = v;
        this.data = data;
        this.notification = notification;
    }

    public ArrayMap<String, String> b() {
        return data;
    }

    public Notification c() {
        return notification;
    }

    public static final class Notification {
        public final String a;
        public final String b;

        public Notification(String a, String b) {
            this.a = a;
            this.b = b;
        }
    }
}
