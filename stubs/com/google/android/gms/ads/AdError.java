// Stand-in for the Google Mobile Ads AdError.
package com.google.android.gms.ads;

public class AdError {
    public String getMessage() {
        return null;
    }
}
