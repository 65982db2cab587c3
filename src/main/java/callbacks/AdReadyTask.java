package callbacks;

import app.ads.splash.SplashCountdownTimer;
import app.ui.AdCompleteCallback;

import com.application.marathisuvicharanddinvishesh.Utilities.SplashActivity;

/**
 * Kinds 17 and 19: the app open ad shown during the countdown, or tried when it ends, is done.
 */
public final class AdReadyTask implements AdCompleteCallback {
    public final SplashCountdownTimer timer;

    public AdReadyTask(int kind, SplashCountdownTimer timer) {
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
