/*
 * Supplies a RecyclerView with four fixed home cards. Titles come from string resources, and three
 * descriptions come from SharedPreferences, each falling back to a title string. The second card's
 * text is built on a background thread by CardUpdateTask kind 0, stored in dinvisheshText and
 * handed back to the UI thread. Each bind posts a CardUpdateTask kind 1 that sizes the chalk line
 * and the view-more controls once the row has a size, and it attaches an ActionClickListener to
 * the card.
 */
package app.card;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.marathisuvicharanddinvishesh.MyApplication;
import com.application.marathisuvicharanddinvishesh.R;

import card.CardCallback;

import app.listeners.ActionClickListener;

public final class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context        context;
    public final MyApplication  application;
    public final String[] cardTitles;
    public final String[] cardDescriptions;
    /**
     * Stays null until the background task in the constructor assigns it, so a bind that happens
     * first shows no text on card two.
     */
    public SpannableStringBuilder  dinvisheshText;
    public final CardCallback      callback;

    public CardAdapter(Context context, CardCallback callback) {
        this.context  = context;
        this.callback = callback;

        // The array index is the adapter position, so every per-card array needs four entries to
        // match getItemCount.
        cardTitles = new String[] {
            context.getResources().getString(R.string.card_title1),
            context.getResources().getString(R.string.card_title2),
            context.getResources().getString(R.string.card_title3),
            context.getResources().getString(R.string.card_title4)
        };

        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences(
                context.getResources().getString(R.string.preference_name), 0);
        prefs.edit();

        // The second card's text is loaded from the database in the background
        cardDescriptions = new String[] {
            prefs.getString("SuvicharDescription", context.getResources().getString(R.string.card_title1)),
            "",
            prefs.getString("kodiDescription",     context.getResources().getString(R.string.card_title3)),
            prefs.getString("mhaniDescription",    context.getResources().getString(R.string.card_title4))
        };

        // The argument order is (secondArg, kind, firstArg), so the task gets this adapter as
        // secondArg and the context as firstArg. That branch casts adapter.context to Activity, so
        // this adapter must be built with an Activity context.
        new Thread(new CardUpdateTask(this, 0, context)).start();
        this.application = (MyApplication) context.getApplicationContext();
    }

    @Override
    public final int getItemCount() {
        // Fixed at four to match cardTitles and cardDescriptions. A larger count would index past
        // the arrays in onBindViewHolder.
        return 4;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardViewHolder viewHolder = (CardViewHolder) holder;
        TextView contentTextView  = viewHolder.contentView;
        TextView titleTextView    = viewHolder.titleView;

        // Reads getAdapterPosition() rather than the position parameter. Both index the same
        // per-card arrays.
        titleTextView.setText(cardTitles[viewHolder.getAdapterPosition()]);

        if (viewHolder.getAdapterPosition() == 1) {
            contentTextView.setGravity(Gravity.START);
            contentTextView.setText(dinvisheshText);
        } else {
            // The layout's own gravity, in case this row showed card two before.
            contentTextView.setGravity(Gravity.TOP | Gravity.START);
            contentTextView.setText(cardDescriptions[viewHolder.getAdapterPosition()]);
        }

        if (viewHolder.getAdapterPosition() == 2) {
            // Sets the longer label for the third card up front. CardUpdateTask kind 1 may replace
            // it once the real line count is known.
            viewHolder.viewMoreView.setText("संपूर्ण वाचा आणि उत्तर पहा");
        }

        // Posting delays the sizing work until the TextView has been through layout, so
        // getHeight() and getLineCount() are no longer zero.
        contentTextView.post(new CardUpdateTask(this, 1, viewHolder));
        // ActionClickListener kind 7 gets the holder as its payload, so the click handler can tell
        // which card was tapped.
        viewHolder.cardView.setOnClickListener(new ActionClickListener(this, 7, viewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; inflating with true
        // would add it to the parent twice.
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_layout, parent, false);
        CardViewHolder holder = new CardViewHolder(view);
        holder.cardView        = (CardView)     view.findViewById(R.id.cardView);
        holder.titleView       = (TextView)     view.findViewById(R.id.CardTitle);
        holder.contentView     = (TextView)     view.findViewById(R.id.cardContent);
        holder.viewMoreView    = (TextView)     view.findViewById(R.id.cardContentViewMore);
        holder.chalkImage      = (ImageView)    view.findViewById(R.id.imageViewChalkLine);
        holder.viewMoreLayout  = (LinearLayout) view.findViewById(R.id.linearLayoutCardContentViewMore);
        return holder;
    }
}
