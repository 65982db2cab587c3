/*
 * Handles a settings dialog button according to mode: 0 turns off all four daily notification
 * preferences, and any other mode asks the activity to request notification permission.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.application.marathisuvicharanddinvishesh.R;
import com.application.marathisuvicharanddinvishesh.SettingsActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;


public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public SettingsDialogClickListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final SettingsActivity activity;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0: {
                    try {
                        Context context = activity.getApplicationContext();
                        // Opens the private preference file named by R.string.preference_name,
                        // which holds the same four DailyNotification keys that
                        // SettingsSwitchListener reads.
                        SharedPreferences userPrefs = context.getSharedPreferences(activity.getResources().getString(R.string.preference_name),
                                Context.MODE_PRIVATE);
                        SharedPreferences.Editor prefsEditor = userPrefs.edit();
                        prefsEditor.putBoolean("DailyNotificationSuvichar", false);
                        prefsEditor.putBoolean("DailyNotificationDinvishesh", false);
                        prefsEditor.putBoolean("DailyNotificationKodi", false);
                        prefsEditor.putBoolean("DailyNotificationMhani", false);
                        // commit writes synchronously and its boolean result is ignored. Only
                        // preferences change here: no alarm is cancelled and no switch is redrawn
                        // by this method.
                        prefsEditor.commit();
                    } catch (Exception e) {
                        // Any failure is recorded to Crashlytics, and the click otherwise has no
                        // effect.
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                break;
            default: {
                    activity.requestNotificationPermission();
                }
                break;
        }
    }
}
