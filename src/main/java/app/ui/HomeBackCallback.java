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
        MainActivity mainActivity = activity;
        if (mainActivity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mainActivity.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (mainActivity.relativeLayout.getVisibility() == View.VISIBLE) {
            new MenuResetClickListener(mainActivity, 1).onClick(mainActivity.relativeLayout);
        } else {
            // The reverse of MenuResetClickListener: the panel covers the screen while the drawer,
            // the toolbar menu and the banner are put away.
            mainActivity.relativeLayout.setVisibility(View.VISIBLE);
            mainActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            mainActivity.drawerToggle.setDrawerIndicatorEnabled(false);
            mainActivity.toolbar.getMenu().clear();
            mainActivity.adViewContainer.setVisibility(View.GONE);
        }
    }
}
