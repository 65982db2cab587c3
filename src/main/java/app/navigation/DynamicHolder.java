package app.navigation;

import app.ui.AdCompleteCallback;

import com.application.marathisuvicharanddinvishesh.Utilities.SplashActivity;

/**
 * Type 22: the splash screen's app open ad is done, so the splash goes on once it has started.
 */
public final class DynamicHolder implements AdCompleteCallback {

    public final int type;
    public Object payload;

    public DynamicHolder(int type, Object payload){
        this.type = type;
        this.payload = payload;
    }

    @Override
    public void onComplete() {
        SplashActivity splashActivity = (SplashActivity) payload;
        // Proceeds only while the splash activity is still flagged as started.
        if (splashActivity.isStarted.get()) {
            splashActivity.checkNetworkAndProceed();
        }
    }
}
