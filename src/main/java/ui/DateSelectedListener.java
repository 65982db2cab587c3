/*
 * Converts the picked UTC-midnight milliseconds into the activity's day, month and year fields. It
 * then refreshes the date label, shows the loading text and starts DispatchRunnable 24 on a new
 * thread to load that day.
 */
package ui;

import android.view.View;

import app.tasks.DispatchRunnable;

import com.application.marathisuvicharanddinvishesh.DinvisheshActivity;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Takes the date picked on the Dinvishesh screen (UTC midnight in milliseconds) and reloads that
 * day's events.
 */
public final class DateSelectedListener implements MaterialPickerOnPositiveButtonClickListener<Long> {
    public final DinvisheshActivity activity;

    public DateSelectedListener(DinvisheshActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositiveButtonClick(Long selection) {
        // The picker's value is midnight UTC. Read in a zone behind UTC, such as UTC−5, 1 May
        // 00:00 UTC falls on 30 April local time, so the fields must come from a UTC calendar.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(selection);
        activity.day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, so May gives 4 and is stored as 5.
        activity.month = calendar.get(Calendar.MONTH) + 1;
        activity.year = calendar.get(Calendar.YEAR);
        activity.updateDateText();
        activity.loadingTextView.setVisibility(View.VISIBLE);
        // The fields are written before start, so the new thread sees the chosen date.
        new Thread(new DispatchRunnable(24, activity)).start();
    }
}
