// Stand-in for a Google Mobile Ads view container.
package mobileads;

import android.view.ViewGroup;

public final class AdViewContainer {
    public ViewGroup layout;
}
