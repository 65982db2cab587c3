/*
 * Adapter for the user's own creations list. Each row shows an OwnCreation's description on a
 * background that cycles through five drawables. The row's card and its copy, share, edit and
 * delete controls each get an ActionClickListener holding this adapter, the holder and the item. A
 * mode number from 0 to 4 tells the listener which control was tapped. The recycler, title view
 * and empty image are kept so code holding the adapter can switch between the list and empty
 * states.
 */
package app.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.models.OwnCreation;

import com.application.marathisuvicharanddinvishesh.R;
import com.application.marathisuvicharanddinvishesh.SvanirmitiActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Own Creation
public final class SvanirmitiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final ImageView emptyImage;
    public final int[] backgrounds = {
            R.drawable.background_card_menu1,
            R.drawable.background_card_menu2,
            R.drawable.background_card_menu3,
            R.drawable.background_card_menu4,
            R.drawable.background_card_menu5
    };

    /**
     * Starts empty, so the count is 0 until other code fills the list and notifies the adapter.
     */
    public List<OwnCreation> items = new ArrayList<>();
    public final String tag = "SuvicharAdapter";

    public final Object lock = new Object();
    public long timestamp = 0;
    /**
     * A single-thread executor runs submitted tasks one at a time, in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();


    public SvanirmitiAdapter(SvanirmitiActivity svanirmitiActivity, RecyclerView recyclerView, TextView textView, ImageView imageView) {
        context = svanirmitiActivity;
        this.recyclerView = recyclerView;
        this.titleView = textView;
        this.emptyImage = imageView;
    }


    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.itemview_svanirmiti, parent, false);
        // Views are looked up once per created holder and then reused on every bind.
        OwnCreationViewHolder ownCreationViewHolder = new OwnCreationViewHolder(view);
        ownCreationViewHolder.cardView = view.findViewById(R.id.cardViewSvanirmiti);
        ownCreationViewHolder.rootLayout = view.findViewById(R.id.relativeLayoutSvanirmiti);
        ownCreationViewHolder.textView = view.findViewById(R.id.textViewSvanirmiti);
        ownCreationViewHolder.copyButton = view.findViewById(R.id.imageViewCopy);
        ownCreationViewHolder.shareButton = view.findViewById(R.id.imageViewShare);
        ownCreationViewHolder.editButton = view.findViewById(R.id.imageViewEdit);
        ownCreationViewHolder.deleteButton = view.findViewById(R.id.imageViewDelete);
        return ownCreationViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OwnCreationViewHolder ownCreationViewHolder = (OwnCreationViewHolder) viewHolder;
        // The item is read by the holder's adapter position, not by the `position` parameter.
        final OwnCreation ownCreation = this.items.get(ownCreationViewHolder.getAdapterPosition());
        // For example, position 7 gives 7 % 5 = 2, which is background_card_menu3.
        int position1 = ownCreationViewHolder.getAdapterPosition() % backgrounds.length;
        ownCreationViewHolder.rootLayout.setBackgroundResource(backgrounds[position1]);
        ownCreationViewHolder.textView.setText(ownCreation.description);
        // Listeners are rebuilt on every bind so a recycled row points at its current item; the
        // final number tells the listener which control it serves.
        ownCreationViewHolder.cardView.setOnClickListener(new ActionClickListener(this, ownCreationViewHolder, ownCreation, 0));
        ownCreationViewHolder.copyButton.setOnClickListener(new ActionClickListener(this, ownCreationViewHolder, ownCreation, 1));
        ownCreationViewHolder.shareButton.setOnClickListener(new ActionClickListener(this, ownCreationViewHolder, ownCreation, 2));
        ownCreationViewHolder.editButton.setOnClickListener(new ActionClickListener(this, ownCreationViewHolder, ownCreation, 3));
        ownCreationViewHolder.deleteButton.setOnClickListener(new ActionClickListener(this, ownCreationViewHolder, ownCreation, 4));
    }
}
