/*
 * Backs a one-card-per-row menu. Names come from `items` and ids from the
 * category_id_suvichar_vicharvant array, both read at the same position. Card backgrounds cycle
 * through four drawables. Each card gets a VicharvantClickListener holding its position, which
 * does the logging, animation and dispatch on tap.
 */
package app.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.application.marathisuvicharanddinvishesh.MyApplication;
import com.application.marathisuvicharanddinvishesh.R;
import com.application.marathisuvicharanddinvishesh.SuvicharActivity;

public final class SuvicharVicharvantMenuAdapter extends ArrayAdapter {

    public final MyApplication application;
    public final SuvicharActivity activity;
    public final String[] items;
    /**
     * Indexed by the row position, so it must be at least as long as `items`.
     */
    public final String[] categoryIds;
    public final String tag = "SuvicharVicharvantMenuAdapter";
    public final int[] backgrounds = {
            R.drawable.background_card_menu1,
            R.drawable.background_card_menu2,
            R.drawable.background_card_menu3,
            R.drawable.background_card_menu4
    };


    public SuvicharVicharvantMenuAdapter(SuvicharActivity activity, String[] items) {
        super(activity, R.layout.itemview_suvichar_menu, items);
        this.activity = activity;
        this.items = items;
        categoryIds = activity.getResources().getStringArray(R.array.category_id_suvichar_vicharvant);
        application = (MyApplication) activity.getApplicationContext();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = convertView;

        if (view == null) {
            view = inflater.inflate(R.layout.itemview_suvichar_vicharvant_menu, parent, false);
        }

        TextView textViewVicharvant = view.findViewById(R.id.textViewVicharvant);
        CardView cardViewVicharvant = view.findViewById(R.id.cardViewVicharvant);

        textViewVicharvant.setText(items[position]);
        // The modulo cycles the backgrounds; for example, position 5 gives 5 % 4 = 1, which is
        // background_card_menu2.
        textViewVicharvant.setBackgroundResource(backgrounds[position % backgrounds.length]);

        // A new listener is made on every bind, so a recycled view always reports its current
        // position.
        cardViewVicharvant.setOnClickListener(new VicharvantClickListener(this, position, cardViewVicharvant));

        return view;
    }
}
