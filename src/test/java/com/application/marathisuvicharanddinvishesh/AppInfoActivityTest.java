/*
 * Robolectric tests of the app-info screen. It is reached from MainActivity's drawer and shows the
 * app name and version 1.0. The privacy-policy and terms rows start ACTION_VIEW with their link
 * strings, and the three text rows show their HTML-rendered text in a panel that back hides. The
 * back-press flow reads count, showShare and CountStep from the app preferences, and these tests
 * seed and check those keys to reach the share dialog and the review request.
 */
package com.application.marathisuvicharanddinvishesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppInfoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void drawerOpensAppInfoWithNameAndVersion() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Drains every activity that MainActivity started during setup. The next started activity
        // is then the one the drawer item opens.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_app_info, 0);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AppInfoActivity.class.getName(), started.getComponent().getClassName());

        // Built from the captured intent, so the screen starts the way the drawer started it.
        AppInfoActivity info = Robolectric.buildActivity(AppInfoActivity.class, started).setup().get();
        assertEquals(app.getString(R.string.app_name), text(info, R.id.textViewAppName));
        // Expects the test build's versionName to be 1.0.
        assertEquals("1.0", text(info, R.id.textViewAppVersion));
    }

    @Test
    public void linkRowsOpenTheirLinks() {
        AppInfoActivity info = Robolectric.setupActivity(AppInfoActivity.class);
        int[][] rows = {{R.id.LinearLayoutPrivacyPolicy, R.string.privacy_policy_link},
                {R.id.LinearLayoutTermsAndConditions, R.string.terms_and_conditions_link}};
        for (int[] row : rows) {
            info.findViewById(row[0]).performClick();
            Intent opened = shadowOf(info).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            // getDataString must equal the link resource exactly.
            assertEquals(app.getString(row[1]), opened.getDataString());
        }
    }

    @Test
    public void textRowsShowTheirTextAndBackClosesThem() {
        AppInfoActivity info = Robolectric.setupActivity(AppInfoActivity.class);
        View panel = info.findViewById(R.id.relativeLayoutShowInfo);
        int[][] rows = {{R.id.LinearLayoutLibraries, R.string.open_source_libraries},
                {R.id.LinearLayoutCredits, R.string.credits}, {R.id.LinearLayoutDisclaimer, R.string.disclaimer}};
        for (int[] row : rows) {
            info.findViewById(row[0]).performClick();
            assertEquals(View.VISIBLE, panel.getVisibility());
            // fromHtml with flags 0 is legacy mode. The expected text is the resource's rendered
            // text, not its raw markup.
            assertEquals(HtmlCompat.fromHtml(app.getString(row[1]), 0).toString(), text(info, R.id.textViewShowInfo));
            info.getOnBackPressedDispatcher().onBackPressed();
            // Back hides the panel as INVISIBLE, not GONE, and leaves the activity open.
            assertEquals(View.INVISIBLE, panel.getVisibility());
            assertFalse(info.isFinishing());
        }
        // With no panel open and default preferences, back finishes.
        info.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(info.isFinishing());
    }

    @Test
    public void backLeavesUntilTheCountReachesItsStepThenPromptsShareAndRateInTurn() {
        SharedPreferences prefs = app.getSharedPreferences(app.getString(R.string.preference_name), 0);
        // Seeds the visit count at 3. The first instance's back still finishes, while the second
        // instance's back shows the share dialog.
        prefs.edit().putInt("count", 3).commit();
        AppInfoActivity first = Robolectric.setupActivity(AppInfoActivity.class);
        first.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(first.isFinishing());

        AppInfoActivity second = Robolectric.setupActivity(AppInfoActivity.class);
        second.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(second.isFinishing());
        AlertDialog share = (AlertDialog) ShadowDialog.getLatestDialog();
        share.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the positive button, so the chooser has been started before it
        // is read.
        ShadowLooper.idleMainLooper();
        Intent chooser = shadowOf(second).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT. Its text must end with the short
        // app link.
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(app.getString(R.string.app_link_short)));
        // Accepting sets showShare to false.
        assertFalse(prefs.getBoolean("showShare", true));

        // With the count reseeded at 9, the next back leads to the review request instead of the
        // share dialog.
        prefs.edit().putInt("count", 9).commit();
        AppInfoActivity third = Robolectric.setupActivity(AppInfoActivity.class);
        third.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(third.isFinishing());
        // The review request is checked only through entries logged under the InAppReview tag.
        assertFalse(ShadowLog.getLogsForTag("InAppReview").isEmpty());
        // After the request CountStep is 20, and the following back finishes as usual.
        assertEquals(20, prefs.getInt("CountStep", 0));
        third.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(third.isFinishing());
    }
}
