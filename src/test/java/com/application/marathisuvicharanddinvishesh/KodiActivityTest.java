/*
 * Tests the riddle list screen, its favourites and search hand-offs to FavoriteActivity, and its
 * random card to RandomActivity. open builds the activity and waits until the RecyclerView lays
 * out at least one row; tap clicks a view, runs the main looper for a second and returns the next
 * started intent, which is then passed to a new activity to check what that screen shows. Expected
 * texts come from getKodi on a fresh DatabaseHelper per lookup, and bookmark changes are awaited
 * in the database before the UI is read.
 */
package com.application.marathisuvicharanddinvishesh;

import static com.application.marathisuvicharanddinvishesh.TestSupport.db;
import static com.application.marathisuvicharanddinvishesh.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHelper;
import app.models.Kodi;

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
public class KodiActivityTest {

    private static Kodi kodi(String id) {
        // Each lookup opens its own helper, so polling it inside waitUntil sees the latest stored
        // bookmark.
        DatabaseHelper helper = db();
        Kodi kodi = helper.getKodi(id);
        helper.close();
        return kodi;
    }

    /** The rows the list shows, top to bottom. */
    private static List<View> rows(RecyclerView list) {
        // Same tall exact layout as the favourites test, so every row of the first page becomes a
        // child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static ActivityController<KodiActivity> open() throws InterruptedException {
        ActivityController<KodiActivity> screen = Robolectric.buildActivity(KodiActivity.class).setup();
        // Waits for at least one laid-out row, as the list is filled after loading.
        waitUntil(() -> rows(screen.get().findViewById(R.id.recyclerViewKodi)).size() > 0);
        return screen;
    }

    /** Taps the view and returns the screen it starts. */
    private static Intent tap(KodiActivity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Returns null when the tap started nothing, which the empty-search check uses.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static List<View> favoriteRows(Intent intent) throws InterruptedException {
        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class, intent).setup().get();
        // kodiFavorites becoming non-null marks that FavoriteActivity finished loading.
        waitUntil(() -> favorites.kodiFavorites != null);
        return rows(favorites.findViewById(R.id.recyclerViewFavorite));
    }

    @Test
    public void listsRiddlesRevealsAnAnswerAndLoadsMore() throws InterruptedException {
        KodiActivity activity = open().get();
        List<View> rows = rows(activity.findViewById(R.id.recyclerViewKodi));
        // The first page is expected to show 20 rows, with row 0 holding riddle id 1.
        assertEquals(20, rows.size());
        Kodi first = kodi("1");
        assertEquals(first.description, ((TextView) rows.get(0).findViewById(R.id.textViewKoda)).getText().toString());

        TextView answer = rows.get(0).findViewById(R.id.textViewUttar);
        answer.performClick();
        // Two seconds of main-looper time let any delayed update after the tap run before the
        // answer text is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The revealed text is answer_placeholder formatted with the riddle's answer.
        assertEquals(activity.getString(R.string.answer_placeholder, first.answer), answer.getText().toString());

        activity.findViewById(R.id.buttonLoadMore).performClick();
        // Load more is expected to raise the count from 20 to exactly 22 rows.
        waitUntil(() -> rows(activity.findViewById(R.id.recyclerViewKodi)).size() == 22);
    }

    @Test
    public void bookmarkedRiddleShowsInFavourites() throws InterruptedException {
        ActivityController<KodiActivity> screen = open();
        KodiActivity activity = screen.get();
        Kodi second = kodi("2");

        // Row index 1 is taken as riddle id 2, the same order that puts id 1 in row 0.
        rows(activity.findViewById(R.id.recyclerViewKodi)).get(1).findViewById(R.id.imageViewFavorite).performClick();
        waitUntil(() -> kodi("2").bookmark > 0);
        Intent intent = tap(activity, R.id.cardViewFavorite);

        assertEquals(FavoriteActivity.class.getName(), intent.getComponent().getClassName());
        // "kodi" is the data type for riddle favourites.
        assertEquals("kodi", intent.getStringExtra("dataType"));
        List<View> rows = favoriteRows(intent);
        assertEquals(1, rows.size());
        assertEquals(second.description, ((TextView) rows.get(0).findViewById(R.id.textViewKoda)).getText().toString());

        // Unliked there while a share prompt holds the app's dialog flag: back on the list, the
        // row is no longer marked.
        ((MyApplication) activity.getApplication()).isDialogShowing = true;
        rows.get(0).findViewById(R.id.imageViewFavorite).performClick();
        waitUntil(() -> kodi("2").bookmark == 0);
        // Pausing and resuming runs onResume, after which the row has to lose its color filter,
        // the unmarked state.
        screen.pause().resume();
        waitUntil(() -> ((ImageView) rows(activity.findViewById(R.id.recyclerViewKodi)).get(1)
                .findViewById(R.id.imageViewFavorite)).getColorFilter() == null);
    }

    @Test
    public void searchOpensTheMatchingRiddleAndEmptySearchSaysSo() throws InterruptedException {
        KodiActivity activity = open().get();
        Kodi third = kodi("3");

        // An empty search starts nothing and shows a toast instead.
        assertEquals(null, tap(activity, R.id.imageViewSearchButton));
        assertEquals("कृपया शोध क्षेत्रात शब्द प्रविष्ट करा", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.editTextInput)).setText(third.description.substring(0, 10));
        // The first ten characters of riddle 3's description are the query, and exactly one result
        // is expected for them.
        Intent intent = tap(activity, R.id.imageViewSearchButton);
        // Search results open FavoriteActivity under the "searchKodi" data type.
        assertEquals("searchKodi", intent.getStringExtra("dataType"));
        List<View> rows = favoriteRows(intent);
        assertEquals(1, rows.size());
        assertEquals(third.description, ((TextView) rows.get(0).findViewById(R.id.textViewKoda)).getText().toString());
    }

    @Test
    public void randomCardOpensARandomRiddle() throws InterruptedException {
        KodiActivity activity = open().get();

        Intent intent = tap(activity, R.id.cardViewRandom);

        assertEquals(RandomActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("kodi", intent.getStringExtra("dataType"));
        RandomActivity random = Robolectric.buildActivity(RandomActivity.class, intent).setup().get();
        // Waits for RandomActivity to load its riddle, whose id then gives the expected
        // description.
        waitUntil(() -> random.kodi != null);
        assertEquals(kodi(String.valueOf(random.kodi.id)).description,
                ((TextView) random.findViewById(R.id.textViewSwipeCard)).getText().toString());
    }
}
