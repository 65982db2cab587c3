/*
 * Opens RandomActivity in each of its dataType modes and checks the swipe-card text, the
 * visibility of its like and next buttons, paging to another item, liking, the answer reveal, and
 * copy and share. open builds the start Intent with a dataType and at most one extra, then runs
 * the activity through setup. The two text helpers rebuild the card text a model should produce,
 * so expected values come from DatabaseHelper rows. The today modes read stored preference ids, so
 * those are written with commit before any such screen is opened. The like test reads the bookmark
 * back from the database after each tap.
 */
package com.application.marathisuvicharanddinvishesh;

import static com.application.marathisuvicharanddinvishesh.TestSupport.db;
import static com.application.marathisuvicharanddinvishesh.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.database.DatabaseHelper;
import app.models.Kodi;
import app.models.Mhani;
import app.models.Suvichar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RandomActivityTest {

    private static RandomActivity open(String dataType, String extraName, String extraValue) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RandomActivity.class).putExtra("dataType", dataType);
        // Only the selected and ownCreation modes need an extra. Passing a null name skips it, so
        // the Intent carries dataType alone.
        if (extraName != null) {
            intent.putExtra(extraName, extraValue);
        }
        return Robolectric.buildActivity(RandomActivity.class, intent).setup().get();
    }

    private static String shown(RandomActivity activity) {
        return ((TextView) activity.findViewById(R.id.textViewSwipeCard)).getText().toString();
    }

    private static String text(Suvichar s) {
        // Mirrors the card rule: a categoryId below 50 shows the description alone, while 50 and
        // up adds " - " and the author. With categoryId 60, description D and author A, the card
        // reads "D - A".
        return s.categoryId < 50 ? s.description : s.description + " - " + s.author;
    }

    private static String text(Mhani m) {
        // The same layout as the rows of the list screen: description, a blank line, then the
        // label and the meaning.
        return m.description + "\n\nअर्थ: " + m.meaning;
    }

    @Test
    public void eachModeOpensWithItsItem() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the ids 2, 3 and 4 are in place before the today modes
        // below read them. Each type has its own key, spelled as it stands.
        context.getSharedPreferences(context.getString(R.string.preference_name), Context.MODE_PRIVATE).edit()
                .putInt("SuvicharID", 2).putInt("kodiID", 3).putInt("mhaniID", 4).commit();
        DatabaseHelper helper = db();

        // The plain modes pick their own item, so the expected text is fetched by whatever id the
        // activity chose rather than a fixed one.
        RandomActivity activity = open("suvichar", null, null);
        assertEquals(text(helper.getSuvichar(String.valueOf(activity.suvichar.id))), shown(activity));
        activity = open("kodi", null, null);
        assertEquals(helper.getKodi(String.valueOf(activity.kodi.id)).description, shown(activity));
        activity = open("mhani", null, null);
        assertEquals(text(helper.getMhani(String.valueOf(activity.mhani.id))), shown(activity));
        // In mhani mode the next button is shown, while in todayMhani mode it is gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fabNext).getVisibility());

        // Each today mode must show exactly the stored id: 2 for suvichar, 3 for kodi and 4 for
        // mhani.
        assertEquals(text(helper.getSuvichar("2")), shown(open("todaySuvichar", null, null)));
        assertEquals(helper.getKodi("3").description, shown(open("todayKodi", null, null)));
        activity = open("todayMhani", null, null);
        assertEquals(text(helper.getMhani("4")), shown(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.fabNext).getVisibility());

        // The selected modes take the selectedID extra as a string id.
        assertEquals(text(helper.getSuvichar("5")), shown(open("selectedSuvichar", "selectedID", "5")));
        assertEquals(helper.getKodi("2").description, shown(open("selectedKodi", "selectedID", "2")));
        assertEquals(text(helper.getMhani("1")), shown(open("selectedMhani", "selectedID", "1")));
        helper.close();

        // ownCreation shows the message extra word for word and hides both like and next, since no
        // database item stands behind it.
        activity = open("ownCreation", "message", "माझी कविता");
        assertEquals("माझी कविता", shown(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.fabLike).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fabNext).getVisibility());
    }

    @Test
    public void nextBringsAnotherItem() throws InterruptedException {
        RandomActivity activity = open("kodi", null, null);
        Kodi first = activity.kodi;

        activity.findViewById(R.id.fabNext).performClick();
        // Waits until a different Kodi object is in place and the screen is no longer busy. A new
        // object alone does not prove a new id, so the id is asserted separately.
        waitUntil(() -> activity.kodi != first && !activity.isBusy);

        assertNotEquals(first.id, activity.kodi.id);
        assertEquals(activity.kodi.description, shown(activity));
    }

    @Test
    public void likeMakesFavouriteAndUnlikeUndoesIt() throws InterruptedException {
        RandomActivity activity = open("selectedMhani", "selectedID", "2");
        View like = activity.findViewById(R.id.fabLike);

        like.performClick();
        // Waits until isLoading clears after each tap, so the bookmark written by that tap is in
        // the database before it is read.
        waitUntil(() -> !activity.isLoading);
        DatabaseHelper helper = db();
        assertTrue(helper.getMhani("2").bookmark > 0);

        like.performClick();
        waitUntil(() -> !activity.isLoading);
        // A second tap on the same button undoes the like, bringing the bookmark back to exactly
        // 0.
        assertEquals(0, helper.getMhani("2").bookmark);
        helper.close();
    }

    @Test
    public void riddleAnswerShowsOnTapAndAtOnceForToday() {
        RandomActivity activity = open("selectedKodi", "selectedID", "1");
        TextView answer = activity.findViewById(R.id.textViewUttar);
        // The expected text is the answer_placeholder string formatted with this riddle's answer.
        String expected = activity.getString(R.string.answer_placeholder, activity.kodi.answer);

        answer.performClick();
        // The reveal happens through posted work, so the looper is idled before the text is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(expected, answer.getText().toString());

        Context context = RuntimeEnvironment.getApplication();
        // kodiID 1 makes todayKodi open the same item as selectedID 1, so the same expected string
        // applies. There the answer is already shown without a tap.
        context.getSharedPreferences(context.getString(R.string.preference_name), Context.MODE_PRIVATE).edit()
                .putInt("kodiID", 1).commit();
        activity = open("todayKodi", null, null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(expected, ((TextView) activity.findViewById(R.id.textViewUttar)).getText().toString());
    }

    @Test
    public void copyAndShareCarryTheItem() {
        RandomActivity activity = open("selectedSuvichar", "selectedID", "3");
        // The shared text is the card text, a blank line, share_branch1, a newline and
        // app_link_short.
        String expected = text(activity.suvichar) + "\n\n" + activity.getString(R.string.share_branch1)
                + "\n" + activity.getString(R.string.app_link_short);

        activity.findViewById(R.id.fabCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(expected, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.fabShare).performClick();
        // Share starts a chooser, and the send Intent with the text travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // The toolbar share item must produce the same chooser and text as the share button.
        shadowOf(activity).clickMenuItem(R.id.main_share);
        chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
