/*
 * Caches the views of one quote row. CardShareClickListener animates the card and buttons and
 * fills answerView, and CardUiRunnable tints or clears colorImage.
 */
package app.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields start null and must be assigned after construction, before any listener reads them.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public CardView        cardView;
    public TextView        answerView;
    public TextView        titleView;
    public ImageView       shareButton;
    public ImageView       copyButton;
    public ImageView       colorImage;
    public RelativeLayout  container;

    public ItemViewHolder(View view) {
        super(view);
    }
}
