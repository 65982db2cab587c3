/*
 * Sets the caller's AdView to the given unit id and an anchored adaptive size that fits the
 * container's width. It then makes the AdView the container's only child and requests an ad with
 * the collapsible extra set to bottom.
 */
package banners;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/** Loads an adaptive banner, collapsible at the bottom, into the given container. */
public final class CollapsibleBannerAd {
    public void loadBanner(Activity activity, FrameLayout container, AdView adView, String adUnitId) {
        adView.setAdUnitId(adUnitId);
        float density = activity.getResources().getDisplayMetrics().density;
        // The size API takes dp, so the pixel width is divided by density: 1080 px at density 3.0
        // gives 360 dp. Before layout getWidth returns 0, so AdLayoutListener calls this from
        // onGlobalLayout.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (container.getWidth() / density)));
        container.removeAllViews();
        container.addView(adView);
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        adView.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
    }
}
