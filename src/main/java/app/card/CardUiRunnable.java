/*
 * Performs one of three UI changes for a DispatchRunnable. Its target is an ActionClickListener
 * whose target is a QuoteAdapter and whose payload is an ItemViewHolder. Mode 0 tints the row's
 * colorImage pink and mode 1 clears the tint. Any other mode removes the row when the adapter is
 * removable, and when the list empties it swaps the list and the ad for the empty state.
 */
package app.card;

import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.application.marathisuvicharanddinvishesh.R;

import app.listeners.ActionClickListener;
import com.google.android.gms.ads.AdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.ui.DispatchRunnable;

public final class CardUiRunnable implements Runnable {
    public final DispatchRunnable task;
    /**
     * 0 tints, 1 clears, and anything else removes the row.
     */
    public final int mode;

    public CardUiRunnable(DispatchRunnable task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ActionClickListener listener = (ActionClickListener) task.target;
                ((ItemViewHolder) listener.payload).colorImage.setColorFilter(
                        ((QuoteAdapter) listener.target).context.getColor(R.color.pink),
                        PorterDuff.Mode.SRC_IN);
                return;
            }
            case 1: {
                ((ItemViewHolder) ((ActionClickListener) task.target).payload)
                        .colorImage.clearColorFilter();
                return;
            }
            default: {
                ActionClickListener listener = (ActionClickListener) task.target;
                try {
                    QuoteAdapter adapter = (QuoteAdapter) listener.target;
                    // When removable is false, this mode changes nothing.
                    if (adapter.removable) {
                        // getAdapterPosition() returns an int, so this is remove by index, not by element.
                        adapter.items.remove(((ItemViewHolder) listener.payload).getAdapterPosition());
                        // The position is read again after the list removal, but it still returns
                        // the old index because the adapter has not been notified yet. That keeps
                        // both calls on the same row.
                        adapter.notifyItemRemoved(((ItemViewHolder) listener.payload).getAdapterPosition());
                        // With the last item gone, hide the list and the ad and show the empty state
                        if (((QuoteAdapter) listener.target).items.isEmpty()) {
                            Log.i(adapter.logTag, "mData.isEmpty");
                            adapter.recyclerView.setVisibility(View.GONE);
                            AdView adView = adapter.adView;
                            if (adView != null) {
                                // Pausing and hiding each sit in their own try, so a failed pause
                                // still lets the ad be hidden.
                                try { adView.pause(); } catch (Exception e) {}
                                try {
                                    if (adapter.adView.getVisibility() == View.VISIBLE) {
                                        // INVISIBLE rather than GONE, so the ad keeps its layout
                                        // space.
                                        adapter.adView.setVisibility(View.INVISIBLE);
                                    }
                                } catch (Exception e) {}
                            }
                            View emptyView = adapter.emptyView;
                            if (emptyView != null) emptyView.setVisibility(View.VISIBLE);
                            ImageView emptyImage = adapter.emptyImage;
                            if (emptyImage != null) emptyImage.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    // This also covers an unbound holder: getAdapterPosition() then returns -1,
                    // and remove(-1) throws IndexOutOfBoundsException.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                return;
            }
        }
    }
}
