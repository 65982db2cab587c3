// Stand-in for a Firebase In-App Messaging display internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package display;

import android.app.Activity;
import android.graphics.Rect;
import bindings.MessageBinding;

public class MessageWindowManager {
    public MessageBinding currentBinding;

    public static Rect getInsets(Activity activity) {
        return null;
    }
}
