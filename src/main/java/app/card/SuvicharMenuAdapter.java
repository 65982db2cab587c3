/*
 * Backs the category menu list. Each entry of `categories` packs two category names joined by '#'.
 * The matching entry of the category_id_suvichar array packs their two ids the same way. Every row
 * shows two cards, each with a name, an icon taken two per row from `icons` and a background
 * picked by row parity. Each card also gets a CategoryClickListener, in mode 0 or 1, so a tap
 * reports the first or second half of the split arrays. The application context is kept as
 * MyApplication so those listeners can register user actions.
 */
package app.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.application.marathisuvicharanddinvishesh.MyApplication;
import com.application.marathisuvicharanddinvishesh.R;
import com.application.marathisuvicharanddinvishesh.SuvicharActivity;

public final class SuvicharMenuAdapter extends ArrayAdapter {

    public final MyApplication application;
    public final SuvicharActivity activity;
    /**
     * Each element has the form "name1#name2", and the list shows one row per element.
     */
    public final String[] categories;
    /**
     * This array is read by the same position as `categories`, so it must be at least as long and
     * hold "id1#id2" in the same order.
     */
    public final String[] categoryIds;
    public final String tag = "SuvicharMenuAdapter";

    /**
     * Thirty icons taken two per row cover at most 15 rows; a later position overruns the array.
     */
    public final int[] icons = {
            R.drawable.category_icon_1,
            R.drawable.category_icon_2,
            R.drawable.category_icon_3,
            R.drawable.category_icon_4,
            R.drawable.category_icon_5,
            R.drawable.category_icon_6,
            R.drawable.category_icon_7,
            R.drawable.category_icon_8,
            R.drawable.category_icon_9,
            R.drawable.category_icon_10,
            R.drawable.category_icon_11,
            R.drawable.category_icon_12,
            R.drawable.category_icon_13,
            R.drawable.category_icon_14,
            R.drawable.category_icon_15,
            R.drawable.category_icon_16,
            R.drawable.category_icon_17,
            R.drawable.category_icon_18,
            R.drawable.category_icon_19,
            R.drawable.category_icon_20,
            R.drawable.category_icon_21,
            R.drawable.category_icon_22,
            R.drawable.category_icon_23,
            R.drawable.category_icon_24,
            R.drawable.category_icon_25,
            R.drawable.category_icon_26,
            R.drawable.category_icon_27,
            R.drawable.category_icon_28,
            R.drawable.category_icon_29,
            R.drawable.category_icon_30
    };

    /**
     * Even rows use entries 0 and 1, odd rows use entries 2 and 3.
     */
    public final int[] backgrounds = {
            R.drawable.background_card_menu1,
            R.drawable.background_card_menu2,
            R.drawable.background_card_menu5,
            R.drawable.background_card_menu4
    };


    public SuvicharMenuAdapter(SuvicharActivity activity, String[] categories) {
        super(activity, R.layout.itemview_suvichar_menu, categories);
        this.activity = activity;
        this.categories = categories;
        categoryIds = activity.getResources().getStringArray(R.array.category_id_suvichar);
        // The cast fails at construction if the application object is not a MyApplication.
        application = (MyApplication) activity.getApplicationContext();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = convertView;

        // A recycled row is reused, and every view, text and listener is set again below, so
        // nothing from its old position stays.
        if (view == null) {
            view = inflater.inflate(R.layout.itemview_suvichar_menu, parent, false);
        }

        ImageView imageViewCategory1 = view.findViewById(R.id.imageViewCategory1);
        TextView textViewCategory1 = view.findViewById(R.id.textViewCategory1);
        LinearLayout linearLayoutCategory1 = view.findViewById(R.id.linearLayoutCategory1);
        CardView cardViewCategory1 = view.findViewById(R.id.cardViewCategory1);
        ImageView imageViewCategory2 = view.findViewById(R.id.imageViewCategory2);
        TextView textViewCategory2 = view.findViewById(R.id.textViewCategory2);
        LinearLayout linearLayoutCategory2 = view.findViewById(R.id.linearLayoutCategory2);
        CardView cardViewCategory2 = view.findViewById(R.id.cardViewCategory2);

        // An entry without '#' splits into one element, and the index 1 reads below then throw.
        String[] splitCategory = categories[position].split("#");
        String[] splitCategoryId = categoryIds[position].split("#");

        textViewCategory1.setText(splitCategory[0]);
        textViewCategory2.setText(splitCategory[1]);
        // For example, position 3 uses icons[6] and icons[7], which are category_icon_7 and
        // category_icon_8.
        imageViewCategory1.setImageResource(icons[position * 2]);
        imageViewCategory2.setImageResource(icons[(position * 2) + 1]);

        // For example, position 3 is odd, so the cards get background_card_menu5 and
        // background_card_menu4.
        if (position % 2 == 0) {
            linearLayoutCategory1.setBackgroundResource(backgrounds[0]);
            linearLayoutCategory2.setBackgroundResource(backgrounds[1]);
        } else {
            linearLayoutCategory1.setBackgroundResource(backgrounds[2]);
            linearLayoutCategory2.setBackgroundResource(backgrounds[3]);
        }

        // Both listeners share the same split arrays; the mode argument alone picks which half
        // each one reports.
        cardViewCategory1.setOnClickListener(new CategoryClickListener(this, splitCategory, splitCategoryId, cardViewCategory1, 0));
        cardViewCategory2.setOnClickListener(new CategoryClickListener(this, splitCategory, splitCategoryId, cardViewCategory2, 1));


        return view;

    }
}
