/*
 * Moves post-boot work into the system job scheduler: a boot or quick-boot broadcast schedules
 * BootService as job 408, and any failure is only logged.
 */
package com.application.marathisuvicharanddinvishesh.DailyNotification;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AlarmBootReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d("DailyNotification", "AlarmBootReceiver: boot completed");

        try {
            // A null action throws here and lands in the catch; other actions do nothing.
            switch (intent.getAction()) {
                case Intent.ACTION_BOOT_COMPLETED:
                case "android.intent.action.QUICKBOOT_POWERON":
                    JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                    // Scheduling id 408 again replaces a pending job with that id instead of
                    // adding another.
                    JobInfo job = new JobInfo.Builder(BootService.zeroValue + 408, new ComponentName(context, BootService.class)).build();
                    assert scheduler != null;
                    scheduler.schedule(job);
            }
        } catch (Exception e) {
            Log.e("DailyNotification", "AlarmBootReceiver", e);
        }
    }
}
