/*
 * Positive-button handler for two dialogs. Kind 0 clears every bookmark in the Kodi or Mhani
 * table, chosen by the FavoriteActivity's dataType, and empties the matching list, then shows the
 * empty-state views and the toast text passed as payload. Any other kind takes text from an
 * EditText payload, shows a progress dialog that cannot be cancelled, and hands both to an
 * ImportTask on a new thread. target and payload are untyped, so each kind depends on being built
 * with the right pair.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.database.DatabaseHelper;
import app.listeners.ActionClickListener;
import app.tasks.ImportTask;
import com.application.marathisuvicharanddinvishesh.FavoriteActivity;
import com.application.marathisuvicharanddinvishesh.R;
import com.application.marathisuvicharanddinvishesh.SvanirmitiActivity;

import java.io.File;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

///////////
//OK Dialog
//Kodi & Mhani Bookmarks clear
///////////

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DialogClickHandler(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                FavoriteActivity activity = (FavoriteActivity) target;
                // payload is the toast text, shown once the list is empty.
                String resetMessage = (String) payload;
                DatabaseHelper dbHelper = new DatabaseHelper(activity.activity);

                // "kodi" is checked first, so a dataType containing both words takes the Kodi
                // branch. One containing neither does nothing beyond opening the database.
                dbHelper.ensureDatabaseOpen();
                if (activity.dataType.contains("kodi")) {
                    // Clear all bookmarks in the database
                    synchronized (dbHelper) {
                        // The bookmark flag is reset over a separate connection on msdc.db, opened
                        // with the helper's key and closed right after the one statement.
                        SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(new File(DatabaseHelper.dbPath + "msdc.db"), dbHelper.dbKey, null, null);
                        database.execSQL("UPDATE Kodi SET Bookmark = 0");
                        database.close();
                    }
                    dbHelper.close();

                    // Update the UI
                    activity.kodiFavorites.clear();
                    // The adapter is told that the whole data set changed, because every entry was
                    // removed at once.
                    activity.kodiFavoritesAdapter.notifyDataSetChanged();

                    // clear() has just emptied the list, so this branch runs each time: the close
                    // animation starts, the list is hidden, and the empty-state text and image
                    // appear.
                    if (activity.kodiFavorites.isEmpty()) {
                        Animation animation = AnimationUtils.loadAnimation(activity.activity, R.anim.list_close_animation);
                        activity.favoriteRecyclerView.startAnimation(animation);

                        activity.favoriteRecyclerView.setVisibility(View.GONE);
                        activity.errorMessageView.setVisibility(View.VISIBLE);
                        activity.errorImageView.setVisibility(View.VISIBLE);


                        // The banner is paused and hidden along with the empty state. Each step is
                        // guarded, so a failure does not stop the toast.
                        if (activity.adView != null) {
                            try {
                                activity.adView.pause();
                            } catch (Exception ignored) {
                            }
                            try {
                                if (activity.adView.getVisibility() == View.VISIBLE) {
                                    activity.adView.setVisibility(View.INVISIBLE);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                        Toast.makeText(activity.activity, resetMessage, Toast.LENGTH_SHORT).show();
                    }
                } else if (activity.dataType.contains("mhani")) {
                    // Clear all bookmarks in the database
                    synchronized (dbHelper) {
                        SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(new File(DatabaseHelper.dbPath + "msdc.db"), dbHelper.dbKey, null, null);
                        // The Mhani branch repeats the Kodi steps on the Mhani table and list.
                        database.execSQL("UPDATE Mhani SET Bookmark = 0");
                        database.close();
                    }
                    dbHelper.close();

                    // Update the UI
                    activity.mhaniFavorites.clear();
                    // As in the Kodi branch, this refreshes the adapter before the empty check
                    // hides the list.
                    activity.mhaniFavoritesAdapter.notifyDataSetChanged();
                    if (activity.mhaniFavorites.isEmpty()) {
                        Animation animation = AnimationUtils.loadAnimation(activity.activity, R.anim.list_close_animation);
                        activity.favoriteRecyclerView.startAnimation(animation);

                        activity.favoriteRecyclerView.setVisibility(View.GONE);
                        activity.errorMessageView.setVisibility(View.VISIBLE);
                        activity.errorImageView.setVisibility(View.VISIBLE);


                        if (activity.adView != null) {
                            try {
                                activity.adView.pause();
                            } catch (Exception ignored) {
                            }
                            try {
                                if (activity.adView.getVisibility() == View.VISIBLE) {
                                    activity.adView.setVisibility(View.INVISIBLE);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                        Toast.makeText(activity.activity, resetMessage, Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            default:
                // Any kind other than 0 lands here. target must be an ActionClickListener whose
                // target is a SvanirmitiActivity, and payload the EditText holding the text.
                ActionClickListener listener = (ActionClickListener) target;
                EditText textEditText = (EditText) payload;

                // The text is read here, on the UI thread, so the background task gets a plain
                // string rather than the view.
                final String text = textEditText.getText().toString();

                // Uses the Svanirmiti activity's context with theme 0, so the default alert dialog
                // theme of that context applies.
                AlertDialog.Builder builder = new AlertDialog.Builder(((SvanirmitiActivity) listener.target).activity, 0);
                builder.setTitle("Processing Data");
                builder.setMessage("\u0921\u0947\u091f\u093e\u092c\u0947\u0938\u092e\u0927\u094d\u092f\u0947 \u091c\u094b\u0921\u0924 \u0906\u0939\u094b\u0924...");
                // Not cancelable, so back presses and outside taps do not close it.
                builder.setCancelable(false);
                final Dialog progressDialog = builder.create();
                // The dialog is shown before the thread starts and is handed to ImportTask along
                // with the text.
                progressDialog.show();

                // Process the entered text on a background thread
                new Thread(new ImportTask(listener, text, progressDialog, 3)).start();
                break;
        }
    }
}
