// Stand-in for a consent SDK manager that app.ui.ContentCallbackHandler passes consent results to; never reached by
// the app.
package consent;

import com.google.android.ump.FormError;

public class ConsentManager {
    public void handleConsentResult(FormError formError) {
    }
}
