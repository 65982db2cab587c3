package layout;

import android.view.ViewTreeObserver;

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
                if (!activity.isInterstitialLoading.getAndSet(true) && ConsentHelper.getInstance(activity.getApplicationContext()).consentInformation.canRequestAds()) {
                    new CollapsibleBannerAd().loadBanner(activity, activity.adViewContainer, activity.adView, activity.getString(R.string.collapsible_banner_ad_unit_id));
                }
                return;
            }
            case 7: {
                KodiActivity activity = (KodiActivity) target;
                if (!activity.isLoadingData.getAndSet(true) && ConsentHelper.getInstance(activity.getApplicationContext()).consentInformation.canRequestAds()) {
                    new CollapsibleBannerAd().loadBanner(activity, activity.adContainer, activity.adView, activity.getString(R.string.collapsible_banner_ad_unit_id));
                }
                return;
            }
            case 8: {
                MainActivity activity = (MainActivity) target;
                if (!activity.isReady.getAndSet(true) && ConsentHelper.getInstance(activity.getApplicationContext()).consentInformation.canRequestAds()) {
                    new CollapsibleBannerAd().loadBanner(activity, activity.adViewContainer, activity.adView, activity.getString(R.string.collapsible_banner_ad_unit_id));
                }
                return;
            }
            case 9: {
                MhaniActivity activity = (MhaniActivity) target;
                if (!activity.loadingState.getAndSet(true) && ConsentHelper.getInstance(activity.getApplicationContext()).consentInformation.canRequestAds()) {
                    new CollapsibleBannerAd().loadBanner(activity, activity.adContainer, activity.adView, activity.getString(R.string.collapsible_banner_ad_unit_id));
                }
                return;
            }
            case 11: {
                SuvicharActivity activity = (SuvicharActivity) target;
                if (!activity.adLoadInProgress.getAndSet(true) && ConsentHelper.getInstance(activity.getApplicationContext()).consentInformation.canRequestAds()) {
                    new CollapsibleBannerAd().loadBanner(activity, activity.adViewContainer, activity.adView, activity.getString(R.string.collapsible_banner_ad_unit_id));
                }
                return;
            }
            case 10: {
                RandomActivity activity = (RandomActivity) target;
                if (!activity.interstitialShown.getAndSet(true) && ConsentHelper.getInstance(activity.getApplicationContext()).consentInformation.canRequestAds()) {
                    new CollapsibleBannerAd().loadBanner(activity, activity.adContainer, activity.adView, activity.getString(R.string.collapsible_banner_ad_unit_id));
                }
                return;
            }
            case 6:
                ((FavoriteActivity) target).isLoading.set(true);
                return;
            default:
                ((SuvicharViewActivity) target).dataLoaded.set(true);
        }
    }
}
