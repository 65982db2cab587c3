/*
 * Runs the job scheduled after boot and can arm the daily alarm. onStartJob hands its
 * JobParameters to a CardUpdateTask on one background thread, so the task can end the job itself.
 * scheduleDailyAlarm sets a repeating broadcast to NotificationReceiver, which then schedules
 * NotificationService.
 */
package com.application.marathisuvicharanddinvishesh.DailyNotification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.card.CardUpdateTask;

public class BootService extends JobService {

    final static public int zeroValue = 0;

    /**
     * One worker thread per service instance, so the tasks it runs never overlap.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final void scheduleDailyAlarm() {
        try {
            // Create Alarm
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            Intent notificationIntent = new Intent(this, NotificationReceiver.class);
            // The same request code and intent give back the same PendingIntent, so setting the
            // alarm again replaces the earlier one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

            Calendar appCalendar = Calendar.getInstance();
            appCalendar.setTimeInMillis(System.currentTimeMillis());

            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTimeInMillis(System.currentTimeMillis());

            appCalendar.set(Calendar.HOUR_OF_DAY, 5);
            appCalendar.set(Calendar.MINUTE, 55);
            appCalendar.set(Calendar.SECOND, 0);

            // Picks the next 05:55:00: at 07:10 the target moves to tomorrow's 05:55, and at 05:30
            // it stays today's. Milliseconds keep their current value.
            if (currentCalendar.after(appCalendar)) {
                Log.d("DailyNotification", "Added a day since today's time has passed.");
                appCalendar.add(Calendar.DATE, 1);
            }

            Log.d("DailyNotification", "Alarm Set, " + appCalendar.getTime());

            assert alarmManager != null;
            // Inexact daily repeat: the system may shift each delivery to batch it with other
            // alarms, and RTC_WAKEUP wakes the device.
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, appCalendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        } catch (Exception e) {
            Log.e("DailyNotification", "BootService", e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final boolean onStartJob(JobParameters params) {
        Log.d("DailyNotification", "BootService: job started");

        CardUpdateTask cardTask = new CardUpdateTask(this, 3, params);
        executor.execute(cardTask);
        // True keeps the job, and its wakelock, until the task calls jobFinished.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        Log.d("DailyNotification", "BootService: job stopped");
        // False tells the scheduler not to retry the job when it is stopped early.
        return false;
    }
}
