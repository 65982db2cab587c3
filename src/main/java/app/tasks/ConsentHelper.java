/*
 * Keeps one lazily created User Messaging Platform ConsentInformation shared through getInstance,
 * and offers a static call that shows the privacy options form.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;

import app.ui.ConsentCallback;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentHelper {
    private static ConsentHelper instance;

    public final ConsentInformation consentInformation;

    private ConsentHelper(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * Only the context passed on the first call is used; later calls return the same instance
     * whatever context they pass.
     */
    public static synchronized ConsentHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentHelper(context);
        }
        return instance;
    }

    public static void requestConsent(Context activityContext, ConsentCallback callback) {
        // The context is cast to Activity, so callers must pass an Activity.
        UserMessagingPlatform.showPrivacyOptionsForm((Activity) activityContext, callback::onConsentResult);
    }
}
