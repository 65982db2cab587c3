// Stand-in for an ads SDK internal that the restored app.dialogs listeners reference; never reached by the app.
package app.dialogs;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public class AppHelper {
    public final AtomicReference<String> settingValue = new AtomicReference<>();

    public static void launchIntent(Context context, Intent intent) {
    }
}
