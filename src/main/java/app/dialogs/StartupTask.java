/*
 * Runnable that performs one of three startup jobs, chosen by kind. Kind 0 lazily creates a
 * ContentFetcher's ContentHashThread under the fetcher's lock and starts it at most once. Kind 1
 * works on a SplashActivity held in an ActivityHolder. On the first run it subscribes to Firebase
 * messaging topics, schedules a daily alarm, creates four notification channels, writes default
 * preferences and stores the first random daily items from the database. On every run, kind 1 then
 * posts SplashStepRunnable step 3 to the UI thread. Any other kind calls update(0) on an
 * ItemHolder.
 */
package app.dialogs;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Log;

import app.ads.client.AdLogUtil;
import app.ads.splash.SplashStepRunnable;
import app.core.ActivityHolder;
import app.database.DatabaseHelper;
import app.items.ItemHolder;
import app.models.Kodi;
import app.models.Mhani;
import app.models.Suvichar;
import com.application.marathisuvicharanddinvishesh.DailyNotification.NotificationReceiver;
import com.application.marathisuvicharanddinvishesh.R;
import com.application.marathisuvicharanddinvishesh.Utilities.SplashActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import executors.DirectExecutor;

import messaging.SubscribeToTopicContinuation;

import mobileads.ContentFetchFlags;
import mobileads.ContentHashThread;

import tasks.OnSuccessTaskCallback;

public final class StartupTask implements Runnable {
    public final Object target;
    public final int kind;
	
	/**
	 * The target must be a ContentFetcher for kind 0, an ActivityHolder holding a SplashActivity
	 * for kind 1, and an ItemHolder otherwise. Otherwise run throws ClassCastException.
	 */
	public StartupTask(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }
    
