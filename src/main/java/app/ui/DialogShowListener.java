/*
 * Pauses and hides a screen's banner ad when a dialog appears, with the screen chosen by dialogId:
 * 0 DinvisheshActivity, 1 FavoriteActivity, 2 SuvicharActivity, and any other value
 * SuvicharViewActivity. Only a non-null adView is touched. Each step sits in a try block that
 * swallows any exception from the ad view, so the dialog still shows. The banner is left
 * INVISIBLE, not GONE, so the layout does not shift. DinvisheshDismissListener undoes this for the
 * Dinvishesh screen, but only when it finds the view INVISIBLE.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

import com.application.marathisuvicharanddinvishesh.DinvisheshActivity;
import com.application.marathisuvicharanddinvishesh.FavoriteActivity;
import com.application.marathisuvicharanddinvishesh.SuvicharActivity;
import com.application.marathisuvicharanddinvishesh.SuvicharViewActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int dialogId;

    public DialogShowListener(AppCompatActivity activity, int dialogId) {
        this.dialogId = dialogId;
        this.activity = activity;
    }

    public final AppCompatActivity activity;

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The cast in each branch needs the activity to match dialogId, or it throws
        // ClassCastException; that exception is outside the try blocks.
        switch (dialogId) {
            case 0: {
                    DinvisheshActivity dinvisheshActivity = (DinvisheshActivity)activity;
                    if (dinvisheshActivity.adView != null) {
                        // Cases 0 and 2 pause unconditionally in their own try block, so a failed
                        // pause still lets the hide step below run.
                        try {
                            dinvisheshActivity.adView.pause();
                        } catch (Exception e) {
                        }
                        try {
                            // Only a VISIBLE banner is changed. A banner that is already GONE
                            // stays GONE, and the dismiss listener then leaves it alone because it
                            // restores only INVISIBLE views.
                            if (dinvisheshActivity.adView.getVisibility() == View.VISIBLE) {
                                dinvisheshActivity.adView.setVisibility(View.INVISIBLE);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                break;
            case 1: {
                    FavoriteActivity favoriteActivity = (FavoriteActivity)activity;
                    if (favoriteActivity.adView != null) {
                        // Case 1 and the default pause only a visible banner; a banner that is
                        // already hidden is neither paused nor changed.
                        try {
                            if (favoriteActivity.adView.getVisibility() == View.VISIBLE) {
                                favoriteActivity.adView.pause();
                                favoriteActivity.adView.setVisibility(View.INVISIBLE);
                            }
                        } catch (Exception e) {

                        }
                    }
                }
                break;
            case 2: {
                    SuvicharActivity suvicharActivity = (SuvicharActivity)activity;
                    if (suvicharActivity.adView != null) {
                        try {
                            suvicharActivity.adView.pause();
                        } catch (Exception e) {
                        }
                        try {
                            if (suvicharActivity.adView.getVisibility() == View.VISIBLE) {
                                suvicharActivity.adView.setVisibility(View.INVISIBLE);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                break;
            // Any dialogId other than 0 to 2 is treated as a SuvicharViewActivity.
            default: {
                    SuvicharViewActivity suvicharViewActivity = (SuvicharViewActivity)activity;
                    if (suvicharViewActivity.adView != null) {
                        try {
                            if (suvicharViewActivity.adView.getVisibility() == View.VISIBLE) {
                                suvicharViewActivity.adView.pause();
                                suvicharViewActivity.adView.setVisibility(View.INVISIBLE);
                            }
                        } catch (Exception e) {

                        }
                    }
                }
                break;
        }
    }
}
