/*
 * Applies the row-level result of a favourite tap, reaching the row through owner.target. That
 * target is cast to the app.listeners ActionClickListener, whose target must be a QuoteAdapter and
 * whose payload must be a MhaniViewHolder. The removal path also handles the list becoming empty:
 * it hides the list and the ad and shows the empty placeholders.
 */
package app.card;

import android.util.Log;
import android.view.View;

import app.listeners.ActionClickListener;
import app.ui.DispatchRunnable;

import com.application.marathisuvicharanddinvishesh.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Favorite-button updates for a Mhani row: 0 highlights, 1 clears, otherwise removes the row from a removable list. */
public final class ItemUpdateTask implements Runnable {
    public final int action;
    public final DispatchRunnable owner;

    public ItemUpdateTask(DispatchRunnable fragment, int action) {
        this.action = action;
        owner = fragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // Only the default branch has a try, so a failed cast in case 0 or 1 throws out of
                // run.
                ActionClickListener lambdaInstance = (ActionClickListener) owner.target;
                ((MhaniViewHolder) lambdaInstance.payload).favoriteButton
                        .setColorFilter(((QuoteAdapter) lambdaInstance.target).context.getColor(R.color.pink), android.graphics.PorterDuff.Mode.SRC_IN);
                break;
            case 1:
                ActionClickListener favoriteListener = (ActionClickListener) owner.target;
                ((MhaniViewHolder) favoriteListener.payload).favoriteButton.clearColorFilter();
                break;

            default:
                ActionClickListener listener = (ActionClickListener) owner.target;
                try {
                    final QuoteAdapter adapterRef = (QuoteAdapter) listener.target;
                    if (adapterRef.removable) {
                        // Both position reads come before notifyItemRemoved, so they give the same
                        // index. A holder with no position yields -1, so remove throws and the
                        // catch records it.
                        adapterRef.items.remove(((MhaniViewHolder) listener.payload).getAdapterPosition());
                        adapterRef.notifyItemRemoved(((MhaniViewHolder) listener.payload).getAdapterPosition());
                        final boolean flag = adapterRef.items.isEmpty();
                        if (flag) {
                            Log.i(adapterRef.logTag, "mData.isEmpty");
                            adapterRef.recyclerView.setVisibility(View.GONE);
                            if (adapterRef.adView != null) {
                                // Pausing and hiding sit in separate try blocks, so a failure in
                                // pause still lets the ad be hidden.
                                try {
                                    adapterRef.adView.pause();
                                } catch (Exception ignored) {
                                }
                                try {
                                    if (adapterRef.adView.getVisibility() == View.VISIBLE) {
                                        // INVISIBLE keeps the ad's layout space, unlike the GONE
                                        // applied to the list.
                                        adapterRef.adView.setVisibility(View.INVISIBLE);
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                            // These views are null for adapters built by the Kodi and Mhani screen
                            // constructors.
                            if (adapterRef.emptyView != null) {
                                adapterRef.emptyView.setVisibility(View.VISIBLE);
                            }
                            if (adapterRef.emptyImage != null) {
                                adapterRef.emptyImage.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
        }
    }
}
