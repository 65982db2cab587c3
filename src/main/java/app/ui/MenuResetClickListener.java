package app.ui;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.application.marathisuvicharanddinvishesh.MainActivity;
import com.application.marathisuvicharanddinvishesh.R;

public final class MenuResetClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MenuResetClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Both kinds restore the same main screen state; only kind 0 then sends the task to the
        // back.
        switch (kind) {
            case 0:
                MainActivity mainActivity = activity;

                // Hide the 'relativeLayout' view
                mainActivity.relativeLayout.setVisibility(View.GONE);

                // Unlock the drawer
                mainActivity.drawerLayout.setDrawerLockMode(
                        DrawerLayout.LOCK_MODE_UNLOCKED);

                // Restore the drawer toggle
                mainActivity.drawerToggle.setDrawerIndicatorEnabled(true);
                mainActivity.drawerToggle.syncState();

                // Restore the 'main' menu on the toolbar
                mainActivity.toolbar.inflateMenu(R.menu.main);

                // Show the ad view container again
                mainActivity.adViewContainer.setVisibility(View.VISIBLE);

                // Make the ad view visible if it is not
                if (mainActivity.adView.getVisibility() != View.VISIBLE) {
                    // Only changed when needed, so an ad that is already visible is left alone.
                    mainActivity.adView.setVisibility(View.VISIBLE);
                }
                ((MainActivity) mainActivity).moveTaskToBack(true);
                break;

            default:
                MainActivity mainActivity1 = activity;

                // Hide the 'relativeLayout' view
                mainActivity1.relativeLayout.setVisibility(View.GONE);

                // Unlock the drawer
                mainActivity1.drawerLayout.setDrawerLockMode(
                        DrawerLayout.LOCK_MODE_UNLOCKED);

                // Restore the drawer toggle
                mainActivity1.drawerToggle.setDrawerIndicatorEnabled(true);
                mainActivity1.drawerToggle.syncState();

                // Restore the 'main' menu on the toolbar
                mainActivity1.toolbar.inflateMenu(R.menu.main);

                // Show the ad view container again
                mainActivity1.adViewContainer.setVisibility(View.VISIBLE);

                // Make the ad view visible if it is not
                if (mainActivity1.adView.getVisibility() != View.VISIBLE) {
                    mainActivity1.adView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
