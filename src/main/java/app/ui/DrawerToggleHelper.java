package app.ui;

import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.application.marathisuvicharanddinvishesh.MainActivity;
import com.application.marathisuvicharanddinvishesh.R;

// The drawer toggle, which also toggles adView visibility on drawer state.
public final class DrawerToggleHelper extends ActionBarDrawerToggle {
    public final MainActivity mainActivity;

    public DrawerToggleHelper(MainActivity mainActivityIn, MainActivity activityIn, DrawerLayout drawerLayoutIn, Toolbar toolbarIn) {
        super(activityIn, drawerLayoutIn, toolbarIn, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mainActivity = mainActivityIn;
    }

    /**
     * Called when a drawer has settled in a completely open state.
     *
     * @param drawerViewIn Drawer view that is now open
     */
    @Override
    public final void onDrawerOpened(View drawerViewIn) {
        super.onDrawerOpened(drawerViewIn);
        if (null != mainActivity.adView) {
            try {
                if (mainActivity.adView.getVisibility() == View.VISIBLE) {
                    // The banner stays hidden while the drawer is open; onDrawerClosed restores it.
                    mainActivity.adView.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Called when a drawer has settled in a completely closed state.
     *
     * @param drawerViewIn Drawer view that is now closed
     */
    @Override
    public final void onDrawerClosed(View drawerViewIn) {
        super.onDrawerClosed(drawerViewIn);
        if (null != mainActivity.adView) {
            try {
                if (mainActivity.adView.getVisibility() == View.INVISIBLE) {
                    mainActivity.adView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Called when the drawer motion state changes.
     *
     * @param newStateIn The new drawer motion state
     */
    @Override
    public final void onDrawerStateChanged(int newStateIn) {
        super.onDrawerStateChanged(newStateIn);
        // Once the drawer is idle, the banner is hidden while the drawer is open and shown
        // otherwise.
        if (DrawerLayout.STATE_IDLE == newStateIn) {
            if (mainActivity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                if (null != mainActivity.adView) {
                    try {
                        if (mainActivity.adView.getVisibility() == View.VISIBLE) {
                            mainActivity.adView.setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception e) {
                    }
                }
            } else {
                if (null != mainActivity.adView) {
                    try {
                        if (mainActivity.adView.getVisibility() == View.INVISIBLE) {
                            mainActivity.adView.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
        // Any non-zero state, while dragging or settling, hides the banner.
        if (0 != newStateIn) {
            if (null != mainActivity.adView) {
                try {
                    if (mainActivity.adView.getVisibility() == View.VISIBLE) {
                        mainActivity.adView.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                }
            }
        }
    }
}
