/*
 * Checks that SettingsActivity shows its notification switches from stored preferences. Turning a
 * switch on must schedule a repeating daily alarm and enable both receivers, and turning the last
 * one off must cancel the alarm and disable them. store commits every flag before the activity is
 * built, and prefs reads them back after clicks. state asks the package manager whether a receiver
 * component is enabled.
 */
package com.application.marathisuvicharanddinvishesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.CompoundButton;

import com.application.marathisuvicharanddinvishesh.DailyNotification.AlarmBootReceiver;
import com.application.marathisuvicharanddinvishesh.DailyNotification.NotificationReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * A new test instance is created for every test, so this field holds the application of the
     * current run.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs() {
        // Mode 0 is the value of Context.MODE_PRIVATE, the same file the other tests open by name.
        return app.getSharedPreferences(app.getString(R.string.preference_name), 0);
    }

    private void store(boolean suvichar, boolean dinvishesh, boolean kodi, boolean mhani, boolean educational) {
        // Writes all five flags each time, so no value left from an earlier write decides what a
        // switch shows.
        prefs().edit().putBoolean("DailyNotificationSuvichar", suvichar).putBoolean("DailyNotificationDinvishesh", dinvishesh)
                .putBoolean("DailyNotificationKodi", kodi).putBoolean("DailyNotificationMhani", mhani)
                .putBoolean("EducationalMode", educational).commit();
    }

    private static boolean checked(SettingsActivity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    private int state(Class<?> receiver) {
        return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, receiver));
    }

    @Test
    public void showsStoredStates() {
        // Mixes true and false across the five keys, so switches with different stored values must
        // show different states.
        store(false, true, true, false, true);
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        assertFalse(checked(activity, R.id.switchNotification1));
        assertTrue(checked(activity, R.id.switchNotification2));
        assertTrue(checked(activity, R.id.switchNotification3));
        assertFalse(checked(activity, R.id.switchNotification4));
        assertTrue(checked(activity, R.id.switchNotification1Mode));
    }

    @Test
    public void kodiOnSetsDailyAlarmAndLastOffCancelsIt() {
        // Grants the notification permission before any click, so the switch path runs with it
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Everything starts off, making Kodi the only enabled switch, so the second click turns
        // off the last one.
        store(false, false, false, false, false);
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

        activity.findViewById(R.id.switchNotification3).performClick();
        assertTrue(prefs().getBoolean("DailyNotificationKodi", false));
        // peekNextScheduledAlarm returns the earliest pending alarm. An interval of INTERVAL_DAY
        // marks it as repeating once a day.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // The trigger time is read in the device's local time zone and must fall at 05:55.
        assertEquals(5, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(55, at.get(Calendar.MINUTE));
        // The alarm's PendingIntent must target NotificationReceiver, the receiver that fires the
        // notification.
        assertEquals(NotificationReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(NotificationReceiver.class));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(AlarmBootReceiver.class));

        activity.findViewById(R.id.switchNotification3).performClick();
        assertFalse(prefs().getBoolean("DailyNotificationKodi", true));
        // Null means no scheduled alarm remains once every switch is off.
        assertNull(alarms.peekNextScheduledAlarm());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(NotificationReceiver.class));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(AlarmBootReceiver.class));
    }
}
