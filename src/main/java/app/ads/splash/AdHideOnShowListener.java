/*
 * Dialog show listener that pauses a visible banner ad and makes it invisible while the dialog is
 * up. Both switch branches run the same steps, so the mode value does not change the outcome.
 * AdRestoreOnDismissListener undoes the change only when it finds the banner INVISIBLE, which is
 * exactly the state set here.
 */
package app.ads.splash;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.gms.ads.AdView;

public final class AdHideOnShowListener implements DialogInterface.OnShowListener {
    public final int mode;
    public final AdView adView;

    public AdHideOnShowListener(AdView adView, int mode) {
        this.mode = mode;
        this.adView = adView;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0: {
                AdView adView = this.adView;
                // A null banner is allowed and leaves nothing to do.
                if (adView != null) {
                    try {
                        // Acts only on a VISIBLE banner. INVISIBLE keeps its layout space.
                        // Any exception is swallowed so the dialog still shows.
                        if (adView.getVisibility() == View.VISIBLE) {
                            // Pausing before hiding stops the ad while it is covered. The matching
                            // dismiss listener resumes it after making it visible again.
                            adView.pause();
                            adView.setVisibility(View.INVISIBLE);
                            return;
                        }
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                return;
            }
            default: {
                AdView adView = this.adView;
                if (adView != null) {
                    try {
                        if (adView.getVisibility() == View.VISIBLE) {
                            adView.pause();
                            adView.setVisibility(View.INVISIBLE);
                            return;
                        }
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                return;
            }
        }
    }
}
