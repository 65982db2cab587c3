/*
 * Wraps the pager snap so that each fling stops the activity's auto scroll and the chosen target
 * page is clamped by fling direction.
 */
package app.ui;

import android.util.Log;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.application.marathisuvicharanddinvishesh.MainActivity;

public final class CustomPagerSnapHelper extends PagerSnapHelper {
    public final MainActivity activity;

    public CustomPagerSnapHelper(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // The parent chooses the page, which is then adjusted below.
        int defaultPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        Log.i("CustomPagerSnapHelper", layoutManager.getItemCount() + " " + defaultPosition);
        // Runs before the -1 check, so a fling that finds no target also stops auto scroll.
        activity.stopAutoScroll();
        if (defaultPosition == -1) {
            Log.i("CustomPagerSnapHelper", "no");
            return defaultPosition;
        }
        // A right fling is capped at the item count, a left fling floored at 0; zero velocity
        // keeps the default.
        if (velocityX > 0) {
            Log.i("CustomPagerSnapHelper", "right");
            // Example: with 10 items and a default of 3, min(10, 3) keeps 3; a default above 10
            // would be cut to 10.
            return Math.min(layoutManager.getItemCount(), defaultPosition);
        } else if (velocityX < 0) {
            Log.i("CustomPagerSnapHelper", "left");
            // Example: a default of 2 stays 2 through max(0, 2); a negative default other than -1
            // would become 0.
            return Math.max(0, defaultPosition);
        }
        Log.i("CustomPagerSnapHelper", "no");
        return defaultPosition;
    }
}
