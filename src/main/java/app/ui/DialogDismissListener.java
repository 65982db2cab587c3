/*
 * Maps kinds 1 to 4 onto the favourites, main, Suvichar list and Suvichar view screens, reads that
 * screen's adView, and runs one shared restore step. Any other kind returns before any cast.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

import com.application.marathisuvicharanddinvishesh.FavoriteActivity;
import com.application.marathisuvicharanddinvishesh.MainActivity;
import com.application.marathisuvicharanddinvishesh.SuvicharActivity;
import com.application.marathisuvicharanddinvishesh.SuvicharViewActivity;
import com.google.android.gms.ads.AdView;

/** Dialog dismiss listeners: each kind resumes and shows again the banner its DialogShowListener hid. */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DialogDismissListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AdView adView;
        switch (kind) {
            case 1:
                adView = ((FavoriteActivity) target).adView;
                break;
            case 2:
                // Both buttons of the permanent-denial dialog only close it, so the request ends here.
                ((MainActivity) target).requestingNotificationPermission = false;
                // The flag is cleared before the banner is read, so the request counts as ended
                // even when the banner is null.
                adView = ((MainActivity) target).adView;
                break;
            case 3:
                adView = ((SuvicharActivity) target).adView;
                break;
            case 4:
                adView = ((SuvicharViewActivity) target).adView;
                break;
            default:
                return;
        }
        // A null adView skips the whole restore, including the visibility check.
        if (adView != null) {
            // A failure from resume is swallowed, so the visibility step still runs.
            try {
                adView.resume();
            } catch (Exception ignored) {
            }
            // Only INVISIBLE is reverted; a banner set to GONE stays hidden, so hiding must use
            // INVISIBLE for this step to undo it.
            if (adView.getVisibility() == View.INVISIBLE) {
                adView.setVisibility(View.VISIBLE);
            }
        }
    }
}
