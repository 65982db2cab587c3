/*
 * Tests the favourites screen for the mhani type, opened with a "dataType" extra and awaited until
 * either favourites list is loaded. rows lays the RecyclerView out in a tall fixed frame and
 * flattens each row's TextViews into one string, so row counts reflect what is laid out on screen.
 * Bookmarks are set and checked directly through DatabaseHelper, tying the list to the stored
 * bookmark counts.
 */
package com.application.marathisuvicharanddinvishesh;

import static com.application.marathisuvicharanddinvishesh.TestSupport.db;
import static com.application.marathisuvicharanddinvishesh.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {

    private static FavoriteActivity open(String dataType) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FavoriteActivity.class)
                .putExtra("dataType", dataType);
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class, intent).setup().get();
        // Either list being non-null marks that loading finished; which one is set depends on
        // dataType.
        waitUntil(() -> activity.kodiFavorites != null || activity.mhaniFavorites != null);
        return activity;
    }

    /** The texts of each row the list shows, top to bottom. */
    private static List<String> rows(FavoriteActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerViewFavorite);
        // An exact 1080 by 20000 px measure and layout lets every row of a short list bind as a
        // child; rows beyond 20000 px would not be counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i), new StringBuilder()).toString());
        }
        return rows;
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            // Each TextView adds its text plus '|' in depth-first order, so a row with texts "a"
            // then "b" gives "a|b|".
            out.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void noFavouritesShowsTheEmptyMessage() throws InterruptedException {
        // With no mhani bookmarked, the list is hidden and the branch's empty message is shown
        // instead.
        FavoriteActivity activity = open("mhani");

        assertEquals(View.GONE, activity.findViewById(R.id.recyclerViewFavorite).getVisibility());
        TextView message = activity.findViewById(R.id.textViewErrorMessage);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(activity.getString(R.string.error_message_favorite_branch4), message.getText().toString());
    }

    @Test
    public void deleteAllClearsTheFavourites() throws InterruptedException {
        DatabaseHelper helper = db();
        // Bookmarks ids 1 and 2, expected as two rows; the helper is closed before the screen
        // opens its own connection.
        helper.incrementMhaniBookmark(1);
        helper.incrementMhaniBookmark(2);
        helper.close();
        FavoriteActivity activity = open("mhani");
        assertEquals(2, rows(activity).size());

        shadowOf(activity).clickMenuItem(R.id.deleteAll);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the work posted by the confirmation's positive button run
        // before anything is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.textViewErrorMessage).getVisibility());
        helper = db();
        // Delete-all has to reset each stored bookmark to 0, not only empty the list.
        assertEquals(0, helper.getMhani("1").bookmark);
        assertEquals(0, helper.getMhani("2").bookmark);
        helper.close();
    }
}
