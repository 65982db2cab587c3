// Stand-in for the Firebase In-App Messaging display that app.listeners.ActionClickListener and app.navigation.DynamicHolder read; never reached by the app.
package app.listeners;

import android.app.Activity;

import qa.t_2;

public class e_2 {
    public Message E;
    public t_2 F;

    public void c(Activity activity) {
    }

    public static class Message {
        public Campaign b;
    }

    public static class Campaign {
        public Object x;
    }
}
