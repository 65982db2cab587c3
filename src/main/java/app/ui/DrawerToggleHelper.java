package app.ui;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.application.marathisuvicharanddinvishesh.MainActivity;
import com.application.marathisuvicharanddinvishesh.R;

// Animates the drawer-indicator arrow and toggles adView visibility on drawer state.
public final class DrawerToggleHelper implements h1.b_2 {
    public final MainActivity mainActivity;
    /**
     * Whether the drawer indicator is enabled.
     */
    public boolean drawerOpen;
    public boolean warned;
    public final g.b_2 delegate;
    public final DrawerLayout drawerLayout;
    /**
     * String resource ID for "open drawer" to supply to the ActionBar.
     */
    public final int openDescRes;
    /**
     * String resource ID for "close drawer" to supply to the ActionBar.
     */
    public final int closeDescRes;
    public final i.a_2 arrowDrawable;
    public final Drawable homeIcon;

    public DrawerToggleHelper(MainActivity mainActivityIn, MainActivity activityIn, DrawerLayout drawerLayoutIn, Toolbar toolbarIn) {
        mainActivity = mainActivityIn;
        // Starts true, so the arrow indicator is enabled until setIndicatorEnabled(false) is
        // called.
        drawerOpen = true;
        warned = false;
        // With a toolbar, its navigation button is wired to this helper; without one, the delegate
        // wraps the activity's own k() result.
        if (toolbarIn != null) {
            delegate = new b7.e_2(toolbarIn);
            toolbarIn.setNavigationOnClickListener(new com.google.android.material.datepicker.n_2(1, this));
        } else {
            g.a0_2 delegateImpl = (g.a0_2) activityIn.k();
            delegate = new b3.g_2(18, delegateImpl);
        }
        drawerLayout = drawerLayoutIn;
        openDescRes = R.string.navigation_drawer_open;
        closeDescRes = R.string.navigation_drawer_close;
        // The arrow and the home icon are captured once; setIndicatorEnabled later swaps between
        // them.
        arrowDrawable = new i.a_2(delegate.g());
        homeIcon = delegate.j();
    }

    /**
     * Called when a drawer's position changes.
     * @param slideOffsetIn The new offset of this drawer within its range, from 0-1
     */
    @Override
    public final void a(float slideOffsetIn) {
        // Clamps to [0, 1], e.g. 1.2 becomes 1 and -0.1 becomes 0, so setPosition can match the
        // exact ends.
        setPosition(Math.min(1f, Math.max(0f, slideOffsetIn)));
    }

    /**
     * Called when a drawer has settled in a completely open state.
     *
     * @param drawerViewIn Drawer view that is now open
     */
    @Override
    public final void b(View drawerViewIn) {
        // Forces the fully open position even if the last slide offset stopped short of 1.
        setPosition(1f);
        if (drawerOpen) {
            // The description names the next action, so an open drawer gets the "close" text.
            delegate.o(closeDescRes);
        }
        if (null != mainActivity.adView) {
            try {
                if (mainActivity.adView.getVisibility() == View.VISIBLE) {
                    // The banner stays hidden while the drawer is open; c() restores it.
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
    public final void c(View drawerViewIn) {
        setPosition(0f);
        if (drawerOpen) {
            delegate.o(openDescRes);
        }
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
    public final void d(int newStateIn) {
        // 0 is the idle state: the banner is hidden when drawerLayout.n() is true and shown
        // otherwise.
        if (0 == newStateIn) {
            if (mainActivity.drawerLayout.n()) {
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

    public final void setUpIndicator(Drawable drawableIn, int contentDescriptionIdIn) {
        // Once warned is set the delegate.f() check is skipped, so the warning is logged at most
        // once per helper.
        boolean canShowIn = warned || delegate.f();
        if (!canShowIn) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon"
                    + " is not visible. You may need to call"
                    + " actionbar.setDisplayHomeAsUpEnabled(true);");
            warned = true;
        }
        delegate.i(drawableIn, contentDescriptionIdIn);
    }

    /**
     * Set the drawer toggle indicator to enabled or disabled state.
     *
     * @param enabledIn true to show the arrow indicator, false to show the home icon
     */
    public final void setIndicatorEnabled(boolean enabledIn) {
        if (enabledIn != drawerOpen) {
            if (enabledIn) {
                // The description follows the drawer state at the moment the arrow is restored.
                int contentDescriptionIdIn = drawerLayout.n() ? closeDescRes : openDescRes;
                setUpIndicator(arrowDrawable, contentDescriptionIdIn);
            } else {
                // 0 passes no content description for the home icon.
                setUpIndicator(homeIcon, 0);
            }
            // Updated after the swap; a request equal to the current state does nothing.
            drawerOpen = enabledIn;
        }
    }

    public final void setPosition(float positionIn) {
        final float lowerBoundIn = 0.0f;
        final float upperBoundIn = 1.0f;
        // Only the exact ends 1 and 0 change arrowDrawable.i; values in between keep its last
        // setting.
        if (positionIn == upperBoundIn) {
            if (!arrowDrawable.i) {
                arrowDrawable.i = true;
                arrowDrawable.invalidateSelf();
            }
        } else if (positionIn == lowerBoundIn) {
            if (arrowDrawable.i) {
                arrowDrawable.i = false;
                arrowDrawable.invalidateSelf();
            }
        }
        // invalidateSelf is called only when the value changes, avoiding redraws for repeated
        // positions.
        if (arrowDrawable.j != positionIn) {
            arrowDrawable.j = positionIn;
            arrowDrawable.invalidateSelf();
        }
    }

    /**
     * Synchronize the state of the drawer indicator with the linked DrawerLayout.
     */
    public final void syncIndicator() {
        // Snaps to 0 or 1, discarding any partial slide position.
        if (drawerLayout.n()) {
            setPosition(1f);
        } else {
            setPosition(0f);
        }
        // A disabled toggle keeps the home icon; the arrow is reinstalled only while enabled.
        if (drawerOpen) {
            int contentDescriptionIdIn = drawerLayout.n() ? closeDescRes : openDescRes;
            setUpIndicator(arrowDrawable, contentDescriptionIdIn);
        }
    }
}
