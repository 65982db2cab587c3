/*
 * Tests the day-events screen by comparing its text views with getDvInfo for the same day and
 * month. open builds the activity and waits for the loading label to go GONE, after which the
 * views are bound; assertShowsDay checks the events, births and deaths sections plus the
 * special-day card, shown only when visheshDivas is non-empty. The date-picking test opens the
 * MaterialDatePicker through the date card, finds the month grid holding the chosen UTC midnight,
 * clicks that cell and confirms, then waits for the new date line and the loading label before
 * checking.
 */
package com.application.marathisuvicharanddinvishesh;

import static com.application.marathisuvicharanddinvishesh.TestSupport.db;
import static com.application.marathisuvicharanddinvishesh.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.material.datepicker.MaterialDatePicker;

import app.database.DatabaseHelper;

import events.DayEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DinvisheshActivityTest {

    private static DayEvent dayEvent(int day, int month) {
        // Opens and closes its own helper on each call, so it can be called repeatedly, as the
        // day-search loop below does.
        DatabaseHelper helper = db();
        DayEvent dayEvent = helper.getDvInfo(day, month);
        helper.close();
        return dayEvent;
    }

    private static String text(DinvisheshActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static DinvisheshActivity open() throws InterruptedException {
        DinvisheshActivity activity = Robolectric.buildActivity(DinvisheshActivity.class).setup().get();
        // waitUntil polls the condition; the text views are checked only once textViewLoading is
        // GONE.
        waitUntil(() -> activity.findViewById(R.id.textViewLoading).getVisibility() == View.GONE);
        return activity;
    }

    private static void assertShowsDay(DinvisheshActivity activity, DayEvent dayEvent) {
        assertEquals(dayEvent.dinvishesh, text(activity, R.id.textViewDinvishesh));
        assertEquals(dayEvent.janm, text(activity, R.id.textViewJanm));
        assertEquals(dayEvent.mrutyu, text(activity, R.id.textViewMrutyu));
        // Null and empty both mean no special day; then the card has to be GONE and its text is
        // not compared.
        boolean special = dayEvent.visheshDivas != null && !dayEvent.visheshDivas.isEmpty();
        assertEquals(special ? View.VISIBLE : View.GONE, activity.findViewById(R.id.cardViewVisheshDivas).getVisibility());
        if (special) {
            assertEquals(dayEvent.visheshDivas, text(activity, R.id.textViewVisheshDivas));
        }
    }

    private static GridView monthGridWith(View view, long day) {
        // Depth-first search for a GridView whose adapter contains the given day as a Long of
        // milliseconds; the grid for the wanted month is found by its content, and null is
        // returned when none holds the day.
        if (view instanceof GridView) {
            GridView grid = (GridView) view;
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                // Boxing to Long and using equals means items of another type, or null items,
                // simply don't match.
                if (Long.valueOf(day).equals(grid.getAdapter().getItem(i))) {
                    return grid;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView grid = monthGridWith(((ViewGroup) view).getChildAt(i), day);
                if (grid != null) {
                    return grid;
                }
            }
        }
        return null;
    }

    @Test
    public void opensOnTodayWithItsFourSections() throws InterruptedException {
        Calendar today = Calendar.getInstance();
        int day = today.get(Calendar.DAY_OF_MONTH);
        int month = today.get(Calendar.MONTH) + 1;

        DinvisheshActivity activity = open();

        // The date line is the dinank string, " : ", then day, month and year each passed through
        // toDevanagariDigits and joined by "/".
        assertEquals(activity.getString(R.string.dinank) + " : " + DinvisheshActivity.toDevanagariDigits(day) + "/"
                + DinvisheshActivity.toDevanagariDigits(month) + "/" + DinvisheshActivity.toDevanagariDigits(today.get(Calendar.YEAR)),
                text(activity, R.id.textViewDinank));
        assertShowsDay(activity, dayEvent(day, month));
    }

    @Test
    public void pickingAnotherDateShowsThatDay() throws InterruptedException {
        Calendar today = Calendar.getInstance();
        int month = today.get(Calendar.MONTH) + 1;
        DayEvent todays = dayEvent(today.get(Calendar.DAY_OF_MONTH), month);
        int day = 1;
        // Since && binds tighter than ||, this skips today and any day whose three sections all
        // equal today's, ending on the lowest day from 1 whose content differs, so staying on
        // today would fail the final check.
        while (day == today.get(Calendar.DAY_OF_MONTH) || dayEvent(day, month).dinvishesh.equals(todays.dinvishesh)
                && dayEvent(day, month).janm.equals(todays.janm) && dayEvent(day, month).mrutyu.equals(todays.mrutyu)) {
            day++;
        }
        // Picker cells hold UTC midnights, so the target is built in UTC; clear() zeroes the time
        // fields and month - 1 converts back to Calendar's 0-based months.
        Calendar picked = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        picked.clear();
        picked.set(today.get(Calendar.YEAR), month - 1, day);
        DinvisheshActivity activity = open();

        activity.findViewById(R.id.cardViewDinank).performClick();
        // Lets the transaction that shows the picker run before it is looked up by its
        // "DATE_PICKER" tag.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) activity.getSupportFragmentManager().findFragmentByTag("DATE_PICKER");
        assertNotNull(picker);
        GridView grid = monthGridWith(picker.requireView(), picked.getTimeInMillis());
        assertNotNull(grid);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (Long.valueOf(picked.getTimeInMillis()).equals(grid.getAdapter().getItem(i))) {
                // The child index is the adapter position minus the first visible position, since
                // the GridView only holds views for cells on screen.
                grid.performItemClick(grid.getChildAt(i - grid.getFirstVisiblePosition()), i, grid.getAdapter().getItemId(i));
            }
        }
        // Clicking a cell only selects it; the confirm button hands the selection to the activity.
        picker.requireView().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        // Only the day part of the line is matched; with loading GONE as well, the wait ends once
        // the new day's sections are bound.
        String dateLine = activity.getString(R.string.dinank) + " : " + DinvisheshActivity.toDevanagariDigits(day) + "/";
        waitUntil(() -> text(activity, R.id.textViewDinank).startsWith(dateLine)
                && activity.findViewById(R.id.textViewLoading).getVisibility() == View.GONE);

        assertShowsDay(activity, dayEvent(day, month));
    }
}