    public final void run() {
	  switch (kind) {
       case 0: 
          ContentFetcher fetcher = (ContentFetcher) this.target;
          // Nothing is done when the fetcher is disabled, when both content and its hash are
          // already present, or when the flag read through ContentFetchFlags.enabled is false.
          if(!fetcher.enabled){}
          else if(fetcher.hasContent() && fetcher.hasContentHash()){}
	      else if(!((Boolean)ContentFetchFlags.enabled.get()).booleanValue()){}
          else {
           synchronized(fetcher.lock){
            // With no main looper, nothing is created, started or logged.
            if(Looper.getMainLooper()!=null){
             // The thread is kept on the fetcher, so later runs reuse the same instance, and its
             // started flag blocks a second start.
             if(fetcher.hashThread==null){
              fetcher.hashThread = new ContentHashThread();
             }
             ContentHashThread thread = fetcher.hashThread;
             // Carries the decision made under thread.lock out of that block.
             boolean startThread = false;
		     synchronized(thread.lock){
	     	   // The flag thread.started, set under thread.lock, lets start() run at most once per instance. Later
	     	   // calls only log a warning.
	     	   if(thread.started){
			    AdLogUtil.warn("Content hash thread already started, quitting...");
			   }else{
			    thread.started=true;
			    startThread = true;
			   }
		     }
		     // The thread is started outside the lock
		     if(startThread){
		      thread.start();
		     }
	         // Logged whenever a main looper exists, even if the thread was already running.
	         AdLogUtil.info("start fetching content...");
	        }
	       }
	     }
	     break;  
        case 1: SplashActivity activity = (SplashActivity) ((ActivityHolder) this.target).activity;
            SharedPreferences sharedpreferences  = activity.getApplicationContext().getSharedPreferences(activity.getResources().getString(R.string.preference_name), Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedpreferences.edit();
	    	// firstRun defaults to true when it is absent, so a fresh preference file takes this
	    	// branch. It is set to false at the first commit below.
	    	if(sharedpreferences.getBoolean("firstRun",true)){
            FirebaseMessaging instance;
	    	synchronized (FirebaseMessaging.class) { instance = FirebaseMessaging.getInstance(FirebaseApp.getInstance()); }
            Task subscriberTask = instance.topicsSubscriberTask;
            SubscribeToTopicContinuation callback = new SubscribeToTopicContinuation(22);
            DirectExecutor executor = DirectExecutor.INSTANCE;
            Task resultTask = new Task();
            OnSuccessTaskCallback continuation = new OnSuccessTaskCallback(executor, callback, resultTask);
            // Adds the continuation to the topics task's listener queue, then asks that task to
            // flush the queue in case it has already completed.
            subscriberTask.listenerQueue.add(continuation);
            subscriberTask.flushIfComplete();
			AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
			Intent notificationIntent = new Intent(activity, NotificationReceiver.class);
			PendingIntent broadcast = PendingIntent.getBroadcast(activity, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(System.currentTimeMillis());
			Calendar mcurrentTime = Calendar.getInstance();
			mcurrentTime.setTimeInMillis(System.currentTimeMillis());
			// The target time is 05:55:00 today, and the milliseconds keep their current value. At
			// 07:10, the current time is after the target, so a day is added and the first alarm
			// is 05:55 tomorrow. At 04:30, the alarm stays today.
			cal.set(Calendar.HOUR_OF_DAY, 5);
			cal.set(Calendar.MINUTE, 55);
		    cal.set(Calendar.SECOND, 0);
			if(mcurrentTime.after(cal)){
				// If current time is after the alarm date/time, increment date by 1 day
				Log.d("DailyNotification", "Added a day since today's time has passed.");
				cal.add(Calendar.DAY_OF_MONTH, 1);
			}
			Log.d("DailyNotification", "Alarm Set, " + cal.getTime());
			// The repeat is inexact, so the system may shift each delivery. It repeats about once
			// a day from the first trigger.
			am.setInexactRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, broadcast);
			activity.createNotificationChannel("400151", "Daily Marathi Suvichar", "Shows you the Marathi suvichar of the day");
            activity.createNotificationChannel("400152", "Daily Marathi Dinvishesh", "Shows you the Marathi dinvishesh of the day");
			activity.createNotificationChannel("400153", "Daily Marathi Kode", "Shows you the Marathi kode of the day");
			activity.createNotificationChannel("400154", "Daily Marathi Mhan", "Shows you the Marathi mhan of the day");
            // Locale.US keeps the day, month and year digits ASCII whatever the device locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            String saveDate = dateFormat.format(Calendar.getInstance().getTime());
			editor.putString("savedDate", saveDate);
			editor.putBoolean("showRateUs", true);
			editor.putBoolean("showShare", true);
			editor.putInt("count", 0);
			editor.putBoolean("DailyNotificationSuvichar", true);
			editor.putBoolean("DailyNotificationDinvishesh", true);
			editor.putBoolean("DailyNotificationKodi", false);
			editor.putBoolean("DailyNotificationMhani", false);
			editor.putBoolean("EducationalMode", false);
			editor.putBoolean("firstRun",false);
			// commit writes synchronously, so firstRun is already false on disk before the
			// database step starts.
			editor.commit();
            Log.i("SplashActivityLog", "First run ok");
            DatabaseHelper helper = new DatabaseHelper(activity);
            helper.ensureDatabaseOpen();
            // On the first run these IDs are normally unset, so each defaults to 1 and is passed
            // to the helper as a string.
            String mode = String.valueOf(sharedpreferences.getInt("SuvicharID", 1));
            Suvichar suv = helper.getRandomSuvicharForMode(mode);
            Kodi kodi = helper.getRandomKodi(String.valueOf(sharedpreferences.getInt("kodiID", 1)));
            Mhani mhani = helper.getRandomMhani(String.valueOf(sharedpreferences.getInt("mhaniID", 1)));
            // The helper is closed here. After this point, only fields of the returned models are
            // read.
            helper.close();
            // A categoryId below 50 stores the description alone. From 50 up, the author is
            // appended after " - ", so category 50 gives "description - author".
            String sSuv = (suv.categoryId < 50) ? suv.description : suv.description + " - " + suv.author;
            editor.putInt("SuvicharID", suv.id);
            editor.putString("SuvicharDescription", sSuv);
            editor.putInt("kodiID", kodi.id);
            editor.putString("kodiDescription", kodi.description);
            editor.putString("kodiAnswer", kodi.answer);
            editor.putInt("mhaniID", mhani.id);
            editor.putString("mhaniDescription", mhani.description);
            editor.putString("savedDate", saveDate);
            // The second commit persists the daily item fields. savedDate is rewritten with the
            // same value.
            editor.commit();
            Log.i("SplashActivityLog", "First run initDailyDetails Complete");
		}
        // Reached on every run of kind 1, whether or not this was the first run.
        SplashActivity runnableActivity = ((SplashActivity) ((ActivityHolder) this.target).activity);
        // runOnUiThread runs the step at once if called on the UI thread, and otherwise posts it
        // there.
        runnableActivity.runOnUiThread(new SplashStepRunnable(runnableActivity, 3));	
	    break;
	    // Fallback for any kind other than 0 and 1.
	    default: ((ItemHolder) this.target).update(0);
         break; 
	 }   
    }
}
