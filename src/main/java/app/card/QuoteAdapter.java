/*
 * Shows one kind of item (Kodi, Mhani or Suvichar) in a RecyclerView, with the kind fixed by the
 * constructor used. onCreateViewHolder inflates that kind's row layout and fills a holder with its
 * views. onBindViewHolder then fills the holder from the item at its adapter position, gives it a
 * background from a rotating set, and attaches fresh click listeners that carry this adapter, the
 * holder and the item. Those listeners, and the tasks they queue on the single-thread executor,
 * read the adapter's public fields, so context, app, items, removable and the empty-state views
 * are shared state. items starts empty and this class never adds to it; callers fill or replace
 * it.
 */
package app.card;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener;
import app.listeners.SecondaryClickListener;
import app.ui.AnimationEndListener;

import com.application.marathisuvicharanddinvishesh.FavoriteActivity;
import com.application.marathisuvicharanddinvishesh.KodiActivity;
import com.application.marathisuvicharanddinvishesh.MhaniActivity;
import com.application.marathisuvicharanddinvishesh.MyApplication;
import com.application.marathisuvicharanddinvishesh.R;
import com.application.marathisuvicharanddinvishesh.SuvicharViewActivity;
import com.google.android.gms.ads.AdView;

import app.models.Kodi;
import app.models.Mhani;
import app.models.Suvichar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Adapter for Kodi (0), Mhani (1) and Suvichar (2) lists, selected by viewType. */
public final class QuoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed per instance. It picks the layout, the holder class and the binding in onBindViewHolder. Items must
     * match it (0 Kodi, 1 Mhani, any other value Suvichar), or the casts there throw
     * ClassCastException.
     */
    public final int viewType;
    /**
     * The host activity, used here for inflation and colors, and by listeners to start activities
     * and show toasts.
     */
    public final Context context;
    /**
     * Log tag, used when removing a row empties the list.
     */
    public final String logTag;
    /**
     * Set to GONE by ItemUpdateTask when a removal empties the list.
     */
    public final RecyclerView recyclerView;
    /**
     * Null from the Kodi and Mhani constructors, so any reader must check it, as ItemUpdateTask
     * does.
     */
    public final TextView emptyView;
    /**
     * A raw list whose elements must match viewType. It is not final, so callers may swap in a new
     * list.
     */
    public List items;
    public final AdView adView;
    /**
     * The MyApplication instance, on which click listeners call registerUserAction.
     */
    public final MyApplication app;
    public final ImageView emptyImage;
    /**
     * False for the Kodi and Mhani screens; ItemUpdateTask removes a row only when it is true.
     */
    public final boolean removable;
    /**
     * Row backgrounds used in turn by position: position 7 takes index 7 % 5 = 2, which is
     * background_card_menu3.
     */
    public final int[] backgroundResIds;
    public final Object lock;
    /**
     * One worker thread per adapter, so tasks queued by its listeners run one at a time, in order.
     */
    public final ExecutorService executor;
    public long lastUpdate;

    // Constructor for KodiAdapter
    public QuoteAdapter(KodiActivity kodiActivity, RecyclerView recyclerView) {
        this.viewType = 0;
        this.logTag = "KodiAdapter";
        this.items = new ArrayList<>();
        this.backgroundResIds = new int[]{
                R.drawable.background_card_menu1, R.drawable.background_card_menu2,
                R.drawable.background_card_menu3, R.drawable.background_card_menu4,
                R.drawable.background_card_menu5
        };
        this.lock = new Object();
        this.executor = Executors.newSingleThreadExecutor();
        this.lastUpdate = 0;
        this.context = kodiActivity;
        this.removable = false;
        this.recyclerView = recyclerView;
        // Kodi lists have no empty-state views or ad, which ItemUpdateTask's null checks allow
        // for.
        this.emptyView = null;
        this.emptyImage = null;
        this.adView = null;
        // The cast requires the application class to be MyApplication, or it throws
        // ClassCastException; the other constructors do the same.
        this.app = (MyApplication) kodiActivity.getApplicationContext();
    }

    // Constructor for MhaniAdapter
    public QuoteAdapter(MhaniActivity mhaniActivity, RecyclerView recyclerView) {
        this.viewType = 1;
        this.logTag = "MhaniAdapter";
        this.items = new ArrayList<>();
        this.backgroundResIds = new int[]{
                R.drawable.background_card_menu1, R.drawable.background_card_menu2,
                R.drawable.background_card_menu3, R.drawable.background_card_menu4,
                R.drawable.background_card_menu5
        };
        this.lock = new Object();
        this.executor = Executors.newSingleThreadExecutor();
        this.lastUpdate = 0;
        this.context = mhaniActivity;
        this.removable = false;
        this.recyclerView = recyclerView;
        this.emptyView = null;
        this.emptyImage = null;
        this.adView = null;
        this.app = (MyApplication) mhaniActivity.getApplicationContext();
    }

    // Constructor for SuvicharAdapter
    public QuoteAdapter(SuvicharViewActivity suvicharViewActivity, boolean allowRemoval,
                        RecyclerView recyclerView, TextView emptyView,
                        ImageView emptyImage, AdView adView) {
        this.viewType = 2;
        this.logTag = "SuvicharAdapter";
        this.items = new ArrayList<>();
        this.backgroundResIds = new int[]{
                R.drawable.background_card_menu1, R.drawable.background_card_menu2,
                R.drawable.background_card_menu3, R.drawable.background_card_menu4,
                R.drawable.background_card_menu5
        };
        this.lock = new Object();
        this.executor = Executors.newSingleThreadExecutor();
        this.lastUpdate = 0;
        this.context = suvicharViewActivity;
        // Only this constructor and the favourites one let the caller turn removal on.
        this.removable = allowRemoval;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.emptyImage = emptyImage;
        this.adView = adView;
        this.app = (MyApplication) suvicharViewActivity.getApplicationContext();
    }

    // Constructor for favorites: MhaniAdapter for viewType 1, KodiAdapter otherwise
    public QuoteAdapter(FavoriteActivity mhaniActivity, boolean allowRemoval,
                        RecyclerView recyclerView, TextView emptyView, ImageView emptyImage, AdView adView, int viewType) {
        // The value is stored unchanged, so layout and binding follow it, while the setup below
        // only tells 1 apart from every other value. Passing 2, for example, gives the Kodi log
        // tag but Suvichar rows.
        this.viewType = viewType;
        switch (viewType) {
            case 1:
                this.logTag = "MhaniAdapter";
                this.items = new ArrayList<>();
                this.backgroundResIds = new int[]{
                        R.drawable.background_card_menu1, R.drawable.background_card_menu2,
                        R.drawable.background_card_menu3, R.drawable.background_card_menu4,
                        R.drawable.background_card_menu5
                };
                this.lock = new Object();
                this.executor = Executors.newSingleThreadExecutor();
                this.lastUpdate = 0;
                this.context = mhaniActivity;
                this.removable = allowRemoval;
                this.recyclerView = recyclerView;
                this.emptyView = emptyView;
                this.emptyImage = emptyImage;
                this.adView = adView;
                this.app = (MyApplication) mhaniActivity.getApplicationContext();
                break;
            default:
                this.logTag = "KodiAdapter";
                this.items = new ArrayList<>();
                this.backgroundResIds = new int[]{
                        R.drawable.background_card_menu1, R.drawable.background_card_menu2,
                        R.drawable.background_card_menu3, R.drawable.background_card_menu4,
                        R.drawable.background_card_menu5
                };
                this.lock = new Object();
                this.executor = Executors.newSingleThreadExecutor();
                this.lastUpdate = 0;
                this.context = mhaniActivity;
                this.removable = allowRemoval;
                this.recyclerView = recyclerView;
                this.emptyView = emptyView;
                this.emptyImage = emptyImage;
                this.adView = adView;
                this.app = (MyApplication) mhaniActivity.getApplicationContext();
                break;
        }
    }

    // Fades the text view out while sliding it down; the listener handles the new text
    public static void animateTextChange(QuoteAdapter adapter, TextView view, String text) {
        // Both animations last 500 ms, so the fade and the slide finish together.
        Animation fadeOut = new AlphaAnimation(1.0F, 0.0F);
        fadeOut.setDuration(500L);
        fadeOut.setFillAfter(true);
        // Moves the view down by half its own height: a 40 px tall view ends 20 px lower.
        Animation slideDown = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        slideDown.setDuration(500L);
        // Passing true makes both children share the set's interpolator.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(fadeOut);
        set.addAnimation(slideDown);
        // The listener goes on fadeOut, not on the set; because the durations are equal, its end
        // falls at the end of the whole set.
        fadeOut.setAnimationListener(new AnimationEndListener(view, text, 1));
        view.startAnimation(set);
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                // attachToRoot is false because RecyclerView adds the row itself; parent is passed
                // only for its layout params.
                View kodiView = LayoutInflater.from(this.context).inflate(R.layout.itemview_kodi, parent, false);
                ItemViewHolder kodiHolder = new ItemViewHolder(kodiView);
                kodiHolder.cardView = kodiView.findViewById(R.id.cardViewKoda);
                kodiHolder.container = kodiView.findViewById(R.id.relativeLayoutKoda);
                kodiHolder.titleView = kodiView.findViewById(R.id.textViewKoda);
                kodiHolder.answerView = kodiView.findViewById(R.id.textViewUttar);
                kodiHolder.copyButton = kodiView.findViewById(R.id.imageViewCopy);
                kodiHolder.shareButton = kodiView.findViewById(R.id.imageViewShare);
                // For Kodi rows, the favourite icon is kept as colorImage.
                kodiHolder.colorImage = kodiView.findViewById(R.id.imageViewFavorite);
                return kodiHolder;
            case 1:
                View mhaniView = LayoutInflater.from(this.context).inflate(R.layout.itemview_mhani, parent, false);
                MhaniViewHolder mhaniHolder = new MhaniViewHolder(mhaniView);
                mhaniHolder.cardView = mhaniView.findViewById(R.id.cardViewMhani);
                mhaniHolder.rootLayout = mhaniView.findViewById(R.id.relativeLayoutMhani);
                mhaniHolder.textView = mhaniView.findViewById(R.id.textViewMhani);
                mhaniHolder.copyButton = mhaniView.findViewById(R.id.imageViewCopy);
                mhaniHolder.shareButton = mhaniView.findViewById(R.id.imageViewShare);
                mhaniHolder.favoriteButton = mhaniView.findViewById(R.id.imageViewFavorite);
                return mhaniHolder;
            default:
                View suvicharView = LayoutInflater.from(this.context).inflate(R.layout.itemview_suvichar, parent, false);
                SvanirmitiViewHolder suvicharHolder = new SvanirmitiViewHolder(suvicharView);
                suvicharHolder.cardView = suvicharView.findViewById(R.id.cardViewSuvichar);
                suvicharHolder.layout = suvicharView.findViewById(R.id.relativeLayoutSuvichar);
                suvicharHolder.textView = suvicharView.findViewById(R.id.textViewSuvichar);
                suvicharHolder.copyIcon = suvicharView.findViewById(R.id.imageViewCopy);
                suvicharHolder.shareIcon = suvicharView.findViewById(R.id.imageViewShare);
                // The favorite icon is kept as editIcon, and onBindViewHolder binds it as the favorite toggle.
                suvicharHolder.editIcon = suvicharView.findViewById(R.id.imageViewFavorite);
                return suvicharHolder;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                ItemViewHolder kodiHolder = (ItemViewHolder) holder;
                Kodi kodi = (Kodi) this.items.get(kodiHolder.getAdapterPosition());
                // Each bind sets the background again, because a recycled holder keeps the
                // background of its previous row.
                kodiHolder.container.setBackgroundResource(this.backgroundResIds[kodiHolder.getAdapterPosition() % this.backgroundResIds.length]);
                // CardShareClickListener gets code 0 for the card, 1 for the answer view, 2 for
                // copy and 3 for share.
                kodiHolder.cardView.setOnClickListener(new CardShareClickListener(this, kodiHolder, kodi, 0));
                kodiHolder.titleView.setText(kodi.description);
                kodiHolder.answerView.setOnClickListener(new CardShareClickListener(this, kodiHolder, kodi, 1));
                // The answer view is reset to its initial label, white text and unlock background
                // on every bind, so a recycled holder does not carry over a previous row's look.
                kodiHolder.answerView.setText("उत्तर पहा");
                kodiHolder.answerView.setTextColor(Color.WHITE);
                kodiHolder.answerView.setBackgroundResource(R.drawable.background_answer_unlock);
                // The app.listeners ActionClickListener gets code 8 here, 9 for Mhani rows and 10
                // for Suvichar rows, each time with this adapter and the holder.
                kodiHolder.colorImage.setOnClickListener(new ActionClickListener(this, 8, kodiHolder));
                // Both branches are needed: a recycled holder keeps the tint of its previous row,
                // so a non-bookmarked item must clear it.
                if (((Kodi) this.items.get(kodiHolder.getAdapterPosition())).bookmark != 0) {
                    kodiHolder.colorImage.setColorFilter(this.context.getColor(R.color.pink), PorterDuff.Mode.SRC_IN);
                } else {
                    kodiHolder.colorImage.clearColorFilter();
                }
                kodiHolder.copyButton.setOnClickListener(new CardShareClickListener(this, kodiHolder, kodi, 2));
                kodiHolder.shareButton.setOnClickListener(new CardShareClickListener(this, kodiHolder, kodi, 3));
                break;
            case 1:
                MhaniViewHolder mhaniHolder = (MhaniViewHolder) holder;
                Mhani mhani = (Mhani) this.items.get(mhaniHolder.getAdapterPosition());
                mhaniHolder.rootLayout.setBackgroundResource(this.backgroundResIds[mhaniHolder.getAdapterPosition() % this.backgroundResIds.length]);
                // Shows the description, a blank line, then the meaning after a fixed label.
                String displayText = mhani.description + "\n\n" + "अर्थ: " + mhani.meaning;
                mhaniHolder.textView.setText(displayText);
                // ItemClickListener gets 0 for the card, 1 for copy and 2 for share.
                mhaniHolder.cardView.setOnClickListener(new ItemClickListener(this, mhaniHolder, mhani, 0));
                mhaniHolder.favoriteButton.setOnClickListener(new ActionClickListener(this, 9, mhaniHolder));
                if (((Mhani) this.items.get(mhaniHolder.getAdapterPosition())).bookmark != 0) {
                    mhaniHolder.favoriteButton.setColorFilter(this.context.getColor(R.color.pink), PorterDuff.Mode.SRC_IN);
                } else {
                    mhaniHolder.favoriteButton.clearColorFilter();
                }
                mhaniHolder.copyButton.setOnClickListener(new ItemClickListener(this, mhaniHolder, mhani, 1));
                mhaniHolder.shareButton.setOnClickListener(new ItemClickListener(this, mhaniHolder, mhani, 2));
                break;
            default:
                SvanirmitiViewHolder suvicharHolder = (SvanirmitiViewHolder) holder;
                Suvichar suvichar = (Suvichar) this.items.get(suvicharHolder.getAdapterPosition());
                suvicharHolder.layout.setBackgroundResource(this.backgroundResIds[suvicharHolder.getAdapterPosition() % this.backgroundResIds.length]);
                // The author is shown only when categoryId is 50 or more.
                if (suvichar.categoryId < 50) {
                    suvicharHolder.textView.setText(suvichar.description);
                } else {
                    // For example, categoryId 12 shows only the description, while 50 shows the
                    // description with "- author" on a new line.
                    suvicharHolder.textView.setText(suvichar.description + "\n- " + suvichar.author);
                }
                suvicharHolder.cardView.setOnClickListener(new SecondaryClickListener(this, suvicharHolder, suvichar, 2));
                suvicharHolder.editIcon.setOnClickListener(new ActionClickListener(this, 10, suvicharHolder));
                if (((Suvichar) this.items.get(suvicharHolder.getAdapterPosition())).bookmark != 0) {
                    suvicharHolder.editIcon.setColorFilter(this.context.getColor(R.color.pink), PorterDuff.Mode.SRC_IN);
                } else {
                    suvicharHolder.editIcon.clearColorFilter();
                }
                // Copy and share put the author on the same line after " - ", unlike the newline
                // shown on screen; for categoryId 60 the text is "description - author".
                String copyText = suvichar.categoryId < 50 ? suvichar.description : suvichar.description + " - " + suvichar.author;
                // Both ShareClickListeners get the same text, built once per bind; code 0 goes on
                // the copy icon and 1 on the share icon.
                suvicharHolder.copyIcon.setOnClickListener(new ShareClickListener(this, suvicharHolder, copyText, 0));
                suvicharHolder.shareIcon.setOnClickListener(new ShareClickListener(this, suvicharHolder, copyText, 1));
                break;
        }
    }
}
