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
                // Hide the 'relativeLayout' view
                activity.relativeLayout.setVisibility(View.GONE);

                // Unlock the drawer
                activity.drawerLayout.setDrawerLockMode(
                        DrawerLayout.LOCK_MODE_UNLOCKED);

                // Restore the drawer toggle
                activity.drawerToggle.setDrawerIndicatorEnabled(true);
                activity.drawerToggle.syncState();

                // Restore the 'main' menu on the toolbar
                activity.toolbar.inflateMenu(R.menu.main);

                // Show the ad view container again
                activity.adViewContainer.setVisibility(View.VISIBLE);

                // Make the ad view visible if it is not
                if (activity.adView.getVisibility() != View.VISIBLE) {
                    // Only changed when needed, so an ad that is already visible is left alone.
                    activity.adView.setVisibility(View.VISIBLE);
                }
                activity.moveTaskToBack(true);
                break;

            default:
                // Hide the 'relativeLayout' view
                activity.relativeLayout.setVisibility(View.GONE);

                // Unlock the drawer
                activity.drawerLayout.setDrawerLockMode(
                        DrawerLayout.LOCK_MODE_UNLOCKED);

                // Restore the drawer toggle
                activity.drawerToggle.setDrawerIndicatorEnabled(true);
                activity.drawerToggle.syncState();

                // Restore the 'main' menu on the toolbar
                activity.toolbar.inflateMenu(R.menu.main);

                // Show the ad view container again
                activity.adViewContainer.setVisibility(View.VISIBLE);

                // Make the ad view visible if it is not
                if (activity.adView.getVisibility() != View.VISIBLE) {
                    activity.adView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
