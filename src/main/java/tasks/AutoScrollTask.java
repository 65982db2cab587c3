package tasks;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.application.marathisuvicharanddinvishesh.MainActivity;

/**
 * The home carousel's auto-scroll step: while auto-scrolling, moves on one card (from the last back
 * to the first), updates the dots and runs again after 3 s, until stopAutoScroll removes it.
 */
public final class AutoScrollTask implements Runnable {
    public final MainActivity activity;

    public AutoScrollTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.isAutoScrolling) {
            int next = (((LinearLayoutManager) activity.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() + 1) % 4;
            activity.recyclerView.smoothScrollToPosition(next);
            activity.updateDots(next);
            activity.handler.postDelayed(this, 3000);
        }
    }
}
