package app.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import b2.b1_2;

/**
 * Fields start null. QuoteAdapter.f assigns them right after inflation.
 */
public final class MhaniViewHolder extends b1_2 {
    public CardView cardView;
    public RelativeLayout rootLayout;
    public TextView textView;
    public ImageView copyButton;
    public ImageView favoriteButton;
    public ImageView shareButton;

    public MhaniViewHolder(View view) {
        super(view);
    }
}
