package com.application.marathisuvicharanddinvishesh;

import static org.junit.Assert.assertTrue;

import app.database.DatabaseHelper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** What the screen tests share: waiting for the app's background tasks, and the bundled database. */
final class TestSupport {
    private TestSupport() {
    }

    /**
     * Runs the main looper until done holds (the screens load on a background thread and post
     * back), then lets what was posted with it settle.
     */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertTrue(done.getAsBoolean());
    }

    static DatabaseHelper db() {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        helper.ensureDatabaseOpen();
        return helper;
    }
}
