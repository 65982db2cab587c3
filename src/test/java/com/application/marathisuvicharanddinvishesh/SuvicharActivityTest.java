/*
 * Exercises SuvicharActivity, the menu with category and thinker cards, a search box and a
 * favourites card, and SuvicharViewActivity, the list those cards open. tapToList turns a menu tap
 * into a running list screen by building the activity from the Intent the tap started. rows and
 * row lay the RecyclerView out at a fixed size so its children exist, then read row texts or one
 * row's button. Likes go to the database through a row's heart, and the tests wait for each
 * model's bookmark before the next tap. The favourites card is then opened from the same menu to
 * check which quotes were stored and in what order.
 */
package com.application.marathisuvicharanddinvishesh;

import static com.application.marathisuvicharanddinvishesh.TestSupport.db;
import static com.application.marathisuvicharanddinvishesh.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHelper;
import app.models.Suvichar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SuvicharActivityTest {

    /**
     * A fresh helper for each read, so a call after a like or delete sees the stored value.
     */
    private static Suvichar quote(int id) {
        DatabaseHelper helper = db();
        Suvichar suvichar = helper.getSuvichar(String.valueOf(id));
        helper.close();
        return suvichar;
    }

    private static void layOut(ViewGroup list) {
        // RecyclerView creates children only after measure and layout. The tall exact height lets
        // every loaded row become a child that the helpers can index.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /** Taps the view and opens the screen the tap started, as the system would. */
    private static SuvicharViewActivity tapToList(SuvicharActivity menu, View view) throws InterruptedException {
        view.performClick();
        // The start happens in posted work, so the looper is idled before the Intent is read. That
        // Intent is then run as the system would run it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        SuvicharViewActivity activity = Robolectric.buildActivity(SuvicharViewActivity.class, intent).setup().get();
        // The list's items field is filled after setup, so the test waits until it is set.
        waitUntil(() -> activity.items != null);
        return activity;
    }

    private static List<String> rows(SuvicharViewActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerViewSuvichar);
        layOut(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.textViewSuvichar)).getText().toString());
        }
        return rows;
    }

    private static View row(SuvicharViewActivity activity, int position, int id) {
        RecyclerView list = activity.findViewById(R.id.recyclerViewSuvichar);
        layOut(list);
        // The position is the child's index in the laid-out list, which is the row's place from
        // the top.
        return list.getChildAt(position).findViewById(id);
    }

    private static SuvicharActivity menu() {
        return Robolectric.buildActivity(SuvicharActivity.class).setup().get();
    }

    private static SuvicharViewActivity category(SuvicharActivity menu, int card) throws InterruptedException {
        // The category cards sit in child 1 of the menu list, so the list is laid out first for
        // that child to exist.
        layOut(menu.suvicharListView);
        return tapToList(menu, menu.suvicharListView.getChildAt(1).findViewById(card));
    }

    @Test
    public void categoryOpensItsQuotes() throws InterruptedException {
        SuvicharViewActivity activity = category(menu(), R.id.cardViewCategory1);

        List<String> rows = rows(activity);
        // Category 1 holds two quotes, ids 1 and 2. contains leaves their order unchecked.
        assertEquals(2, rows.size());
        assertTrue(rows.contains(quote(1).description));
        assertTrue(rows.contains(quote(2).description));
    }

    @Test
    public void thinkerOpensTheirQuotes() throws InterruptedException {
        SuvicharActivity menu = menu();
        menu.findViewById(R.id.cardViewVicharvant).performClick();
        // Tapping the thinker card makes the thinker list visible through posted work, so the
        // looper is idled before the check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, menu.vicharvantListView.getVisibility());
        layOut(menu.vicharvantListView);

        SuvicharViewActivity activity = tapToList(menu, menu.vicharvantListView.getChildAt(1).findViewById(R.id.cardViewVicharvant));

        Suvichar first = quote(17);
        List<String> rows = rows(activity);
        assertEquals(2, rows.size());
        // Rows opened from a thinker add a newline, "- " and the author after the quote, unlike
        // category rows.
        assertTrue(rows.contains(first.description + "\n- " + first.author));
    }

    @Test
    public void searchFindsAQuoteByAWordOfIt() throws InterruptedException {
        SuvicharActivity menu = menu();
        ((EditText) menu.findViewById(R.id.editTextInput)).setText("वाचाल");

        SuvicharViewActivity activity = tapToList(menu, menu.findViewById(R.id.imageViewSearchButton));

        // The search word must match quote 6 and nothing else.
        assertEquals(List.of(quote(6).description), rows(activity));
    }

    @Test
    public void emptySearchShowsTheToast() {
        SuvicharActivity menu = menu();
        menu.findViewById(R.id.imageViewSearchButton).performClick();

        assertEquals("कृपया शोध क्षेत्रात शब्द प्रविष्ट करा", ShadowToast.getTextOfLatestToast());
        // A null here shows the empty search started no list screen.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void heartAddsToFavouritesNewestFirst() throws InterruptedException {
        SuvicharActivity menu = menu();
        SuvicharViewActivity list = category(menu, R.id.cardViewCategory1);
        // Likes position 1 first and position 0 last, so the top row is the most recent like, the
        // one favourites must put first. The wait on each model's bookmark and the 300 ms pause
        // finish and space each write before the next tap.
        for (int position = 1; position >= 0; position--) {
            row(list, position, R.id.imageViewFavorite).performClick();
            Suvichar liked = (Suvichar) list.items.get(position);
            waitUntil(() -> liked.bookmark > 0);
            Thread.sleep(300);
        }
        // The text of the last-liked quote, which the favourites list must show at the top.
        String newest = rows(list).get(0);

        SuvicharViewActivity favourites = tapToList(menu, menu.findViewById(R.id.cardViewFavorite));

        List<String> rows = rows(favourites);
        assertEquals(2, rows.size());
        assertEquals(newest, rows.get(0));
    }

    @Test
    public void unlikingAndDeleteAllEmptyTheFavourites() throws InterruptedException {
        SuvicharActivity menu = menu();
        SuvicharViewActivity list = category(menu, R.id.cardViewCategory2);
        for (int position = 0; position < 2; position++) {
            row(list, position, R.id.imageViewFavorite).performClick();
            Suvichar liked = (Suvichar) list.items.get(position);
            waitUntil(() -> liked.bookmark > 0);
            Thread.sleep(300);
        }
        SuvicharViewActivity favourites = tapToList(menu, menu.findViewById(R.id.cardViewFavorite));
        // Row 1 is the quote that survives, because the next step unlikes row 0.
        String kept = rows(favourites).get(1);

        row(favourites, 0, R.id.imageViewFavorite).performClick();
        // Waits until the unlike has taken the row out of the favourites list's items, then checks
        // that only the kept quote is shown.
        waitUntil(() -> favourites.items.size() == 1);
        assertEquals(List.of(kept), rows(favourites));

        shadowOf(favourites).clickMenuItem(R.id.deleteAll);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Once nothing is left, the list is hidden and the error message is shown in its place.
        assertEquals(View.GONE, favourites.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, favourites.errorMessageView.getVisibility());
        // Reads both liked quotes again from the database and expects their bookmarks to add up to
        // 0 after delete all.
        assertEquals(0, quote(((Suvichar) list.items.get(0)).id).bookmark + quote(((Suvichar) list.items.get(1)).id).bookmark);
    }

    @Test
    public void copyAndShareSendTheQuoteWithTheAppLine() throws InterruptedException {
        SuvicharViewActivity list = category(menu(), R.id.cardViewCategory1);
        // The shared text is the row text, a blank line, share_branch1, a newline and
        // app_link_short, the same form the random screen uses.
        String expected = rows(list).get(0) + "\n\n" + list.getString(R.string.share_branch1) + "\n" + list.getString(R.string.app_link_short);

        row(list, 0, R.id.imageViewCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(expected, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row(list, 0, R.id.imageViewShare).performClick();
        // Share starts a chooser that wraps an ACTION_SEND Intent carrying the text.
        Intent chooser = shadowOf(list).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(expected, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
