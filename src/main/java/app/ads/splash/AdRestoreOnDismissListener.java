/*
 * Dialog dismiss listener that first clears the application's isDialogShowing flag. It then brings
 * back a banner hidden by AdHideOnShowListener by making it visible and resuming it. Both branches
 * do the same work, so the mode has no effect on the result.
 */
package app.ads.splash;

import android.content.DialogInterface;
import android.view.View;

import com.application.marathisuvicharanddinvishesh.MyApplication;
import com.google.android.gms.ads.AdView;

import app.dialogs.AppPromptHelper;

public final class AdRestoreOnDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final AppPromptHelper host;
    public final AdView adView;

    public AdRestoreOnDismissListener(AppPromptHelper host, AdView adView, int mode) {
        this.mode = mode;
        this.host = host;
        this.adView = adView;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0: {
                // The flag reset has its own try block. A failed cast of the application context
                // to MyApplication, or any other error, is swallowed here, and the banner below is
                // still restored.
                try {
                    ((MyApplication) this.host.context.getApplicationContext()).isDialogShowing = false;
                } catch (Exception unused) {
                }
                AdView adView = this.adView;
                // With a null banner, only the flag reset takes effect.
                if (adView != null) {
                    try {
                        // Only an INVISIBLE banner is made VISIBLE again, so a banner that
                        // was GONE or never hidden stays as it is.
                        if (adView.getVisibility() == View.INVISIBLE) {
                            // Visibility comes back before resume, the reverse of the
                            // pause-then-hide order on show. Any exception here is caught, so
                            // dismissal itself never fails because of the banner.
                            adView.setVisibility(View.VISIBLE);
                            adView.resume();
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
                try {
                    ((MyApplication) this.host.context.getApplicationContext()).isDialogShowing = false;
                } catch (Exception unused) {
                }
                AdView adView = this.adView;
                if (adView != null) {
                    try {
                        if (adView.getVisibility() == View.INVISIBLE) {
                            adView.setVisibility(View.VISIBLE);
                            adView.resume();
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
