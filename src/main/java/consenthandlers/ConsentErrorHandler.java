package consenthandlers;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;

import consentform.ConsentEvent;

/**
 * Kind 11: a failed consent update ends consent gathering with its error.
 */
public final class ConsentErrorHandler implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Object target;

    public ConsentErrorHandler(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onConsentInfoUpdateFailure(ConsentEvent formError) {
        ((ConsentForm.OnConsentFormDismissedListener) target).onConsentFormDismissed(formError);
    }
}
