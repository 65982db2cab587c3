/*
 * Runs a job chosen by kind, for posting to the UI thread. Only kind 19 has a body, and any other
 * kind returns without doing anything. Kind 19 builds MainActivity's carousel: a horizontal
 * RecyclerView with CardAdapter and a pager snap helper, four dot ImageViews kept in step with
 * scrolling through updateDots, and an AutoScrollTask first posted on the activity's handler after
 * three seconds.
 */
package handlers;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.card.CardAdapter;
import app.ui.CustomPagerSnapHelper;

import com.application.marathisuvicharanddinvishesh.MainActivity;
import com.application.marathisuvicharanddinvishesh.R;

import tasks.AutoScrollTask;

/**
 * UI work posted from a background thread; the kind selects the job and how target is cast.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            // The home screen, once today's items are in the preferences: the carousel of today's
            // four cards with its dots and auto-scroll.
            case 19: {
                // target must be the MainActivity. The task writes its recyclerView, linearLayout,
                // dots and autoScrollTask fields.
                MainActivity activity = (MainActivity) target;
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                activity.recyclerView = activity.findViewById(R.id.recyclerViewCards);
                activity.recyclerView.setLayoutManager(layoutManager);
                activity.recyclerView.setAdapter(new CardAdapter(activity, activity));
                new CustomPagerSnapHelper(activity).attachToRecyclerView(activity.recyclerView);

                activity.linearLayout = activity.findViewById(R.id.linearLayoutDots);
                // Four dots to match the four cards. AutoScrollTask's modulo 4 and updateDots both
                // use indices 0 to 3.
                activity.dots = new ImageView[4];
                for (int i = 0; i < 4; i++) {
                    activity.dots[i] = new ImageView(activity);
                    // Padding is in pixels: 8 px on each side, none above or below.
                    activity.dots[i].setPadding(8, 0, 8, 0);
                    activity.linearLayout.addView(activity.dots[i]);
                }
                // Marks the first card before any scroll has happened.
                activity.updateDots(0);
                activity.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // Mid-swipe no card may be fully visible, which gives NO_POSITION. That
                        // case is skipped, so the dots keep their last state instead of being
                        // passed -1.
                        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            activity.updateDots(position);
                        }
                    }
                });

                // Kept on the activity so the same Runnable can later be removed from the handler
                // to stop auto-scrolling.
                activity.autoScrollTask = new AutoScrollTask(activity);
                // 3000 ms matches the interval AutoScrollTask uses when it posts itself again.
                activity.handler.postDelayed(activity.autoScrollTask, 3000);
                return;
            }
        }
    }
}
