// Stand-in for an ads SDK internal that the restored app.dialogs listeners reference; never reached by the app.
package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicReference;

public class AppHelper {
    public final AtomicReference<String> settingValue = new AtomicReference<>();

    public static AlertDialog.Builder createDialogBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }

    public static void openUri(Context context, Uri uri) {
    }

    public static boolean hasPermission(Context context, String permission) {
        return false;
    }

    public static void launchIntent(Context context, Intent intent) {
    }
}
