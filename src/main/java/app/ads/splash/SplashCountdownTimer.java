/*
 * Splash countdown of 22.5 s that ticks every 100 ms and publishes the remaining seconds to the
 * activity. It shows the app open ad at most once, guarded by the activity's adShown flag. While
 * the activity is resumed it polls for a loaded ad, and onFinish makes one last show attempt.
 */
package app.ads.splash;

import android.app.Application;
import android.os.CountDownTimer;
import android.util.Log;

import com.application.marathisuvicharanddinvishesh.MyApplication;
import com.application.marathisuvicharanddinvishesh.Utilities.SplashActivity;

import java.util.concurrent.TimeUnit;

import callbacks.AdReadyTask;

public final class SplashCountdownTimer extends CountDownTimer {
    public final SplashActivity activity;
    public final Application application;

    public SplashCountdownTimer(SplashActivity activity, Application application) {
        super(22500, 100);
        this.activity = activity;
        this.application = application;
    }

    @Override
    public final void onFinish() {
        activity.remainingSeconds = 0;
        if (activity.isResumed && !activity.adShown) {
            MyApplication myApplication = (MyApplication) this.application;
            AdReadyTask adShowTask = new AdReadyTask(19, this);
            myApplication.appOpenAdManager.showAdIfAvailable(activity, adShowTask);
            activity.adShown = Boolean.TRUE;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Seconds are truncated, then raised by one: 21499 ms shows as 22, and anything under 1000
        // ms shows as 1. onFinish sets 0.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1;
        activity.remainingSeconds = seconds;
        // Polling waits until 1000 ms have passed and is skipped while the activity is not
        // resumed.
        if (millisUntilFinished < 21500 && activity.isResumed) {
            MyApplication myApplication = (MyApplication) this.application;
            if (myApplication.appOpenAdManager.isAdAvailable()) {
                Log.d("SplashActivityLog", "Ad is Available now");
                if (!activity.adShown) {
                    AdReadyTask adReadyTask = new AdReadyTask(17, this);
                    myApplication.appOpenAdManager.showAdIfAvailable(activity, adReadyTask);
                    activity.adShown = Boolean.TRUE;
                    return;
                }
                return;
            }
            Log.d("SplashActivityLog", "Checking Ad Availability");
        }
    }
}
