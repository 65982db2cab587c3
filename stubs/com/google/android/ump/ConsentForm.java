// Stand-in for the UMP ConsentForm listener type.
package com.google.android.ump;

import consentform.ConsentEvent;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(ConsentEvent formError);
    }
}
