package navigation;

import android.view.ViewTreeObserver;

import app.tasks.ConsentHelper;

import banners.CollapsibleBannerAd;

import com.application.marathisuvicharanddinvishesh.MainActivity;
import com.application.marathisuvicharanddinvishesh.R;

/**
 * Loads a screen's banner once its container has been laid out and has a width.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public GlobalLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        switch (kind) {
            case 8: {
                MainActivity activity = (MainActivity) target;
                if (!activity.isReady.getAndSet(true) && ConsentHelper.getInstance(activity.getApplicationContext()).consentInformation.canRequestAds()) {
                    new CollapsibleBannerAd().loadBanner(activity, activity.adViewContainer, activity.adView, activity.getResources().getString(R.string.collapsible_banner_ad_unit_id));
                }
                return;
            }
        }
    }
}
