// Stand-in for a consent SDK result listener that app.ui.ContentCallbackHandler implements; never reached by the app.
package consent;

import com.google.android.ump.FormError;

public interface ConsentResultListener {
    void onConsentResult(FormError formError);
}
