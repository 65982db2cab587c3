/*
 * Adds display-cutout handling and ringer-mode lookup on top of DeviceCapabilitiesHelper.
 * applyDisplayCutoutMode lets the window lay out into the cutout and installs
 * DisplayCutoutInsetsListener, which records the cutout geometry. Once that record exists, later
 * calls change nothing.
 */
package app.dialogs;

import android.app.Activity;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;

import app.compat.ApiCompat;
import app.services.AdSdkServices;

import mobileads.AdFlagDefinitions;
import mobileads.AdFlagsHolder;
import mobileads.StoredFlag;

public class DisplayCutoutHelper extends DeviceCapabilitiesHelper {
    @Override
    public final void applyDisplayCutoutMode(Activity activity) {
        StoredFlag allowDisplayCutout = AdFlagDefinitions.allowDisplayCutout;
        AdFlagsHolder adFlags = AdFlagsHolder.instance;
        // The value is unboxed directly, so the allowDisplayCutout flag must be present as a
        // Boolean.
        boolean allowCutout = (Boolean) adFlags.flags.get(allowDisplayCutout);

        if (allowCutout) {
            AdSharedPreferenceManager preferences = AdSdkServices.instance.settingsHolder.getPreferenceManager();
            String displayCutout = preferences.getDisplayCutout();

            // A non-null saved value, even an empty one, means the geometry was already captured.
            // Multi-window activities are skipped.
            if (displayCutout == null && !activity.isInMultiWindowMode()) {

                Window window = activity.getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Mode 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES. setAttributes runs only
                // when the mode actually changes.
                if (1 != layoutParams.layoutInDisplayCutoutMode) {
                    ApiCompat.setLayoutInDisplayCutoutMode(layoutParams, 1);
                    window.setAttributes(layoutParams);
                }

                activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new DisplayCutoutInsetsListener(activity));
            }
        }
    }

    @Override
    public final int getRingerMode(AudioManager audioManager) {
        return ApiCompat.getRingerMode(audioManager);
    }

    public DisplayCutoutHelper(int capabilities) {
        super(capabilities);
    }
}
