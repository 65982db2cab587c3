// Stand-in for an ads SDK internal that app.dialogs.DeviceCapabilitiesHelper references; never reached by the app.
package app.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public class ChannelHelper {
    public static void prepare() {
    }

    public static NotificationChannel createChannel(Integer importance) {
        return null;
    }

    public static void configure(NotificationChannel channel) {
    }

    public static NotificationChannel getChannel(NotificationManager manager) {
        return null;
    }
}
