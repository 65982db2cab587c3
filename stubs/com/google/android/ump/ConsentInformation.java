// Stand-in for the UMP ConsentInformation listener types.
package com.google.android.ump;

import consentform.ConsentEvent;

public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(ConsentEvent formError);
    }
}
