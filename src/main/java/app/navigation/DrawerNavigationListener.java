package app.navigation;

import ab.p_2;

import android.view.View;

import drawer.NavigationView;

import java.util.Objects;

/**
 * Reacts only to events from its own NavigationView; other drawer views are ignored.
 */
public final class DrawerNavigationListener implements h1.b_2 {
    public final NavigationView navigationView;

    public DrawerNavigationListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void a(float f) {
    }

    @Override
    public final void b(View drawerView) {
        NavigationView navigationView = this.navigationView;
        if (drawerView == navigationView) {
            b7.e_2 controller = navigationView.S;
            // Fails here, not later inside the posted runnable, if S is null.
            Objects.requireNonNull(controller);
            drawerView.post(new p_2(14, controller));
        }
    }

    @Override
    public final void c(View drawerView) {
        NavigationView navigationView = this.navigationView;
        if (drawerView == navigationView) {
            b7.e_2 controller = navigationView.S;
            j8.c_2 listener = (j8.c_2) controller.w;
            if (listener != null) {
                listener.c((NavigationView) controller.y);
            }
            // Runs only when O is set and N is nonzero. It resets N to 0 and recomputes g at the
            // current size.
            if (navigationView.O && navigationView.N != 0) {
                navigationView.N = 0;
                navigationView.g(navigationView.getWidth(), navigationView.getHeight());
            }
        }
    }

    @Override
    public final void d(int newState) {
    }
}
