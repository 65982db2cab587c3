package app.ui;

import android.util.Log;

import b2.l0;

import com.application.marathisuvicharanddinvishesh.MainActivity;

public final class CustomPagerSnapHelper extends b2.a0_2 {
    public final MainActivity activity;

    public CustomPagerSnapHelper(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final int e(l0 layoutManager, int velocityX, int velocityY) {
        int defaultPosition = super.e(layoutManager, velocityX, velocityY);
        Log.i("CustomPagerSnapHelper", layoutManager.B() + " " + defaultPosition);
        // Every fling stops auto-scroll, even when no snap target is found.
        activity.stopAutoScroll();
        // -1 means no target and is passed through unchanged.
        if (defaultPosition == -1) {
            Log.i("CustomPagerSnapHelper", "no");
            return defaultPosition;
        }
        // A right fling is capped at layoutManager.B(), a left fling floored at 0; zero velocity
        // keeps the default.
        if (velocityX > 0) {
            Log.i("CustomPagerSnapHelper", "right");
            return Math.min(layoutManager.B(), defaultPosition);
        } else if (velocityX < 0) {
            Log.i("CustomPagerSnapHelper", "left");
            return Math.max(0, defaultPosition);
        }
        Log.i("CustomPagerSnapHelper", "no");
        return defaultPosition;
    }
}
