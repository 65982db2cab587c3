/*
 * Runnable that carries out one database action for RandomActivity, chosen by mode. Modes 0, 2 and
 * 4 increment the bookmark of the current suvichar, kodi or mhani and store the returned count on
 * the item. Modes 1, 3 and 5 reset that bookmark to 0. These six modes hold the activity's lock
 * and end by clearing isLoading. Any other mode loads a new random item of the activity's dataType
 * and then posts a DispatchRunnable to the UI thread. Each action opens its own DatabaseHelper and
 * closes it before finishing.
 */
package app.ui;

import android.util.Log;

import app.database.DatabaseHelper;

import com.application.marathisuvicharanddinvishesh.RandomActivity;

public final class RandomActivityTask implements Runnable {
    public final int mode;
    public final RandomActivity activity;

    public RandomActivityTask(RandomActivity randomActivity, int mode) {
        this.mode=mode;
        this.activity=randomActivity;
    }

    @Override
    public final void run() {
        // The random-load branch is the only reader of this value. It always hands mode 5 to
        // DispatchRunnable.
        int dispatchMode=5;
        switch(this.mode) {
            case 0:
                // Holding the lock keeps the database write and the update of the shared item and
                // isLoading together as one step against other code that locks on the same object.
                synchronized(this.activity.lock) {
                    DatabaseHelper dbH=new DatabaseHelper(this.activity.activity);
                    dbH.ensureDatabaseOpen();
                    // The returned count becomes the item's bookmark value, so the in-memory item
                    // matches the database.
                    int id=dbH.incrementSuvicharBookmark(this.activity.suvichar.id);
                    Log.i("RandomActivity","Bookmark : "+id);
                    dbH.close();
                    this.activity.suvichar.bookmark=id;
                    // Clearing isLoading lets the next button in ButtonClickListener act again
                    // instead of showing its wait toast.
                    this.activity.isLoading=false;
                }
                return;
            case 1:
                synchronized(this.activity.lock) {
                    DatabaseHelper dbH=new DatabaseHelper(this.activity.activity);
                    dbH.ensureDatabaseOpen();
                    // A reset returns no value, so the item's bookmark is set to 0 directly below.
                    dbH.resetSuvicharBookmark(this.activity.suvichar.id);
                    dbH.close();
                    this.activity.suvichar.bookmark=0;
                    this.activity.isLoading=false;
                }
                return;
            case 2:
                synchronized(this.activity.lock) {
                    DatabaseHelper dbH=new DatabaseHelper(this.activity.activity);
                    dbH.ensureDatabaseOpen();
                    int id=dbH.incrementKodiBookmark(this.activity.kodi.id);
                    Log.i("RandomActivity","Bookmark : "+id);
                    dbH.close();
                    this.activity.kodi.bookmark=id;
                    this.activity.isLoading=false;
                }
                return;
            case 3:
                synchronized(this.activity.lock) {
                    DatabaseHelper dbH=new DatabaseHelper(this.activity.activity);
                    dbH.ensureDatabaseOpen();
                    dbH.resetKodiBookmark(this.activity.kodi.id);
                    dbH.close();
                    this.activity.kodi.bookmark=0;
                    this.activity.isLoading=false;
                }
                return;
            case 4:
                saveBookmark();
                return;
            case 5:
                clearBookmark();
                return;
            default:
                // The random load does not take the lock. With a null dataType it loads nothing
                // but still posts the dispatch.
                String dataType=activity.dataType;
                if(dataType!=null) {
                    // The checks are substring tests taken in this order, so a type name
                    // containing more than one keyword resolves to the first match.
                    if(dataType.contains("suvichar")) {
                        // The current item's id, as a string, is kept in defaultId and passed to
                        // the random query.
                        activity.defaultId=String.valueOf(activity.suvichar.id);
                        DatabaseHelper dbH=new DatabaseHelper(activity.activity);
                        dbH.ensureDatabaseOpen();
                        // The loaded item replaces the current one on the activity before the UI
                        // dispatch is posted.
                        activity.suvichar=dbH.getRandomSuvichar(activity.defaultId);
                        dbH.close();
                    } else if(activity.dataType.contains("kodi")) {
                        activity.defaultId=String.valueOf(activity.kodi.id);
                        DatabaseHelper dbH=new DatabaseHelper(activity.activity);
                        dbH.ensureDatabaseOpen();
                        activity.kodi=dbH.getRandomKodi(activity.defaultId);
                        dbH.close();
                    } else if(activity.dataType.contains("mhani")) {
                        activity.defaultId=String.valueOf(activity.mhani.id);
                        DatabaseHelper dbH=new DatabaseHelper(activity.activity);
                        dbH.ensureDatabaseOpen();
                        activity.mhani=dbH.getRandomMhani(activity.defaultId);
                        dbH.close();
                    }
                }
                // runOnUiThread runs the dispatch on the main thread whichever thread ran this
                // task.
                activity.runOnUiThread(new DispatchRunnable(dispatchMode,this));
                return;
        }
    }

    private final void saveBookmark() {
        synchronized(activity.lock) {
            DatabaseHelper dbH=new DatabaseHelper(activity.activity);
            dbH.ensureDatabaseOpen();
            int id=dbH.incrementMhaniBookmark(activity.mhani.id);
            Log.i("RandomActivity","Bookmark : "+id);
            dbH.close();
            activity.mhani.bookmark=id;
            activity.isLoading=false;
        }
    }

    private final void clearBookmark() {
        synchronized(activity.lock) {
            DatabaseHelper dbH=new DatabaseHelper(activity.activity);
            dbH.ensureDatabaseOpen();
            dbH.resetMhaniBookmark(activity.mhani.id);
            dbH.close();
            activity.mhani.bookmark=0;
            activity.isLoading=false;
        }
    }
}
