/*
 * Routes a button click by kind, casting target to the object that kind expects; a mismatched
 * target throws ClassCastException, and an unlisted kind does nothing. Kinds 7 and 8 raise the
 * list limit and reload, 9 marks the random screen busy before toggling its bookmark, and 6 and 10
 * leave their screen.
 */
package app.ui;

import android.view.View;

import app.card.CardUpdateTask;
import app.card.CardViewHolder;

import com.application.marathisuvicharanddinvishesh.DinvisheshActivity;
import com.application.marathisuvicharanddinvishesh.KodiActivity;
import com.application.marathisuvicharanddinvishesh.MhaniActivity;
import com.application.marathisuvicharanddinvishesh.RandomActivity;
import com.application.marathisuvicharanddinvishesh.SettingsActivity;

public final class ActionButtonListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6:
                ((DinvisheshActivity) target).getOnBackPressedDispatcher().onBackPressed();
                break;
            case 7: {
                KodiActivity activity = (KodiActivity) target;
                // Each tap adds 20 rows, so a limit of 20 becomes 40; DelayedRunnable kind 23
                // passes listLimit to getKodiList.
                activity.listLimit += 20;
                activity.loadDataWithDialog();
                break;
            }
            case 8: {
                MhaniActivity activity = (MhaniActivity) target;
                activity.listLimit += 20;
                // The Mhani screen reloads through loadData instead of loadDataWithDialog; its
                // limit grows by the same 20.
                activity.loadData();
                break;
            }
            case 9: {
                RandomActivity activity = (RandomActivity) target;
                // isLoading is set before the call, so it is already true while toggleBookmark
                // runs.
                activity.isLoading = true;
                RandomActivity.toggleBookmark(activity);
                break;
            }
            case 10:
                ((SettingsActivity) target).finish();
                break;
            case 11:
                // The Kodi card's view-more opens today's riddle, as a tap on the card does.
                ((CardViewHolder) ((CardUpdateTask) target).firstArg).cardView.performClick();
                break;
        }
    }
}
