/*
 * Turns each daily alarm broadcast into a NotificationService job with id 407, so the work runs
 * under the job scheduler; failures are only logged.
 */
package com.application.marathisuvicharanddinvishesh.DailyNotification;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d("DailyNotification", "NotificationReceiver: Daily alarm received");

        try {
            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            // Scheduling id 407 while one is still pending replaces it, so two alarms close
            // together leave one job.
            JobInfo job = new JobInfo.Builder(NotificationService.zeroValue + 407, new ComponentName(context, NotificationService.class)).build();
            assert scheduler != null;
            scheduler.schedule(job);
        } catch (Exception e) {
            Log.e("DailyNotification", "NotificationReceiver", e);
        }
    }
}
