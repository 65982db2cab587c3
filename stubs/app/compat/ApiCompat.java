// Stand-in for an ads SDK internal that app.dialogs.DisplayCutoutHelper and DisplayCutoutInsetsListener reference; never reached by the app.
package app.compat;

import android.media.AudioManager;
import android.view.WindowManager;

public class ApiCompat {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
    }

    public static int getRingerMode(AudioManager audioManager) {
        return 0;
    }
}
