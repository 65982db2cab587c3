/*
 * Drives MhaniActivity under Robolectric and checks its list, load-more button, favourite
 * toggling, search and random card. Expected texts are read back through DatabaseHelper by id, so
 * the tests follow whatever rows it returns rather than fixed strings. The helpers work as a
 * chain: open builds the screen and waits for its first rows, and rows forces a layout so the
 * RecyclerView's children exist before reading their texts. tap clicks a view and returns the
 * Intent that click started, and favoriteRows runs FavoriteActivity from such an Intent. The
 * bookmark test writes to the database through the screens and polls fresh reads until each write
 * shows.
 */
package com.application.marathisuvicharanddinvishesh;

import static com.application.marathisuvicharanddinvishesh.TestSupport.db;
import static com.application.marathisuvicharanddinvishesh.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHelper;
import app.models.Mhani;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MhaniActivityTest {

    /**
     * Opens and closes a helper on every call, so each call is a separate read, and polled checks
     * such as mhani("2").bookmark are evaluated again on each poll.
     */
    private static Mhani mhani(String id) {
        DatabaseHelper helper = db();
        Mhani mhani = helper.getMhani(id);
        helper.close();
        return mhani;
    }

    /** The texts of the rows the list shows, top to bottom. */
    private static List<String> rows(RecyclerView list) {
        // RecyclerView creates child views only after measure and layout. The very tall exact
        // height lets the test see every loaded row as a child instead of only the rows one screen
        // would fit, so getChildCount matches the 20 and 22 rows the tests expect.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> rows = new ArrayList<>();
        // Children come in layout order, so index 0 is the top row.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.textViewMhani)).getText().toString());
        }
        return rows;
    }

    private static ActivityController<MhaniActivity> open() throws InterruptedException {
        // setup runs create, start and resume. The list is still empty when it returns, so open
        // waits until at least one row is laid out.
        ActivityController<MhaniActivity> screen = Robolectric.buildActivity(MhaniActivity.class).setup();
        waitUntil(() -> rows(screen.get().findViewById(R.id.recyclerViewMhani)).size() > 0);
        return screen;
    }

    /** Taps the view and returns the screen it starts. */
    private static Intent tap(MhaniActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper for a second runs the work the click posted, so a start made on a
        // later message is recorded. getNextStartedActivity then returns it, or null when nothing
        // started, as the empty-search case expects.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static List<String> favoriteRows(Intent intent) throws InterruptedException {
        // Robolectric records started activities but does not run them, so the Intent is passed to
        // buildActivity to open FavoriteActivity with the same extras.
        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class, intent).setup().get();
        waitUntil(() -> favorites.mhaniFavorites != null);
        return rows(favorites.findViewById(R.id.recyclerViewFavorite));
    }

    @Test
    public void listsProverbsWithMeaningsAndLoadsMore() throws InterruptedException {
        MhaniActivity activity = open().get();
        List<String> rows = rows(activity.findViewById(R.id.recyclerViewMhani));
        Mhani first = mhani("1");

        // The first page holds 20 rows. A row joins the description, a blank line, the label and
        // the meaning: description X with meaning Y gives "X\n\nअर्थ: Y".
        assertEquals(20, rows.size());
        assertEquals(first.description + "\n\nअर्थ: " + first.meaning, rows.get(0));

        activity.findViewById(R.id.buttonLoadMore).performClick();
        // Waits for exactly 22 rows rather than any growth, so the count after load more is
        // checked too.
        waitUntil(() -> rows(activity.findViewById(R.id.recyclerViewMhani)).size() == 22);
    }

    @Test
    public void bookmarkedProverbShowsInFavourites() throws InterruptedException {
        ActivityController<MhaniActivity> screen = open();
        MhaniActivity activity = screen.get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewMhani);
        // Called only to lay out the list so that getChildAt(1) exists; the texts are ignored.
        rows(list);

        // Child 1 is the second row, which the following checks treat as the item with id 2.
        list.getChildAt(1).findViewById(R.id.imageViewFavorite).performClick();
        // A positive bookmark in a fresh read shows the favourite write has landed before the
        // favourites card is tapped.
        waitUntil(() -> mhani("2").bookmark > 0);
        Intent intent = tap(activity, R.id.cardViewFavorite);

        assertEquals(FavoriteActivity.class.getName(), intent.getComponent().getClassName());
        // The dataType extra "mhani" is what this card hands FavoriteActivity.
        assertEquals("mhani", intent.getStringExtra("dataType"));
        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class, intent).setup().get();
        waitUntil(() -> favorites.mhaniFavorites != null);
        RecyclerView favoriteList = favorites.findViewById(R.id.recyclerViewFavorite);
        List<String> rows = rows(favoriteList);
        assertEquals(1, rows.size());
        // startsWith is used because the favourite row also carries the meaning after the
        // description.
        assertTrue(rows.get(0).startsWith(mhani("2").description));

        // Unliked there while a share prompt holds the app's dialog flag: back on the list, the
        // row is no longer marked.
        ((MyApplication) activity.getApplication()).isDialogShowing = true;
        favoriteList.getChildAt(0).findViewById(R.id.imageViewFavorite).performClick();
        // Polls the database until the unlike from the favourites screen is stored.
        waitUntil(() -> mhani("2").bookmark == 0);
        // Pause and resume give the list screen a resume pass after the change made on the other
        // screen.
        screen.pause().resume();
        waitUntil(() -> {
            // Lays the list out again on every poll so that the rebound child is the one being
            // read. A null color filter on the heart is what the test treats as an unmarked row.
            rows(list);
            return ((ImageView) list.getChildAt(1).findViewById(R.id.imageViewFavorite)).getColorFilter() == null;
        });
    }

    @Test
    public void searchOpensTheMatchingProverbAndEmptySearchSaysSo() throws InterruptedException {
        MhaniActivity activity = open().get();
        Mhani second = mhani("2");

        // With the input empty, the search tap starts nothing, so tap returns null.
        assertEquals(null, tap(activity, R.id.imageViewSearchButton));
        assertEquals("कृपया शोध क्षेत्रात शब्द प्रविष्ट करा", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.editTextInput)).setText(second.description.substring(0, 5));
        Intent intent = tap(activity, R.id.imageViewSearchButton);
        // Search results open in the same FavoriteActivity with dataType "searchMhani", so
        // favoriteRows reads them too.
        assertEquals("searchMhani", intent.getStringExtra("dataType"));
        List<String> rows = favoriteRows(intent);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).startsWith(second.description));
    }

    @Test
    public void randomCardOpensARandomProverb() throws InterruptedException {
        MhaniActivity activity = open().get();

        Intent intent = tap(activity, R.id.cardViewRandom);

        assertEquals(RandomActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("mhani", intent.getStringExtra("dataType"));
        RandomActivity random = Robolectric.buildActivity(RandomActivity.class, intent).setup().get();
        // RandomActivity fills its mhani field after setup, so the test waits for it. The expected
        // description is then fetched by the id the activity picked.
        waitUntil(() -> random.mhani != null);
        assertTrue(((TextView) random.findViewById(R.id.textViewSwipeCard)).getText().toString()
                .startsWith(mhani(String.valueOf(random.mhani.id)).description));
    }
}
