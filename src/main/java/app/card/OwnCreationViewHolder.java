/*
 * Holds the views of one user-created row. ActionClickListener animates its card, copy, share,
 * edit and delete views, so each must be assigned before a listener runs.
 */
package app.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class OwnCreationViewHolder extends RecyclerView.ViewHolder {
    public CardView cardView;
    public RelativeLayout rootLayout;
    public TextView textView;
    public ImageView copyButton;
    public ImageView deleteButton;
    public ImageView shareButton;
    public ImageView editButton;

    public OwnCreationViewHolder(View view) {
        super(view);
    }
}
