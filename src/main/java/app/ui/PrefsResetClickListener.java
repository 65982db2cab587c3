/*
 * Serves two buttons of a MainActivity dialog, and caseId picks which one. Case 0 drops the
 * pending notification permission request, brings back a hidden banner, and stores false for all
 * four daily notification preferences. Any other value asks for the permission again through the
 * activity.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import com.application.marathisuvicharanddinvishesh.MainActivity;
import com.application.marathisuvicharanddinvishesh.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;


/**
 * Dialog click listener for {@link MainActivity}.
 */
public final class PrefsResetClickListener implements DialogInterface.OnClickListener {
    // 0 => stop requesting the notification permission, show the banner again and
    //      turn off all daily notification preferences.
    // otherwise => ask for the notification permission again.
    public final int caseId;
    public final MainActivity activity;

    public PrefsResetClickListener(MainActivity activityIn, int caseIdIn) {
        caseId = caseIdIn;
        activity = activityIn;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (caseId) {
            case 0: {
                // Marks the permission request as finished before the banner and preferences are
                // updated.
                activity.requestingNotificationPermission = false;
                if (null != activity.adView) {
                    try {
                        // Only an INVISIBLE banner is shown and resumed, so an already visible
                        // banner is left as it is. Errors here are swallowed, so the preference
                        // step below still runs.
                        if (activity.adView.getVisibility() == View.INVISIBLE) {
                            activity.adView.setVisibility(View.VISIBLE);
                            activity.adView.resume();
                        }
                    } catch (Exception e) {
                    }
                }
                try {
                    // Opens the app's preference file, named by a string resource, in private
                    // mode.
                    SharedPreferences mPrefsFirst = activity.getApplicationContext().getSharedPreferences(activity.getResources().getString(R.string.preference_name), Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = mPrefsFirst.edit();
                    edit.putBoolean("DailyNotificationSuvichar", false);
                    edit.putBoolean("DailyNotificationDinvishesh", false);
                    edit.putBoolean("DailyNotificationKodi", false);
                    edit.putBoolean("DailyNotificationMhani", false);
                    // commit writes synchronously and its boolean result is ignored; any exception
                    // goes to Crashlytics instead of reaching the click handler.
                    edit.commit();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                return;
            }
            default: {
                // Asks for the notification permission again.
                activity.requestNotificationPermission();
                return;
            }
        }
    }
}
