/*
 * Robolectric tests drive the daily-notification receivers, the JobServices they schedule and the
 * push-message service, then inspect what the shadowed NotificationManager, AlarmManager and
 * intents hold. Each receiver test calls onReceive, then runJob checks that a pending job under
 * the expected id names the expected service, and runs that service until it finishes; only then
 * are notifications or alarms read. The app's named SharedPreferences are shared between test and
 * code: tests seed them before firing and read them afterwards to learn what the job picked.
 * Expected content comes from the bundled database through DatabaseHelper, opened with
 * ensureDatabaseOpen before queries and closed after.
 */
package com.application.marathisuvicharanddinvishesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.collection.ArrayMap;

import com.application.marathisuvicharanddinvishesh.DailyNotification.AlarmBootReceiver;
import com.application.marathisuvicharanddinvishesh.DailyNotification.BootService;
import com.application.marathisuvicharanddinvishesh.DailyNotification.NotificationReceiver;
import com.application.marathisuvicharanddinvishesh.DailyNotification.NotificationService;
import com.application.marathisuvicharanddinvishesh.Utilities.FirebaseNotificationService;
import com.application.marathisuvicharanddinvishesh.Utilities.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import app.database.DatabaseHelper;
import app.models.Suvichar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowJobService;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DailyNotificationTest {
    /**
     * The one Robolectric application used by every helper and test for preferences, system
     * services and strings.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs() {
        // Opens the file named by R.string.preference_name in private mode (0), so values written
        // here are visible to the receivers and jobs under test.
        return app.getSharedPreferences(app.getString(R.string.preference_name), 0);
    }

    /** Runs the job a receiver scheduled, as JobScheduler would, until it reports itself finished. */
    private void runJob(int jobId, Class<? extends JobService> serviceClass) throws InterruptedException {
        // getPendingJob returns null when nothing was scheduled under jobId, so a missing job
        // fails here with a NullPointerException; a job for another service fails the class-name
        // check.
        assertEquals(serviceClass.getName(), app.getSystemService(JobScheduler.class).getPendingJob(jobId).getService().getClassName());
        // onStartJob is called with null JobParameters, so the job code under test has to run
        // without them.
        JobService service = Robolectric.setupService(serviceClass);
        // The work runs on the service's own thread, so the job must stay open until it is done.
        assertTrue(service.onStartJob(null));
        ShadowJobService shadow = Shadow.extract(service);
        // Polls every 20 ms for at most 250 rounds, about five seconds, until the shadow records
        // jobFinished; the assert after the loop fails if that budget runs out.
        for (int i = 0; i < 250 && !shadow.getIsJobFinished(); i++) {
            Thread.sleep(20);
        }
        assertTrue(shadow.getIsJobFinished());
    }

    /** Fires the daily alarm's receiver and returns the posted notifications by title. */
    private Map<String, Notification> fireDailyAlarm() throws InterruptedException {
        // Writes the same past savedDate before each firing, so each call in a loop starts from
        // the same stored date.
        prefs().edit().putString("savedDate", "01/01/2020").commit();
        new NotificationReceiver().onReceive(app, new Intent());
        // 407 is the job id NotificationReceiver has to use; runJob fails if it used another id or
        // service class.
        runJob(407, NotificationService.class);
        // Keyed by EXTRA_TITLE, so notifications sharing a title collapse to the last one seen,
        // and the map's size counts distinct titles.
        Map<String, Notification> byTitle = new HashMap<>();
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            byTitle.put(n.extras.getString(Notification.EXTRA_TITLE), n);
        }
        return byTitle;
    }

    private static String text(Notification n) {
        // Reads EXTRA_TEXT as a CharSequence; a notification without text throws
        // NullPointerException here.
        return n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void alarmPostsTheDaysNotificationsForSwitchedOnKinds() throws Exception {
        // Only the Dinvishesh and Kodi kinds are on, so exactly two titles, card_title2 and
        // card_title3, are expected.
        prefs().edit().putBoolean("DailyNotificationSuvichar", false).putBoolean("DailyNotificationDinvishesh", true)
                .putBoolean("DailyNotificationKodi", true).putBoolean("DailyNotificationMhani", false).commit();
        Map<String, Notification> posted = fireDailyAlarm();

        assertEquals(2, posted.size());
        Notification kodi = posted.get(app.getString(R.string.card_title3));
        // The riddle body is the kodiDescription the job stored in preferences, then a newline and
        // a fixed suffix.
        assertEquals(prefs().getString("kodiDescription", null) + "\n...उत्तर पहा", text(kodi));
        Notification dinvishesh = posted.get(app.getString(R.string.card_title2));
        DatabaseHelper db = new DatabaseHelper(app);
        db.ensureDatabaseOpen();
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from 0 while getDvInfo takes 1 to 12, so month index 2 is queried
        // as 3.
        String events = db.getDvInfo(today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.MONTH) + 1).dinvishesh;
        db.close();
        // Only the first line of the day's events has to appear, so the job may shorten longer
        // text before its fixed ending.
        assertTrue(text(dinvishesh).contains(events.split("\n")[0]));
        assertTrue(text(dinvishesh).endsWith("...संपूर्ण वाचा"));
        for (Notification n : posted.values()) {
            // Each posted notification, when tapped, has to open SplashActivity.
            assertEquals(SplashActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        }
    }

    @Test
    public void educationalModeLimitsTheDailySuvichar() throws Exception {
        // Starts with the daily Suvichar on and EducationalMode false; the settings switch click
        // is what is expected to turn the mode on before the alarms fire.
        prefs().edit().putBoolean("DailyNotificationSuvichar", true).putBoolean("EducationalMode", false).commit();
        Robolectric.setupActivity(SettingsActivity.class).findViewById(R.id.switchNotification1Mode).performClick();
        DatabaseHelper db = new DatabaseHelper(app);
        db.ensureDatabaseOpen();
        // Five firings give five sampled picks via the stored SuvicharID; each has to be in
        // category 3 or above 50.
        for (int i = 0; i < 5; i++) {
            fireDailyAlarm();
            Suvichar pick = db.getSuvichar(String.valueOf(prefs().getInt("SuvicharID", 0)));
            assertTrue(pick.categoryId == 3 || pick.categoryId > 50);
        }
        db.close();
    }

    @Test
    public void bootSetsTheDailyAlarmAgain() throws Exception {
        // The boot receiver, given ACTION_BOOT_COMPLETED, has to schedule job 408 for BootService,
        // which then sets the alarm.
        new AlarmBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        runJob(408, BootService.class);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        // The next alarm repeats once a day and its PendingIntent targets NotificationReceiver,
        // the receiver fireDailyAlarm calls directly.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(NotificationReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void pushWithLinkOpensMainActivityWithTheLink() {
        // Grants POST_NOTIFICATIONS so posting is not blocked on API levels that require that
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Bundle message = new Bundle();
        // RemoteMessage reads the sender from the "from" key of this bundle.
        message.putString("from", "/topics/news");
        // The second message, with another link, replaces the first before it is tapped.
        for (String link : new String[]{"https://example.com/old", "https://example.com/update"}) {
            // The data payload carries only a "link" key for the service to use.
            ArrayMap<String, String> data = new ArrayMap<>();
            data.put("link", link);
            Robolectric.setupService(FirebaseNotificationService.class)
                    .onMessageReceived(new RemoteMessage(message, data, new RemoteMessage.Notification("नवीन", "नवीन सुविचार वाचा")));
        }

        // Reading index 0 relies on the second message having replaced the first rather than
        // adding a second notification.
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("नवीन सुविचार वाचा", text(n));
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // The tap intent starts a fresh MainActivity, which has to start an ACTION_VIEW activity
        // for the link it carries.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The second link is expected, so the replacing notification's tap intent carries the
        // newer extras.
        assertEquals("https://example.com/update", opened.getDataString());
    }
}
