// Stand-in for the UMP consent information update: it succeeds, reported on the main thread.
package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public class ConsentRequestTask implements Runnable {
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener successListener;

    public ConsentRequestTask(ConsentFormLoader loader, Activity activity, ConsentRequestParameters params,
                              ConsentInformation.OnConsentInfoUpdateSuccessListener successListener,
                              ConsentInformation.OnConsentInfoUpdateFailureListener failureListener, int kind, boolean flag) {
        this.successListener = successListener;
    }

    @Override
    public void run() {
        // This always posts success. The failure listener, which UMP calls when an update fails,
        // is ignored.
        new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
    }
}
