/*
 * Positive-button handler for two reset dialogs. Kind 0 treats the target as a
 * SuvicharViewActivity: it sets Bookmark to 0 on every Suvichar row, empties the activity's list
 * and replaces it with the empty-state views. Any other kind treats the target as a
 * SvanirmitiActivity: it deletes every OwnCreation row and asks the activity to rebuild its list.
 * Both branches write through a direct SQLCipher connection on msdc.db, opened with the helper's
 * key inside a block synchronized on the helper.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.database.DatabaseHelper;
import com.application.marathisuvicharanddinvishesh.R;
import com.application.marathisuvicharanddinvishesh.SuvicharViewActivity;
import com.application.marathisuvicharanddinvishesh.SvanirmitiActivity;

import java.io.File;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public final class BookmarkResetClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final AppCompatActivity target;

    public BookmarkResetClickHandler(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                SuvicharViewActivity activity = (SuvicharViewActivity) target;
                DatabaseHelper dbHelper = new DatabaseHelper(activity.activity);

                // ensureDatabaseOpen runs first. The update itself then goes through a separate
                // connection opened on the same file with dbHelper.dbKey.
                dbHelper.ensureDatabaseOpen();
                // Clear all bookmarks in the database
                synchronized (dbHelper) {
                    // The connection serves one statement and is closed at once. dbHelper.close()
                    // follows, outside the synchronized block.
                    SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(new File(DatabaseHelper.dbPath + "msdc.db"), dbHelper.dbKey, null, null);
                    database.execSQL("UPDATE Suvichar SET Bookmark = 0");
                    database.close();
                }
                dbHelper.close();

                // Update the UI
                activity.items.clear();
                // The in-memory list is cleared rather than reloaded because every bookmark is now
                // gone, so the isEmpty branch below is taken.
                activity.suvicharAdapter.notifyDataSetChanged();

                if (activity.items.isEmpty()) {
                    // The close animation starts, but the list is set to GONE straight after, and
                    // the error text and image take its place.
                    Animation animation = AnimationUtils.loadAnimation(activity.activity, R.anim.list_close_animation);
                    activity.recyclerView.startAnimation(animation);

                    activity.recyclerView.setVisibility(View.GONE);
                    activity.errorMessageView.setVisibility(View.VISIBLE);
                    activity.errorImageView.setVisibility(View.VISIBLE);

                    // The banner is paused and hidden along with the empty state, and a failure in
                    // either step is ignored.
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
                    // The confirmation toast is shown only inside the empty branch.
                    Toast.makeText(activity.activity, "आवडत्या सूची मधून सर्व सुविचार काढून टाकले", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                // Any non-zero kind assumes a SvanirmitiActivity target; a target of another type
                // throws ClassCastException here.
                SvanirmitiActivity svanirmitiActivity = (SvanirmitiActivity) target;
                DatabaseHelper svanirmitiDbHelper = new DatabaseHelper(svanirmitiActivity.activity);
                svanirmitiDbHelper.ensureDatabaseOpen();
                // Clear all own created Suvichar in the database
                synchronized (svanirmitiDbHelper) {
                    SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(new File(DatabaseHelper.dbPath + "msdc.db"), svanirmitiDbHelper.dbKey, null, null);
                    // DELETE removes the user's own rows outright, unlike the bookmark branch,
                    // which only resets a flag.
                    database.execSQL("DELETE FROM OwnCreation");
                    database.close();
                }
                svanirmitiDbHelper.close();

                // Update the UI
                svanirmitiActivity.items.clear();
                // No visibility is changed in this branch. After the animation starts,
                // updateList() decides what the screen shows.
                Animation animation = AnimationUtils.loadAnimation(svanirmitiActivity.activity, R.anim.list_close_animation);
                svanirmitiActivity.recyclerView.startAnimation(animation);

                // Refresh UI
                svanirmitiActivity.updateList();
                break;
        }
    }
}
