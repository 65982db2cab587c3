/*
 * Caches the views of one home card row, so CardAdapter and CardUpdateTask reach the title,
 * content, chalk line and view-more controls without repeated lookups.
 */
package app.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * CardAdapter.onCreateViewHolder fills the fields right after construction; until then they are null.
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    public CardView     cardView;
    public TextView     titleView;
    public TextView     contentView;
    /**
     * CardUpdateTask resizes this image to the title's width plus 100 px.
     */
    public ImageView    chalkImage;
    public LinearLayout viewMoreLayout;
    public TextView     viewMoreView;

    public CardViewHolder(View view) {
        super(view);
    }
}
