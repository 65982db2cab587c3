/*
 * Applies edge-to-edge insets for kinds 21 to 29, which all cast target to an Activity and share
 * one rule. Any other kind returns the insets unchanged. The view gets side padding and a bottom
 * margin from the system bars plus the display cutout. The activity's appBarLayout gets the status
 * bar height as top padding, and its toolbar gets the same side padding.
 */
package insets;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.application.marathisuvicharanddinvishesh.R;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;
    public final Object target;

    public InsetsListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        switch (kind) {
            case 21:
            case 23:
            case 27:
            case 28:
            case 22:
            case 24:
            case 25:
            case 26:
            case 29: {
                Activity activity = (Activity) target;
                Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                // Top padding is 0 here because the app bar takes the status bar height. For
                // example, a 48 px cutout on the right in landscape gives padding (0, 0, 48, 0).
                view.setPadding(bars.left, 0, bars.right, 0);
                // The view's layout params must be MarginLayoutParams, or this cast throws
                // ClassCastException.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                // Bottom inset as a margin keeps the view's own area clear of the navigation bar
                // instead of padding inside it.
                lp.setMargins(0, 0, 0, bars.bottom);
                view.setLayoutParams(lp);
                activity.findViewById(R.id.appBarLayout).setPadding(0, windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, 0);
                activity.findViewById(R.id.toolbar).setPadding(bars.left, 0, bars.right, 0);
                // CONSUMED stops the insets from being dispatched further to child views, so they
                // are not applied twice.
                return WindowInsetsCompat.CONSUMED;
            }
            default:
                return windowInsets;
        }
    }
}
