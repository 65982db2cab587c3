/*
 * Robolectric tests of DatabaseHelper against the bundled data. They cover reading items by id,
 * random picks that skip the given id, bookmark counters, lookups of a day's events, and own
 * writings that outlast a version upgrade. failingCopy builds a context whose raw resource throws
 * on its first read. It stands in for an interrupted copy, to check that the next normal open
 * still yields a complete database.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import app.models.OwnCreation;
import app.models.Suvichar;

import events.DayEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    /**
     * ensureDatabaseOpen is called before any query, as the app's own callers do.
     */
    private static DatabaseHelper open() {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        helper.ensureDatabaseOpen();
        return helper;
    }

    /** The app, whose bundled data file breaks off at the first read, as an interrupted copy does. */
    private static Context failingCopy() {
        Application app = RuntimeEnvironment.getApplication();
        // Built from the app's own assets, metrics and configuration, so only openRawResource
        // behaves differently.
        Resources resources = new Resources(app.getAssets(), app.getResources().getDisplayMetrics(), app.getResources().getConfiguration()) {
            @Override
            public InputStream openRawResource(int id) {
                return new InputStream() {
                    @Override
                    public int read() throws IOException {
                        throw new IOException("No space left on device");
                    }
                };
            }
        };
        // Only getResources is overridden, so the database path stays the app's. The failing
        // helper and the later open() therefore work on the same file.
        return new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return resources;
            }
        };
    }

    @Test
    public void aFailedFirstCopyIsMadeAgainOnTheNextStart() {
        // Building the helper with the failing copy must not throw. The helper built next on the
        // real context must then return a full row, not a half-copied file.
        new DatabaseHelper(failingCopy());
        DatabaseHelper helper = open();
        assertEquals("प्रयत्नांती परमेश्वर.", helper.getSuvichar("1").description);
        helper.close();
    }

    @Test
    public void readsPicksAndBookmarksTheBundledItems() {
        DatabaseHelper helper = open();
        Suvichar suvichar = helper.getSuvichar("1");
        assertEquals("प्रयत्नांती परमेश्वर.", suvichar.description);
        assertEquals("कुलूप", helper.getKodi("1").answer);
        assertEquals("अति तिथे माती.", helper.getMhani("3").description);
        for (int i = 0; i < 20; i++) {
            // Twenty draws each, with excluded id 1, must never return item 1.
            assertNotEquals(1, helper.getRandomSuvichar("1").id);
            assertNotEquals(1, helper.getRandomKodi("1").id);
            assertNotEquals(1, helper.getRandomMhani("1").id);
        }

        // Each increment returns the count now stored, and getKodi reads the same value back.
        // Reset puts it at 0.
        assertEquals(1, helper.incrementKodiBookmark(2));
        assertEquals(2, helper.incrementKodiBookmark(4));
        assertEquals(2, helper.getKodi("4").bookmark);
        helper.resetKodiBookmark(4);
        assertEquals(0, helper.getKodi("4").bookmark);
        assertEquals(1, helper.incrementSuvicharBookmark(7));
        assertEquals(1, helper.incrementMhaniBookmark(2));
        helper.close();
    }

    @Test
    public void givesTheEventsOfADay() {
        DatabaseHelper helper = open();
        // Arguments are day then month, so this is 1 May. It carries a special-day name and a
        // description of the day's events.
        DayEvent maharashtraDay = helper.getDvInfo(1, 5);
        assertEquals("महाराष्ट्र दिन", maharashtraDay.visheshDivas);
        assertTrue(maharashtraDay.dinvishesh.contains("महाराष्ट्र राज्याची स्थापना"));
        // The next day has no special day, so visheshDivas is null rather than empty.
        assertNull(helper.getDvInfo(2, 5).visheshDivas);
        // 29 February has no events row of its own, so a fixed placeholder text comes back.
        assertEquals("नोंद उपलब्ध नाही.", helper.getDvInfo(29, 2).dinvishesh);
        helper.close();
    }

    @Test
    public void ownWritingsAreListedEditedDeletedAndKeptAcrossAnUpgrade() {
        DatabaseHelper helper = open();
        helper.insertOwnCreation("पहिली ओळ");
        helper.insertOwnCreation("दुसरी ओळ");
        ArrayList<OwnCreation> writings = helper.getAllOwnCreations();
        assertEquals(2, writings.size());
        helper.updateOwnCreationDescription(writings.get(0).id, "बदललेली ओळ");
        helper.deleteOwnCreation(writings.get(1).id);
        // A bookmark set before the upgrade. The check at the end expects it back at 0.
        helper.incrementKodiBookmark(1);
        helper.close();

        // Opened read-write (flags 0) outside the helper to set version 13, so the next helper
        // sees an older database and upgrades.
        android.database.sqlite.SQLiteDatabase versionFile = android.database.sqlite.SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("msdc.db").getPath(), null, 0);
        versionFile.setVersion(13);
        versionFile.close();

        // A copy that breaks off during the upgrade leaves the file and its version as they were,
        // so the next start upgrades again.
        new DatabaseHelper(failingCopy()).ensureDatabaseOpen();
        helper = open();
        writings = helper.getAllOwnCreations();
        // After the failed upgrade and a successful one, the edited writing survives and the
        // deleted one stays gone. Kodi bookmarks come back as 0.
        assertEquals(1, writings.size());
        assertEquals("बदललेली ओळ", writings.get(0).description);
        assertEquals(0, helper.getKodi("1").bookmark);
        helper.close();
    }
}
