// Stand-in for the UMP ConsentInformation: no form is required and ads may be requested. Besides the listener types
// it holds what the inlined requestConsentInfoUpdate uses: the lock, the update flag, the request parameters and the
// loader whose executor runs the request.
package com.google.android.ump;

import consent.ConsentFormLoader;

public class ConsentInformation {
    public final Object lock = new Object();
    public boolean updateRequested;
    public ConsentRequestParameters requestParams;
    public final ConsentFormLoader loader = new ConsentFormLoader();

    public boolean canRequestAds() {
        return true;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
