/*
 * Runs on every global layout of the view it is registered on. Kinds 5, 7, 8, 9, 10 and 11 each
 * pass their activity's container, AdView and one AtomicBoolean field to loadOnce. loadOnce's
 * getAndSet lets only the first layout pass try the banner, although layout passes repeat. Kind 6
 * and the default branch, which kind 12 or any unlisted kind reaches, only set a flag on
 * FavoriteActivity or SuvicharViewActivity to true.
 */
package layout;

import android.app.Activity;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import app.tasks.ConsentHelper;

import banners.CollapsibleBannerAd;

import com.application.marathisuvicharanddinvishesh.DinvisheshActivity;
import com.application.marathisuvicharanddinvishesh.FavoriteActivity;
import com.application.marathisuvicharanddinvishesh.KodiActivity;
import com.application.marathisuvicharanddinvishesh.MainActivity;
import com.application.marathisuvicharanddinvishesh.MhaniActivity;
import com.application.marathisuvicharanddinvishesh.R;
import com.application.marathisuvicharanddinvishesh.RandomActivity;
import com.application.marathisuvicharanddinvishesh.SuvicharActivity;
import com.application.marathisuvicharanddinvishesh.SuvicharViewActivity;
import com.google.android.gms.ads.AdView;

import java.util.concurrent.atomic.AtomicBoolean;

/** Once the ad container is laid out: kinds 5, 7, 8, 9, 10 and 11 load the banner; kinds 12 and 6 only mark it, their banner loads with the list. */
public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public AdLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        switch (kind) {
            case 5: {
                DinvisheshActivity activity = (DinvisheshActivity) target;
                // The AtomicBoolean passed is the activity's own field. Once loadOnce sets it, it
                // stays true, so any other code reading this field sees true from the first layout
                // on.
                loadOnce(activity, activity.isInterstitialLoading, activity.adViewContainer, activity.adView);
                return;
            }
            case 7: {
                KodiActivity activity = (KodiActivity) target;
                loadOnce(activity, activity.isLoadingData, activity.adContainer, activity.adView);
                return;
            }
            case 8: {
                MainActivity activity = (MainActivity) target;
                loadOnce(activity, activity.isReady, activity.adViewContainer, activity.adView);
                return;
            }
            case 9: {
                MhaniActivity activity = (MhaniActivity) target;
                loadOnce(activity, activity.loadingState, activity.adContainer, activity.adView);
                return;
            }
            case 11: {
                SuvicharActivity activity = (SuvicharActivity) target;
                loadOnce(activity, activity.adLoadInProgress, activity.adViewContainer, activity.adView);
                return;
            }
            case 10: {
                RandomActivity activity = (RandomActivity) target;
                loadOnce(activity, activity.interstitialShown, activity.adContainer, activity.adView);
                return;
            }
            case 6:
                ((FavoriteActivity) target).isLoading.set(true);
                return;
            // Any kind not matched above lands here and casts target to SuvicharViewActivity.
            default:
                ((SuvicharViewActivity) target).dataLoaded.set(true);
        }
    }

    /** Loads the screen's banner the first time its flag is taken, if consent allows ads. */
    private static void loadOnce(Activity activity, AtomicBoolean started, FrameLayout container, AdView adView) {
        // getAndSet runs first on every pass. The first pass returns false and goes on to the
        // consent check, and later passes return true and stop there. The flag is set even when
        // consent refuses ads, so a later layout does not retry.
        if (!started.getAndSet(true) && ConsentHelper.getInstance(activity.getApplicationContext()).consentInformation.canRequestAds()) {
            // The ad unit id comes from the collapsible_banner_ad_unit_id string resource.
            new CollapsibleBannerAd().loadBanner(activity, container, adView, activity.getString(R.string.collapsible_banner_ad_unit_id));
        }
    }
}
