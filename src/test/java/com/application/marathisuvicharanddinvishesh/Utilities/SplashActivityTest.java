/*
 * Tests the splash screen under Robolectric in three cases: a first run online, a later run online
 * with a stored key, and a later run offline. setNetwork fakes the active network's capabilities,
 * and prefs seeds or reads the app's preference file. waitForNextScreen pumps the main looper
 * while the splash's worker threads and countdown run, stopping once another activity has started.
 * Each test checks which screen starts next, the preferences written and the progress bar value.
 */
package com.application.marathisuvicharanddinvishesh.Utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import com.application.marathisuvicharanddinvishesh.MainActivity;
import com.application.marathisuvicharanddinvishesh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs() {
        return app.getSharedPreferences(app.getString(R.string.preference_name), 0);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void setNetwork(boolean online) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // New capabilities start empty, so leaving out NET_CAPABILITY_INTERNET is what makes the
        // network look offline.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** Lets the splash run (its worker threads and its countdown) until it opens the next screen. */
    private static Intent waitForNextScreen(SplashActivity splash) throws Exception {
        // Up to 300 rounds of a 20 ms real sleep plus 100 ms of looper time: the sleep lets real
        // threads finish, and the idle runs what they posted or delayed. peek leaves the intent in
        // place for getNextStartedActivity to take; if none arrives, the result is null.
        for (int i = 0; i < 300 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            idle(100);
        }
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void newUserGoesFromSplashToHomeWithTheKeyAndFirstRunSettingsStored() throws Exception {
        setNetwork(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.findViewById(R.id.progressBar));

        Intent next = waitForNextScreen(splash);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // "NA" is only the default here, so a value containing it means no key was stored.
        assertFalse(prefs().getString("DbKey", "NA").contains("NA"));
        assertFalse(prefs().getBoolean("firstRun", true));
        assertTrue(prefs().getBoolean("DailyNotificationSuvichar", false));
        assertNotNull(prefs().getString("SuvicharDescription", null));
        assertNotNull(prefs().getString("kodiDescription", null));
        assertEquals(100, splash.progressBar.getProgress());
        // Two more seconds after the start and the splash is finishing; the further 25 seconds
        // check that no second screen is started later.
        idle(2000);
        assertTrue(splash.isFinishing());
        idle(25000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void secondLaunchGoesStraightThroughWithTheStoredKey() throws Exception {
        setNetwork(true);
        // Seeding a key with firstRun false sends the splash down the later-launch path, which
        // leaves the description preferences unset.
        prefs().edit().putString("DbKey", "local_database_key").putBoolean("firstRun", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = waitForNextScreen(splash);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(prefs().getString("SuvicharDescription", null));
    }

    @Test
    public void offlineTheSplashShowsTheMessageAndDoesNotGoOn() throws Exception {
        setNetwork(false);
        prefs().edit().putString("DbKey", "local_database_key").putBoolean("firstRun", false).commit();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        TextView message = splash.findViewById(R.id.textView);

        // Offline, no activity starts, so the loop waits for the status text to be filled instead.
        for (int i = 0; i < 300 && message.getText().length() == 0; i++) {
            Thread.sleep(20);
            idle(100);
        }

        assertTrue(message.getText().toString().startsWith("Please check your internet connection"));
        // Offline, progress stops at 20 rather than reaching 100.
        assertEquals(20, splash.progressBar.getProgress());
        assertNull(shadowOf(splash).getNextStartedActivity());
        controller.pause();
        assertTrue(splash.isFinishing());
    }
}
