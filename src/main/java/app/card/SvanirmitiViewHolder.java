/*
 * Holds a quote row's views so that click listeners and ItemRemovalTask can reach the card, text,
 * copy and share icons they animate, and the edit icon they tint. The fields are assigned from
 * outside after construction.
 */
package app.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class SvanirmitiViewHolder extends RecyclerView.ViewHolder {
    public CardView cardView;
    public TextView textView;
    public ImageView copyIcon;
    public ImageView shareIcon;
    public ImageView editIcon;
    public RelativeLayout layout;

    public SvanirmitiViewHolder(View view) {
        super(view);
    }
}
