/*
 * Builds the daily content and shows local notifications. When NotificationReceiver schedules this
 * job, onStartJob gives its JobParameters to a CardUpdateTask on one background thread.
 * initDailyDetails, once per calendar day, fetches a suvichar, kodi and mhani from DatabaseHelper
 * and stores them with the day in SharedPreferences. showNotification posts a notification that
 * opens SplashActivity. Both read the public context and prefs fields, which must be set before
 * either is called.
 */
package com.application.marathisuvicharanddinvishesh.DailyNotification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.application.marathisuvicharanddinvishesh.R;
import com.application.marathisuvicharanddinvishesh.Utilities.SplashActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.card.CardUpdateTask;

import app.database.DatabaseHelper;

import app.models.Kodi;
import app.models.Mhani;
import app.models.Suvichar;

public class NotificationService extends JobService {

    final static public int zeroValue = 0;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Request code for the tap PendingIntent; the posted notification itself takes a time-based
     * id.
     */
    public final int notificationId = 4015;
    /**
     * Used by showNotification and initDailyDetails, which also need prefs and prefsEditor.
     */
    public Context context;

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public final void showNotification(String title, String text, String channelID) {
        NotificationCompat.Builder mBuilder;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Every call builds an equal intent with the same request code, so all notifications share
        // one PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_IMMUTABLE);

        // A title equal to the card_title2 string gets no large icon, and every other title gets
        // icon_new; the rest of the setup is the same.
        if (title.equals(getResources().getString(R.string.card_title2))) {
            mBuilder = new NotificationCompat.Builder(context, channelID);
            mBuilder.setSmallIcon(R.drawable.help);
            mBuilder.setContentTitle(title);
            mBuilder.setContentText(text);
            mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
            mBuilder.setAutoCancel(true);
            mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            mBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.primary));
            mBuilder.setDefaults(4);

            mBuilder.setContentIntent(pendingIntent);

            mBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        } else {
            mBuilder = new NotificationCompat.Builder(context, channelID);
            mBuilder.setSmallIcon(R.drawable.help);
            mBuilder.setContentTitle(title);
            mBuilder.setContentText(text);
            mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
            mBuilder.setAutoCancel(true);
            mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_new));
            mBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.primary));
            mBuilder.setDefaults(4);
            mBuilder.setContentIntent(pendingIntent);

            mBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }
        assert notificationManager != null;
        // The id is the current time cut to an int, so each call adds a new notification instead
        // of replacing the last one.
        int mNotificationId = (int) System.currentTimeMillis();
        notificationManager.notify(mNotificationId, mBuilder.build());
    }

    @Override
    public final boolean onStartJob(JobParameters params) {
        Log.d("DailyNotification", "NotificationService: job started");

        CardUpdateTask cardTask = new CardUpdateTask(this, 4, params);
        executor.execute(cardTask);
        // True keeps the job, and its wakelock, until the task calls jobFinished.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        Log.d("DailyNotification", "NotificationService: job stopped");
        return false;
    }

    @Override
    public final void onDestroy() {
        // Lets a task already handed over finish, then ends this instance's thread.
        executor.shutdown();
        super.onDestroy();
    }

    /**
     * Refreshes the stored daily items at most once per calendar day and needs prefs, prefsEditor
     * and context set on the given service. Any exception, such as a parse failure or a null
     * result, goes to Crashlytics and the day is not marked, so the next run tries again.
     */
    public static void initDailyDetails(NotificationService notificationService) {
        try {
            DateFormat formattedDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Calendar c = Calendar.getInstance();

            String currentDate = formattedDate.format(c.getTime());
            // Formatting and then parsing drops the time of day and leaves midnight, so the
            // comparison below goes by day only.
            Date today = formattedDate.parse(currentDate);
            Log.i("DailyNotification", "Today's Date:" + today);

            // With no saved date the default is today, so the first run compares equal and stores
            // nothing.
            String savedDate = notificationService.prefs.getString("savedDate", currentDate);
            Date saved = formattedDate.parse(savedDate);
            Log.i("DailyNotification", "saved Date:" + saved);

            assert saved != null;
            // Only a saved day strictly before today refreshes: saved yesterday gives a negative
            // result, while saved today gives 0 and a saved day after today gives a positive one,
            // and both of those are skipped.
            if (saved.compareTo(today) < 0) {
                Log.i("DailyNotification", "Today's Date is greater than Saved Date");

                DatabaseHelper databaseHelper = new DatabaseHelper(notificationService.context);
                databaseHelper.ensureDatabaseOpen();
                // Each lookup gets the previously stored id, default 1, as a string.
                Suvichar suvichar = databaseHelper.getRandomSuvicharForMode(String.valueOf(notificationService.prefs.getInt("SuvicharID", 1)));
                Kodi kodi = databaseHelper.getRandomKodi(String.valueOf(notificationService.prefs.getInt("kodiID", 1)));
                Mhani mhani = databaseHelper.getRandomMhani(String.valueOf(notificationService.prefs.getInt("mhaniID", 1)));
                databaseHelper.close();

                // Category ids below 50 show the text alone; from 50 on the author is appended, so
                // category 50 gives "text - author".
                String suvicharDescription = (suvichar.categoryId < 50) ? suvichar.description : suvichar.description + " - " + suvichar.author;

                notificationService.prefsEditor.putInt("SuvicharID", suvichar.id);
                notificationService.prefsEditor.putString("SuvicharDescription", suvicharDescription);
                notificationService.prefsEditor.putInt("kodiID", kodi.id);
                notificationService.prefsEditor.putString("kodiDescription", kodi.description);
                notificationService.prefsEditor.putString("kodiAnswer", kodi.answer);
                notificationService.prefsEditor.putInt("mhaniID", mhani.id);
                notificationService.prefsEditor.putString("mhaniDescription", mhani.description);
                notificationService.prefsEditor.putString("savedDate", currentDate);
                // One synchronous commit writes all eight keys together, savedDate among them, so
                // the day is marked done only alongside the new items.
                notificationService.prefsEditor.commit();

                Log.i("DailyNotification", "initDailyDetails Complete");
            } else {
                Log.i("DailyNotification", "Today's Date is smaller or equal than Saved Date");
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
