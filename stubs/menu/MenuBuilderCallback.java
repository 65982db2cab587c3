// Stand-in for AppCompat's MenuBuilder.Callback as the build left it, with onMenuModeChange alone, which app.navigation.DynamicHolder implements; never reached by the app.
package menu;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuBuilderCallback {
    void onMenuModeChange(MenuBuilder menu);
}
