/*
 * Writes one debug log line under the tag "SplashActivityLog" when the mobile ads SDK reports that
 * initialization has finished; the status argument is never read.
 */
package app.ads.splash;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitCompletionListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Log.d("SplashActivityLog", "AdMob Initialization Complete");
    }
}
