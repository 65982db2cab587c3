/*
 * Holds the views of one Mhani row so that binding, ItemClickListener and ItemUpdateTask can reach
 * the card, text and icon buttons without repeated lookups.
 */
package app.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields start null. QuoteAdapter.onCreateViewHolder assigns them right after inflation.
 */
public final class MhaniViewHolder extends RecyclerView.ViewHolder {
    public CardView cardView;
    public RelativeLayout rootLayout;
    public TextView textView;
    public ImageView copyButton;
    /**
     * Its pink tint shows the bookmark state.
     */
    public ImageView favoriteButton;
    public ImageView shareButton;

    public MhaniViewHolder(View view) {
        super(view);
    }
}
