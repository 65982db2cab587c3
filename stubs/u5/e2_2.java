// Stand-in for a Google Mobile Ads view container.
package u5;

import android.view.ViewGroup;

public final class e2_2 {
    public ViewGroup l;
}
