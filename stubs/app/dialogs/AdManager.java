// Stand-in for an ads SDK internal that the restored app.dialogs listeners reference; never reached by the app.
package app.dialogs;

import android.content.Context;

public class AdManager {
    public void showMessage(Context context, String message, boolean isError, boolean neutralOnly) {
    }

    public boolean canOpen(Context context, String token, String payload) {
        return false;
    }

    public void openFallback(Context context, String token, String payload) {
    }
}
