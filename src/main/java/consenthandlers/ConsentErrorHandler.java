/*
 * Turns a consent-info update failure into a call to the target's consent-form dismissal callback,
 * so one listener handles both the failure and the dismissed form.
 */
package consenthandlers;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Kind 11: a failed consent update ends consent gathering with its error.
 */
public final class ConsentErrorHandler implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Object target;

    public ConsentErrorHandler(int kind, Object target) {
        this.target = target;
    }

    /**
     * target must implement OnConsentFormDismissedListener. Otherwise the cast throws
     * ClassCastException when the failure arrives.
     */
    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        ((ConsentForm.OnConsentFormDismissedListener) target).onConsentFormDismissed(formError);
    }
}
