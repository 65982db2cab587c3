/*
 * Tests the home screen: today's four cards, the five branch cards, the drawer, the auto-scrolling
 * carousel, the exit panel, sharing and the first-launch notification permission. open seeds an
 * old savedDate and the permission flag, builds MainActivity, then alternates real sleeps with
 * main-looper idling until the adapter's dinvisheshText is set, since the cards are loaded in the
 * background and posted back. Expected card texts come from preferences and the adapter, idle
 * advances the paused looper clock that drives the carousel timer and posted work, and navigation
 * is checked through the next started intent.
 */
package com.application.marathisuvicharanddinvishesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.card.CardAdapter;
import app.card.CardViewHolder;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs() {
        return app.getSharedPreferences(app.getString(R.string.preference_name), 0);
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by millis and runs each task due in that span, so
        // delayed posts fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the home screen on a later day than the saved one and waits for today's cards. */
    private MainActivity open(boolean firstLaunch) throws Exception {
        // The flag stores the opposite of firstLaunch; open(true) stores false, and tests calling
        // it expect permission request 102.
        prefs().edit().putString("savedDate", "01/01/2000").putBoolean("NotificationPermissionFirstTime", !firstLaunch).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Up to 250 rounds of 20 ms real sleep plus 10 ms looper time; both are needed because the
        // load runs on another thread and its result reaches the adapter through the main looper.
        for (int i = 0; i < 250 && (activity.recyclerView == null
                || ((CardAdapter) activity.recyclerView.getAdapter()).dinvisheshText == null); i++) {
            Thread.sleep(20);
            idle(10);
        }
        // A further 100 ms lets the layout after the last post run.
        idle(100);
        return activity;
    }

    private static CardViewHolder card(MainActivity activity, int position) {
        // Scrolling then idling makes the card at position bound; findViewHolderForAdapterPosition
        // returns null for a position not laid out.
        activity.recyclerView.scrollToPosition(position);
        idle(100);
        return (CardViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Explicit intents are identified by component class, implicit ones such as the chooser or
        // VIEW by their action.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    @Test
    public void homeShowsTodaysFourCardsAndTheFiveBranches() throws Exception {
        MainActivity activity = open(false);
        // Order matches card positions 0 to 3; the Dinvishesh text is read from the adapter field,
        // the other three from preferences.
        String[] texts = {prefs().getString("SuvicharDescription", null),
                ((CardAdapter) activity.recyclerView.getAdapter()).dinvisheshText.toString(),
                prefs().getString("kodiDescription", null), prefs().getString("mhaniDescription", null)};
        int[] titles = {R.string.card_title1, R.string.card_title2, R.string.card_title3, R.string.card_title4};
        assertEquals(4, activity.recyclerView.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            CardViewHolder holder = card(activity, i);
            assertEquals(activity.getString(titles[i]), holder.titleView.getText().toString());
            // Guards against both sides being empty and matching trivially.
            assertFalse(texts[i].isEmpty());
            assertEquals(texts[i], holder.contentView.getText().toString());
        }
        // Back on the first card, whose row is bound again: the chalk line under the title is the
        // title text's own width plus 100 px.
        CardViewHolder first = card(activity, 0);
        float titleWidth = first.titleView.getPaint().measureText(first.titleView.getText().toString());
        // A title measuring 220.3 px gives ceil 221 plus 100, a chalk width of 321 px.
        assertEquals((int) Math.ceil(titleWidth) + 100, first.chalkImage.getLayoutParams().width);
        int[] branches = {R.id.cardViewBranch1, R.id.cardViewBranch2, R.id.cardViewBranch3, R.id.cardViewBranch4, R.id.cardViewBranch5};
        for (int id : branches) {
            assertTrue(activity.findViewById(id).isShown());
        }
        // The ad container has to hold exactly one child, the activity's adView.
        assertEquals(1, activity.adViewContainer.getChildCount());
        assertEquals(activity.adView, activity.adViewContainer.getChildAt(0));
    }

    @Test
    public void eachBranchCardOpensItsScreen() throws Exception {
        MainActivity activity = open(false);
        int[] branches = {R.id.cardViewBranch1, R.id.cardViewBranch2, R.id.cardViewBranch3, R.id.cardViewBranch4, R.id.cardViewBranch5};
        Class<?>[] screens = {SuvicharActivity.class, DinvisheshActivity.class, KodiActivity.class, MhaniActivity.class, SvanirmitiActivity.class};
        for (int i = 0; i < 5; i++) {
            activity.findViewById(branches[i]).performClick();
            // Each click gets a second of looper time; each getNextStartedActivity call consumes
            // one intent, so the screens are checked in click order.
            idle(1000);
            assertEquals(screens[i].getName(), started(activity));
        }
    }

    @Test
    public void eachOfTodaysCardsOpensItsItem() throws Exception {
        MainActivity activity = open(false);
        // null for the Dinvishesh card, which opens DinvisheshActivity without a data type; the
        // others open RandomActivity with their own type.
        String[] dataTypes = {"todaySuvichar", null, "todayKodi", "todayMhani"};
        for (int i = 0; i < 4; i++) {
            card(activity, i).cardView.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals((i == 1 ? DinvisheshActivity.class : RandomActivity.class).getName(), intent.getComponent().getClassName());
            assertEquals(dataTypes[i], intent.getStringExtra("dataType"));
        }
        // After the card clicks auto-scrolling is off, matching the carousel test where a tap
        // stops it.
        assertFalse(activity.isAutoScrolling);
    }

    @Test
    public void eachDrawerItemOpensItsScreen() throws Exception {
        MainActivity activity = open(false);
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        int[] items = {R.id.nav_suvichar, R.id.nav_dinvishesh, R.id.nav_kodi, R.id.nav_mhani, R.id.nav_svanirmiti,
                R.id.nav_settings, R.id.nav_share, R.id.nav_rate_us, R.id.nav_our_more, R.id.nav_app_info};
        // Share, rate and more-apps start implicit intents, so their actions are expected instead
        // of class names.
        String[] screens = {SuvicharActivity.class.getName(), DinvisheshActivity.class.getName(), KodiActivity.class.getName(),
                MhaniActivity.class.getName(), SvanirmitiActivity.class.getName(), SettingsActivity.class.getName(),
                Intent.ACTION_CHOOSER, Intent.ACTION_VIEW, Intent.ACTION_VIEW, AppInfoActivity.class.getName()};
        for (int i = 0; i < items.length; i++) {
            // The drawer is opened and idled before each item so every action runs from the same
            // open state.
            activity.drawerLayout.open();
            idle(500);
            navigationView.getMenu().performIdentifierAction(items[i], 0);
            idle(500);
            assertEquals(screens[i], started(activity));
        }
    }

    @Test
    public void carouselMovesOnEveryThreeSecondsUntilTouched() throws Exception {
        MainActivity activity = open(false);
        LinearLayoutManager cards = (LinearLayoutManager) activity.recyclerView.getLayoutManager();
        // At 3500 ms the carousel has moved once, to 1, and 3000 ms later to 2; after a tap on
        // card 2, 6500 ms, time for two more moves, leave it at 2.
        assertEquals(0, cards.findFirstCompletelyVisibleItemPosition());
        idle(3500);
        assertEquals(1, cards.findFirstCompletelyVisibleItemPosition());
        idle(3000);
        assertEquals(2, cards.findFirstCompletelyVisibleItemPosition());
        card(activity, 2).cardView.performClick();
        idle(6500);
        assertEquals(2, cards.findFirstCompletelyVisibleItemPosition());
    }

    @Test
    public void backAtOnceOpensTheExitPanelWhoseButtonsStayOrLeave() throws Exception {
        MainActivity activity;
        // Holding the main queue's lock keeps the home screen's background task from posting
        // today's carousel, so back comes before it.
        synchronized (Looper.getMainLooper().getQueue()) {
            // Built and backed out while the main queue is locked, so onBackPressed runs before
            // any posted carousel work.
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            activity.getOnBackPressedDispatcher().onBackPressed();
            // recyclerView still null proves back arrived before today's cards were set up.
            assertNull(activity.recyclerView);
        }
        // relativeLayout is the exit panel that back shows.
        assertEquals(View.VISIBLE, activity.relativeLayout.getVisibility());
        activity.findViewById(R.id.buttonExitNo).performClick();
        assertEquals(View.GONE, activity.relativeLayout.getVisibility());
        // No hides the panel without moving the task back; after a second back, Yes does move it.
        assertFalse(shadowOf(activity).isTaskMovedToBack());
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.findViewById(R.id.buttonExitYes).performClick();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void shareOffersTheAppLink() throws Exception {
        MainActivity activity = open(false);
        shadowOf(activity).clickMenuItem(R.id.main_share);
        // The share item starts a chooser wrapping an intent whose text contains the short app
        // link.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.app_link_short)));
    }

    @Test
    public void firstLaunchAsksForNotificationsAndGrantIsThanked() throws Exception {
        MainActivity activity = open(true);
        // 102 is the request code used for the notification permission.
        assertEquals(102, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Robolectric does not call the result callback itself, so it is called by hand; the app
        // grant comes first so permission checks inside it see it granted.
        activity.onRequestPermissionsResult(102, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("धन्यवाद, परवानगी मिळाली!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.requestingNotificationPermission);
    }

    @Test
    public void refusingNotificationsTurnsTheDailyNotificationsOff() throws Exception {
        MainActivity activity = open(true);
        assertEquals(102, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Marks the rationale as showable before the denial; with that setting the denial brings
        // up an AlertDialog.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        prefs().edit().putBoolean("DailyNotificationSuvichar", true).commit();
        activity.onRequestPermissionsResult(102, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button has to turn off DailyNotificationSuvichar, seeded true just before;
        // idling lets any posted work run.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertFalse(prefs().getBoolean("DailyNotificationSuvichar", true));
        assertFalse(activity.requestingNotificationPermission);
    }
}
