package actions;

import app.ads.splash.SplashCountdownTimer;
import app.ui.AdCompleteCallback;

import com.application.marathisuvicharanddinvishesh.Utilities.SplashActivity;

/**
 * Kind 19: the app open ad tried when the countdown ends is done.
 */
public final class AdShowTask implements AdCompleteCallback {
    public final int kind;
    public final SplashCountdownTimer timer;

    public AdShowTask(int kind, SplashCountdownTimer timer) {
        this.kind = kind;
        this.timer = timer;
    }

    @Override
    public void onComplete() {
        SplashActivity splashActivity = timer.activity;
        if (splashActivity.isStarted.get()) {
            splashActivity.checkNetworkAndProceed();
        }
    }
}
