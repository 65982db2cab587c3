/*
 * Drives the own-writings screen end to end under Robolectric. It opens the screen from the home
 * screen's fifth card, then adds, opens, copies, shares, edits, deletes and clears entries,
 * checking the rows and the intents the screen starts. The helpers share the flow: open builds the
 * activity and waits for its load, add taps the add button and fills the dialog through confirm,
 * and row lays out the list so a position's view holder exists before it is read. Reopening with a
 * copy of the launch intent checks that an edit survives into a new activity instance.
 */
package com.application.marathisuvicharanddinvishesh;

import static com.application.marathisuvicharanddinvishesh.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.card.OwnCreationViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SvanirmitiActivityTest {

    /**
     * Setup alone is not enough here: the wait covers the load that fills items and sets the
     * adapter, so without it callers would see a screen with no list yet.
     */
    private static SvanirmitiActivity open(Intent intent) throws InterruptedException {
        SvanirmitiActivity activity = Robolectric.buildActivity(SvanirmitiActivity.class, intent).setup().get();
        waitUntil(() -> activity.items != null && activity.recyclerView.getAdapter() != null);
        return activity;
    }

    private static OwnCreationViewHolder row(SvanirmitiActivity activity, int position) {
        RecyclerView list = activity.recyclerView;
        // A fixed 1080×1920 measure and layout pass makes the RecyclerView bind its rows; without
        // it findViewHolderForAdapterPosition gives null for every position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (OwnCreationViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Depth-first search that returns the first EditText in the view tree, or null if there is
     * none, so the dialog's field is found without knowing its id.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into the latest dialog's text field and confirms it. */
    private static void confirm(String text) {
        // Takes the newest dialog to be an androidx AlertDialog that holds a text field; if
        // editText finds none, the setText call throws.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void add(SvanirmitiActivity activity, String text) throws InterruptedException {
        // The count is read before the click so the wait can require exactly one more item, e.g. 2
        // before means 3 after.
        int count = activity.items.size();
        activity.findViewById(R.id.fabAdd).performClick();
        confirm(text);
        // The wait also requires the dialog to be closed, so the next confirm cannot pick up this
        // dialog as the latest one.
        waitUntil(() -> activity.svanirmitiAdapter.getItemCount() == count + 1 && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void userAddsOpensCopiesSharesEditsAndDeletesOwnWritings() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The NotificationPermissionFirstTime flag is written before MainActivity is built, so
        // home starts with it already true.
        app.getSharedPreferences(app.getString(R.string.preference_name), 0).edit().putBoolean("NotificationPermissionFirstTime", true).commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.cardViewBranch5).performClick();
        // Advancing the main looper by a second lets anything the click posted or delayed run
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent intent = shadowOf(home).getNextStartedActivity();
        SvanirmitiActivity activity = open(intent);
        // With no entries yet, the error message is the visible view.
        assertEquals(View.VISIBLE, activity.errorMessageView.getVisibility());

        add(activity, "पहिली ओळ");
        add(activity, "दुसरी ओळ");
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        assertEquals("पहिली ओळ", row(activity, 0).textView.getText().toString());
        assertEquals("दुसरी ओळ", row(activity, 1).textView.getText().toString());

        // Tapping a row opens RandomActivity with dataType "ownCreation" and that row's text as
        // message.
        row(activity, 0).cardView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(RandomActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("ownCreation", opened.getStringExtra("dataType"));
        assertEquals("पहिली ओळ", opened.getStringExtra("message"));

        row(activity, 1).copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("दुसरी ओळ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row(activity, 1).shareButton.performClick();
        // Share starts a chooser; the text sits in the wrapped intent under EXTRA_INTENT, as its
        // EXTRA_TEXT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("दुसरी ओळ", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        row(activity, 0).editButton.performClick();
        confirm("बदललेली ओळ");
        waitUntil(() -> "बदललेली ओळ".equals(row(activity, 0).textView.getText().toString()));
        // A fresh instance has to reload the entries, so seeing the new text here shows the edit
        // was stored and not only drawn.
        SvanirmitiActivity again = open(new Intent(intent));
        assertEquals("बदललेली ओळ", row(again, 0).textView.getText().toString());

        // Deleting row 1 leaves one entry; adding an empty string afterwards checks that empty
        // text is accepted and shown as a second row.
        row(again, 1).deleteButton.performClick();
        waitUntil(() -> again.svanirmitiAdapter.getItemCount() == 1);
        add(again, "");
        assertEquals("", row(again, 1).textView.getText().toString());

        // Delete all asks for confirmation first; after the positive click and an idle, the list
        // is gone and the error message is back.
        shadowOf(again).clickMenuItem(R.id.deleteAll);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, again.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, again.errorMessageView.getVisibility());
        // With nothing left, a second delete all shows this toast.
        shadowOf(again).clickMenuItem(R.id.deleteAll);
        assertEquals("स्वनिर्मिती सूचीमध्ये अद्याप काही जोडलेले नाही", ShadowToast.getTextOfLatestToast());
    }
}
