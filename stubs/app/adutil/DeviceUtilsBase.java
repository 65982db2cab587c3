// Stand-in for an ads SDK internal that app.dialogs.DeviceCapabilitiesHelper and DisplayCutoutHelper reference; never reached by the app.
package app.adutil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

import mobileads.AdVideoController;
import mobileads.ClientState;
import mobileads.UiThreadRunner;
import mobileads.VideoState;

public class DeviceUtilsBase {
    public DeviceUtilsBase(int capabilities) {
    }

    public AdVideoController createVideoController(VideoState videoState, ClientState clientState, boolean clientSupportsExoPlayer, UiThreadRunner onUiThread) {
        return null;
    }

    public int getNetworkType(Context context, TelephonyManager telephonyManager) {
        return 0;
    }

    public void createNotificationChannel(Context context) {
    }

    public boolean isNotificationBlocked(Context context) {
        return false;
    }

    public Intent createNotificationSettingsIntent(Activity activity) {
        return null;
    }

    public void applyDisplayCutoutMode(Activity activity) {
    }

    public int getRingerMode(AudioManager audioManager) {
        return 0;
    }
}
