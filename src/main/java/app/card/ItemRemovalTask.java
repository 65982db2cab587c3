/*
 * Acts on one row of a QuoteAdapter, which it reaches through a DispatchRunnable whose own target
 * is an ActionClickListener. That listener's target is the adapter and its payload is the row's
 * SvanirmitiViewHolder. The tint modes change only the edit icon. The removal path edits the
 * adapter's list, notifies the RecyclerView and switches to the empty-state views when the list
 * runs out.
 */
package app.card;

import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;

import app.listeners.ActionClickListener;
import app.models.Suvichar;
import app.ui.DispatchRunnable;

import com.google.android.gms.ads.AdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.application.marathisuvicharanddinvishesh.R;

// Mode 0 tints the edit icon, mode 1 clears the tint, any other mode removes the item when allowed
public final class ItemRemovalTask implements Runnable {
    public final int mode;
    /**
     * Only its `target` field is read, and it must hold an ActionClickListener or the casts below
     * throw.
     */
    public final DispatchRunnable target;

    public ItemRemovalTask(DispatchRunnable dispatchRunnable, int i) {
        this.mode = i;
        this.target = dispatchRunnable;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The wrapped target is an ActionClickListener whose target is the adapter and whose
                // payload is the row holder.
                ActionClickListener itemAction = (ActionClickListener) this.target.target;
                ((SvanirmitiViewHolder) itemAction.payload).editIcon.setColorFilter(((QuoteAdapter) itemAction.target).context.getColor(R.color.pink), PorterDuff.Mode.SRC_IN);
                return;
            case 1:
                ((SvanirmitiViewHolder) ((ActionClickListener) this.target.target).payload).editIcon.clearColorFilter();
                return;
            default:
                ActionClickListener itemAction2 = (ActionClickListener) this.target.target;
                // Any failure in the removal path is sent to Crashlytics and not rethrown, for
                // example an index error when getAdapterPosition reports no position (-1) for a
                // detached holder.
                try {
                    QuoteAdapter quoteAdapter = (QuoteAdapter) itemAction2.target;
                    // An item is removed only while the adapter is removable and the item's bookmark
                    // is 0; otherwise the task does nothing.
                    if (quoteAdapter.removable && ((Suvichar) quoteAdapter.items.get(((SvanirmitiViewHolder) itemAction2.payload).getAdapterPosition())).bookmark == 0) {
                        // The entry is removed from the list before notifyItemRemoved, so the
                        // adapter count already matches when the RecyclerView animates the change.
                        quoteAdapter.items.remove(((SvanirmitiViewHolder) itemAction2.payload).getAdapterPosition());
                        quoteAdapter.notifyItemRemoved(((SvanirmitiViewHolder) itemAction2.payload).getAdapterPosition());
                        // When the last item is removed, the list is hidden and the empty text and
                        // image take its place.
                        if (quoteAdapter.items.isEmpty()) {
                            Log.i(quoteAdapter.logTag, "mData.isEmpty");
                            quoteAdapter.recyclerView.setVisibility(View.GONE);
                            AdView adBannerView = quoteAdapter.adView;
                            if (adBannerView != null) {
                                try {
                                    // A failure while destroying the banner is ignored, so the
                                    // empty-state views are still shown.
                                    adBannerView.destroy();
                                } catch (Exception unused) {
                                }
                                try {
                                    // The banner is made INVISIBLE, not GONE, so it keeps its
                                    // layout space; this happens only when it is currently
                                    // VISIBLE.
                                    if (quoteAdapter.adView.getVisibility() == View.VISIBLE) {
                                        quoteAdapter.adView.setVisibility(View.INVISIBLE);
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                            quoteAdapter.emptyView.setVisibility(View.VISIBLE);
                            quoteAdapter.emptyImage.setVisibility(View.VISIBLE);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception exception) {
                    FirebaseCrashlytics.getInstance().recordException(exception);
                    return;
                }
        }
    }
}
