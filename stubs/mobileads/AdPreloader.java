// Stand-in for a Google Mobile Ads preloader created during initialisation: it loads nothing.
package mobileads;

import android.content.Context;

public class AdPreloader {
    public AdPreloader(Context context) {
    }
}
