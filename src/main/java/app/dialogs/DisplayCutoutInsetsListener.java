/*
 * Records the screen's display-cutout rectangles into the ad SDK preferences on the first insets
 * pass, then sets the window to not lay out into the cutout. DisplayCutoutHelper sets cutout mode
 * 1 and installs this listener. Once a value is stored here, both of them skip the capture.
 */
package app.dialogs;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import app.compat.ApiCompat;
import app.services.AdSdkServices;

import mobileads.SettingsHolder;

import text.StringBuilders;

public final class DisplayCutoutInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Activity activity;

    public DisplayCutoutInsetsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        SettingsHolder sharedPreferencesHelper = AdSdkServices.instance.settingsHolder;
        AdSharedPreferenceManager sharedPreferences = sharedPreferencesHelper.getPreferenceManager();
        String display = sharedPreferences.getDisplayCutout();
        // Only a pass with no stored value captures. Every later pass goes straight to the
        // layout-mode step.
        if (display == null) {
            WindowInsets savedInsets = insets;
            DisplayCutout cutout = savedInsets.getDisplayCutout();
            String cutoutString = "";

            if (cutout != null) {
                sharedPreferences = sharedPreferencesHelper.getPreferenceManager();

                // Each bounding rect becomes one entry built from its left, top, right and bottom
                // values with commas. Because cutoutString starts empty, '|' goes only between
                // entries, giving a shape like 0,0,100,80|980,0,1080,80 for two rects.
                for (Rect rect : cutout.getBoundingRects()) {
                    int left = rect.left;
                    int top = rect.top;
                    int right = rect.right;
                    int bottom = rect.bottom;

                    String cutoutDetails = StringBuilders.appendAndToString(bottom, ",", (new StringBuilder()).append(left).append(",").append(top).append(",").append(right));

                    if (!TextUtils.isEmpty(cutoutString)) {
                        cutoutString = cutoutString.concat("|");
                    }

                    cutoutString = cutoutString.concat(cutoutDetails);
                }

                sharedPreferences.setDisplayCutout(cutoutString);
            } else {
                // No cutout is stored as an empty string. That is still non-null, so later passes
                // and DisplayCutoutHelper treat the geometry as captured.
                sharedPreferencesHelper.getPreferenceManager().setDisplayCutout("");
            }
        }

        WindowInsets returnValue = insets;
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // Mode 2 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER. It is applied on every pass, after any
        // capture, and written only when it differs.
        if (2 != layoutParams.layoutInDisplayCutoutMode) {
            ApiCompat.setLayoutInDisplayCutoutMode(layoutParams, 2);
            window.setAttributes(layoutParams);
        }

        // Hands the unchanged insets to the view's default handling.
        return view.onApplyWindowInsets(returnValue);
    }
}
