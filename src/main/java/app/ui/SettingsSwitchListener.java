/*
 * Reacts to the settings screen's switches, chosen by switchId: 0 to 3 each drive one daily
 * notification flag (Suvichar, Dinvishesh, Kodi, Mhani), and any other value drives
 * EducationalMode. The four notification flags share one daily alarm. It is created only when a
 * switch turns on while all four flags read false, and cancelled only when a switch turns off and
 * all four then read false. Turning a notification on needs permission, and without it the switch
 * is set back. All work in each branch runs inside a try block that reports exceptions to
 * Crashlytics.
 */
package app.ui;

import android.util.Log;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.application.marathisuvicharanddinvishesh.R;
import com.application.marathisuvicharanddinvishesh.SettingsActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import androidx.core.content.ContextCompat;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed for each instance, so a given listener always runs the same branch below.
     */
    public final int switchId;

    public SettingsSwitchListener(SettingsActivity activity, int switchId) {
        this.switchId = switchId;
        this.activity = activity;
    }

    public final SettingsActivity activity;

    
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Cases 0 to 3 differ only in the flag key, the switch field and the notification_branch
        // string, so any change to the alarm rules must be made in all four.
        switch (this.switchId) {
            case 0: {
                    Log.d(activity.logTag, "switchNotification1"+isChecked);
                    try {
                        if (isChecked) {
                            // Permission is checked only when turning a notification on; turning
                            // one off never asks for it.
                            if(activity.hasNotificationPermission()){
                                activity.switchSuvicharNotification.setTextColor(ContextCompat.getColor(activity.activityContext,R.color.accent));
                                // All four flags are read before this switch's own flag is
                                // written, so the test below asks whether no notification was on
                                // until now.
                                boolean suvicharNotification = activity.prefs.getBoolean("DailyNotificationSuvichar", false);
                                boolean dinvisheshNotification = activity.prefs.getBoolean("DailyNotificationDinvishesh", false);
                                boolean kodiNotification = activity.prefs.getBoolean("DailyNotificationKodi", false);
                                boolean mhaniNotification = activity.prefs.getBoolean("DailyNotificationMhani", false);
                                if (!suvicharNotification && !dinvisheshNotification && !kodiNotification && !mhaniNotification) {
                                    // Creates the alarm only for the first notification turned on.
                                    // For example, if Suvichar is already true and the user turns
                                    // on Dinvishesh, suvicharNotification is true, the test fails
                                    // and no second alarm is made. If this switch's own flag is
                                    // already true, the test also fails.
                                    SettingsActivity.createDailyAlarm(activity);
                                }
                                // Written after the test above. Writing it first would make the
                                // all-off test fail every time, and the alarm would never be
                                // created.
                                activity.prefsEditor.putBoolean("DailyNotificationSuvichar", true);
                                // apply updates the in-memory value at once and writes to disk in
                                // the background.
                                activity.prefsEditor.apply();
                                Toast.makeText(activity.activityContext, activity.getResources().getString(R.string.notification_branch1) + " चालू केली", Toast.LENGTH_SHORT).show();
                            }
                            else{
                                // Without permission the request is started and the flag is not
                                // written.
                                activity.requestNotificationPermission();
                                // On a checked switch, setChecked(false) fires its checked-change
                                // listener again with isChecked false. If this listener is
                                // attached to that switch, the unchecked branch then runs: the
                                // text turns grey, the flag is written false, the alarm is
                                // cancelled if all four flags are false, and that branch's toast
                                // is shown.
                                activity.switchSuvicharNotification.setChecked(false);
                            }

                        } else {
                            // Unchecked notification switches use grey_700, and checked ones use
                            // accent.
                            activity.switchSuvicharNotification.setTextColor(ContextCompat.getColor(activity.activityContext, R.color.grey_700));
                            // This flag is written false before the others are read, so the check
                            // below sees the change.
                            activity.prefsEditor.putBoolean("DailyNotificationSuvichar", false);
                            activity.prefsEditor.apply();
                            // Check if all notifications are turned off
                            boolean dinvisheshNotification = activity.prefs.getBoolean("DailyNotificationDinvishesh", false);
                            boolean kodiNotification = activity.prefs.getBoolean("DailyNotificationKodi", false);
                            boolean mhaniNotification = activity.prefs.getBoolean("DailyNotificationMhani", false);
                            // Reads back the flag just written. If prefsEditor edits the file that
                            // prefs reads, apply has already updated it in memory, so this read
                            // gives false.
                            boolean suvicharNotification = activity.prefs.getBoolean("DailyNotificationSuvichar", false);
                            if (!suvicharNotification && !dinvisheshNotification && !kodiNotification && !mhaniNotification) {
                                // For example, with Suvichar and Dinvishesh both on, turning
                                // Suvichar off leaves Dinvishesh true and the alarm running.
                                // Turning Dinvishesh off next leaves all four false and cancels
                                // it.
                                SettingsActivity.cancelDailyAlarm(activity);
                            }
                            Toast.makeText(activity.activityContext, activity.getResources().getString(R.string.notification_branch1) + " बंद केली", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // The exception is only recorded. Steps after the failing one are skipped,
                        // and the switch keeps the state the user set.
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                break;

            // Same rules as case 0, applied to the Dinvishesh flag and
            // switchDinvisheshNotification.
            case 1: {
                    Log.d(activity.logTag, "switchNotification2"+isChecked);
                    try {
                        if (isChecked) {
                            if(activity.hasNotificationPermission()){
                                activity.switchDinvisheshNotification.setTextColor(ContextCompat.getColor(activity.activityContext,R.color.accent));
                                boolean suvicharNotification = activity.prefs.getBoolean("DailyNotificationSuvichar", false);
                                boolean dinvisheshNotification = activity.prefs.getBoolean("DailyNotificationDinvishesh", false);
                                boolean kodiNotification = activity.prefs.getBoolean("DailyNotificationKodi", false);
                                boolean mhaniNotification = activity.prefs.getBoolean("DailyNotificationMhani", false);
                                if (!suvicharNotification && !dinvisheshNotification && !kodiNotification && !mhaniNotification) {
                                    SettingsActivity.createDailyAlarm(activity);
                                }
                                // Written after the all-off test, as in case 0, so only the first
                                // notification turned on creates the alarm.
                                activity.prefsEditor.putBoolean("DailyNotificationDinvishesh", true);
                                activity.prefsEditor.apply();
                                Toast.makeText(activity.activityContext, activity.getResources().getString(R.string.notification_branch2) + " चालू केली", Toast.LENGTH_SHORT).show();
                            }
                            else{
                                activity.requestNotificationPermission();
                                // This also re-enters the listener with isChecked false, as
                                // described in case 0.
                                activity.switchDinvisheshNotification.setChecked(false);
                            }

                        } else {
                            activity.switchDinvisheshNotification.setTextColor(ContextCompat.getColor(activity.activityContext, R.color.grey_700));
                            activity.prefsEditor.putBoolean("DailyNotificationDinvishesh", false);
                            activity.prefsEditor.apply();
                            // Check if all notifications are turned off
                            boolean suvicharNotification = activity.prefs.getBoolean("DailyNotificationSuvichar", false);
                            boolean kodiNotification = activity.prefs.getBoolean("DailyNotificationKodi", false);
                            boolean mhaniNotification = activity.prefs.getBoolean("DailyNotificationMhani", false);

                            // Read after its own write, so the all-off test sees the false value
                            // just stored.
                            boolean dinvisheshNotification = activity.prefs.getBoolean("DailyNotificationDinvishesh", false);
                            if (!suvicharNotification && !dinvisheshNotification && !kodiNotification && !mhaniNotification) {
                                SettingsActivity.cancelDailyAlarm(activity);
                            }
                            Toast.makeText(activity.activityContext, activity.getResources().getString(R.string.notification_branch2) + " बंद केली", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                break;

            // Same rules as case 0, applied to the Kodi flag and switchKodiNotification.
            case 2: {
                    Log.d(activity.logTag, "switchNotification3"+isChecked);
                    try {
                        if (isChecked) {
                            if(activity.hasNotificationPermission()){
                                activity.switchKodiNotification.setTextColor(ContextCompat.getColor(activity.activityContext,R.color.accent));
                                boolean suvicharNotification = activity.prefs.getBoolean("DailyNotificationSuvichar", false);
                                boolean dinvisheshNotification = activity.prefs.getBoolean("DailyNotificationDinvishesh", false);
                                boolean kodiNotification = activity.prefs.getBoolean("DailyNotificationKodi", false);
                                boolean mhaniNotification = activity.prefs.getBoolean("DailyNotificationMhani", false);
                                if (!suvicharNotification && !dinvisheshNotification && !kodiNotification && !mhaniNotification) {
                                    SettingsActivity.createDailyAlarm(activity);
                                }
                                // Written after the all-off test, so an alarm that already exists
                                // is not created again.
                                activity.prefsEditor.putBoolean("DailyNotificationKodi", true);
                                activity.prefsEditor.apply();
                                Toast.makeText(activity.activityContext, activity.getResources().getString(R.string.notification_branch3) + " चालू केली", Toast.LENGTH_SHORT).show();
                            }
                            else{
                                activity.requestNotificationPermission();
                                // This also re-enters the listener unchecked, as in case 0.
                                activity.switchKodiNotification.setChecked(false);
                            }

                        } else {
                            activity.switchKodiNotification.setTextColor(ContextCompat.getColor(activity.activityContext, R.color.grey_700));
                            activity.prefsEditor.putBoolean("DailyNotificationKodi", false);
                            activity.prefsEditor.apply();
                            // Check if all notifications are turned off
                            boolean suvicharNotification = activity.prefs.getBoolean("DailyNotificationSuvichar", false);
                            boolean dinvisheshNotification = activity.prefs.getBoolean("DailyNotificationDinvishesh", false);

                            boolean kodiNotification = activity.prefs.getBoolean("DailyNotificationKodi", false);
                            boolean mhaniNotification = activity.prefs.getBoolean("DailyNotificationMhani", false);
                            if (!suvicharNotification && !dinvisheshNotification && !kodiNotification && !mhaniNotification) {
                                // Cancelled only when this was the last notification on.
                                SettingsActivity.cancelDailyAlarm(activity);
                            }
                            Toast.makeText(activity.activityContext, activity.getResources().getString(R.string.notification_branch3) + " बंद केली", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                break;

            // Same rules as case 0, applied to the Mhani flag and switchMhaniNotification.
            case 3: {
                    Log.d(activity.logTag, "switchNotification4"+isChecked);
                    try {
                        if (isChecked) {
                            if(activity.hasNotificationPermission()){
                                activity.switchMhaniNotification.setTextColor(ContextCompat.getColor(activity.activityContext,R.color.accent));
                                boolean suvicharNotification = activity.prefs.getBoolean("DailyNotificationSuvichar", false);
                                boolean dinvisheshNotification = activity.prefs.getBoolean("DailyNotificationDinvishesh", false);
                                boolean kodiNotification = activity.prefs.getBoolean("DailyNotificationKodi", false);
                                boolean mhaniNotification = activity.prefs.getBoolean("DailyNotificationMhani", false);
                                if (!suvicharNotification && !dinvisheshNotification && !kodiNotification && !mhaniNotification) {
                                    SettingsActivity.createDailyAlarm(activity);
                                }
                                // Written after the all-off test, as in the other notification
                                // cases.
                                activity.prefsEditor.putBoolean("DailyNotificationMhani", true);
                                activity.prefsEditor.apply();
                                Toast.makeText(activity.activityContext, activity.getResources().getString(R.string.notification_branch4) + " चालू केली", Toast.LENGTH_SHORT).show();
                            }
                            else{
                                activity.requestNotificationPermission();
                                // This also re-enters the listener unchecked, as in case 0.
                                activity.switchMhaniNotification.setChecked(false);
                            }

                        } else {
                            activity.switchMhaniNotification.setTextColor(ContextCompat.getColor(activity.activityContext, R.color.grey_700));
                            activity.prefsEditor.putBoolean("DailyNotificationMhani", false);
                            activity.prefsEditor.apply();
                            // Check if all notifications are turned off
                            boolean suvicharNotification = activity.prefs.getBoolean("DailyNotificationSuvichar", false);
                            boolean dinvisheshNotification = activity.prefs.getBoolean("DailyNotificationDinvishesh", false);

                            boolean kodiNotification = activity.prefs.getBoolean("DailyNotificationKodi", false);
                            boolean mhaniNotification = activity.prefs.getBoolean("DailyNotificationMhani", false);
                            if (!suvicharNotification && !dinvisheshNotification && !kodiNotification && !mhaniNotification) {
                                // Cancelled only when this was the last notification on.
                                SettingsActivity.cancelDailyAlarm(activity);
                            }
                            Toast.makeText(activity.activityContext, activity.getResources().getString(R.string.notification_branch4) + " बंद केली", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                break;

            // Every switchId other than 0 to 3 lands here. EducationalMode only stores a flag:
            // there is no permission check and no alarm change.
            default: {
                Log.d(activity.logTag, "switchNotification1Mode"+isChecked);
                try {
                    if (isChecked) {
                        activity.switchEducationalMode.setTextColor(ContextCompat.getColor(activity.activityContext, R.color.accent));

                        activity.prefsEditor.putBoolean("EducationalMode", true);
                        activity.prefsEditor.apply();
                        Toast.makeText(activity.activityContext, "शैक्षणिक मोड चालू केला", Toast.LENGTH_SHORT).show();
                    } else {
                        // The off color here is primary, not the grey_700 used by the notification
                        // switches.
                        activity.switchEducationalMode.setTextColor(ContextCompat.getColor(activity.activityContext, R.color.primary));

                        activity.prefsEditor.putBoolean("EducationalMode", false);
                        activity.prefsEditor.apply();
                        Toast.makeText(activity.activityContext, "शैक्षणिक मोड बंद केला", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // As in the other cases, a failure is only recorded, and the switch keeps its
                    // new state.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
                break;
        }
    }
}
