package app.navigation;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import drawer.BackCallbacksRunnable;
import drawer.NavigationView;

import java.util.Objects;

/**
 * Reacts only to events from its own NavigationView; other drawer views are ignored.
 */
public final class DrawerNavigationListener implements DrawerLayout.DrawerListener {
    public final NavigationView navigationView;

    public DrawerNavigationListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        NavigationView navigationView = this.navigationView;
        if (drawerView == navigationView) {
            drawer.MaterialBackOrchestrator backOrchestrator = navigationView.backOrchestrator;
            // Fails here, not later inside the posted runnable, if backOrchestrator is null.
            Objects.requireNonNull(backOrchestrator);
            drawerView.post(new BackCallbacksRunnable(14, backOrchestrator));
        }
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        NavigationView navigationView = this.navigationView;
        if (drawerView == navigationView) {
            drawer.MaterialBackOrchestrator backOrchestrator = navigationView.backOrchestrator;
            drawer.BackCallbackDelegate callbackDelegate = (drawer.BackCallbackDelegate) backOrchestrator.backCallbackDelegate;
            if (callbackDelegate != null) {
                callbackDelegate.stopListeningForBackCallbacks((NavigationView) backOrchestrator.view);
            }
            // Runs only when the corner size back animation is enabled and the corner size is
            // nonzero. It resets the corner size to 0 and updates the shape at the current size.
            if (navigationView.drawerLayoutCornerSizeBackAnimationEnabled && navigationView.drawerLayoutCornerSize != 0) {
                navigationView.drawerLayoutCornerSize = 0;
                navigationView.maybeUpdateCornerSizeForDrawerLayout(navigationView.getWidth(), navigationView.getHeight());
            }
        }
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }
}
