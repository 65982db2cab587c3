package app.ui;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.MenuResetClickListener;

import com.application.marathisuvicharanddinvishesh.MainActivity;

/**
 * Back on the home screen: closes the drawer, else opens or closes the exit panel.
 */
public final class HomeBackCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public HomeBackCallback(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activity.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (activity.relativeLayout.getVisibility() == View.VISIBLE) {
            new MenuResetClickListener(activity, 1).onClick(activity.relativeLayout);
        } else {
            // The reverse of MenuResetClickListener: the panel covers the screen while the drawer,
            // the toolbar menu and the banner are put away.
            activity.relativeLayout.setVisibility(View.VISIBLE);
            activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            activity.drawerToggle.setDrawerIndicatorEnabled(false);
            activity.toolbar.getMenu().clear();
            activity.adViewContainer.setVisibility(View.GONE);
        }
    }
}
