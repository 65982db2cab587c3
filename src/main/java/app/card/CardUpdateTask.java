/*
 * Multiplexes unrelated jobs in one Runnable, chosen by kind, with firstArg and secondArg cast
 * differently in each branch. Kinds 0 and 1 serve CardAdapter: 0 builds the day's text off the UI
 * thread and dispatches back, and 1 sizes a bound card row. Kinds 3 and 4 run inside the boot and
 * notification job services and call jobFinished after their work. Kinds 2, 5, 6 and 7 and the
 * default branch serve ad classes: they add a view, set a window background, deliver a result,
 * load stored ad preferences and push a state to callbacks. A caller must pair each kind with the
 * argument types its branch casts to, or run throws ClassCastException.
 */
package app.card;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.security.NetworkSecurityPolicy;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.application.marathisuvicharanddinvishesh.DailyNotification.BootService;
import com.application.marathisuvicharanddinvishesh.DailyNotification.NotificationService;
import com.application.marathisuvicharanddinvishesh.R;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.client.AdLogUtil;
import app.database.DatabaseHelper;
import app.dialogs.AdSharedPreferenceManager;
import app.ui.ActionButtonListener;
import app.ui.DispatchRunnable;

import mobileads.AdViewContainer;
import mobileads.AppSettings;
import mobileads.AppSettingsFlags;

import overlays.AdOverlayHost;

public final class CardUpdateTask implements Runnable {
    /**
     * Selects the branch in run(). It is final, so one task instance always does the same job.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * In this constructor kind comes first, followed by firstArg, secondArg and a boolean flag.
     */
    public CardUpdateTask(int kind, Object firstArg, Object secondArg, boolean z) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * In this constructor the owner comes first, then kind, then firstArg. CardAdapter calls it as
     * (this, 0, context), which makes the adapter secondArg.
     */
    public CardUpdateTask(Object secondArg, int kind, Object firstArg) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CardAdapter adapter = (CardAdapter) secondArg;
                Context context = (Context) firstArg;

                Calendar current = Calendar.getInstance();
                int day   = current.get(Calendar.DAY_OF_MONTH);
                // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12. In January getDvInfo
                // receives 1.
                int month = current.get(Calendar.MONTH) + 1;

                DatabaseHelper dbHelper = new DatabaseHelper(context);
                // The database is opened just for this query and closed right after, so no handle
                // outlives the task.
                dbHelper.ensureDatabaseOpen();
                events.DayEvent dvInfo = dbHelper.getDvInfo(day, month);
                dbHelper.close();

                // With no special day, the "special day" header is left out and only the events are shown.
                String specialDay = dvInfo.visheshDivas != null ? "विशेष दिवस: " + dvInfo.visheshDivas + "\n" : null;
                // Example: with visheshDivas "D" and dinvishesh "A\nB", the text becomes the
                // header label, "D", a newline, then "A\nB".
                String fullText = specialDay != null
                        ? new StringBuilder(specialDay).append(dvInfo.dinvishesh).toString()
                        : dvInfo.dinvishesh;
                // Assigned on the background thread and read by onBindViewHolder on the UI thread.
                // The task then passes itself to DispatchRunnable kind 10 through runOnUiThread,
                // which keeps UI work off this thread.
                adapter.dinvisheshText = new SpannableStringBuilder(fullText);
                ((Activity) adapter.context).runOnUiThread(
                        new DispatchRunnable(10, this));
                return;
            }
            // Posted with View.post from CardAdapter.onBindViewHolder, so it runs after the row is queued for
            // layout and can read its width, height and line count.
            case 1: {
                // The adapter's context is used only for resources and drawables in this branch.
                Context context = ((CardAdapter) secondArg).context;

                CardViewHolder holder = (CardViewHolder) firstArg;
                LinearLayout viewMoreContentLay = holder.viewMoreLayout;
                TextView viewMoreView = holder.viewMoreView;
                View title = holder.titleView;
                // Measure the title's natural width so the chalk line under it can match it
                ViewGroup.LayoutParams params = title.getLayoutParams();
                // MATCH_PARENT below restores the title's full width.
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                title.setLayoutParams(params);
                // No layout pass runs in between, so the natural width is measured here (0 is
                // MeasureSpec.UNSPECIFIED) rather than read from the last layout.
                title.measure(0, 0);
                // The measured width is taken before the width goes back to MATCH_PARENT, so it
                // reflects the title text alone.
                int widthRequired = title.getMeasuredWidth();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                title.setLayoutParams(params);
                View img = holder.chalkImage;
                ViewGroup.LayoutParams params2 = img.getLayoutParams();
                // Adds 100 px to the measured title width. A 240 px title gives a 340 px chalk
                // line.
                params2.width = widthRequired + 100;
                img.setLayoutParams(params2);
                // Show only as many lines as fit into the content's height
                TextView contentText = holder.contentView;
                int linesInTextView   = contentText.getLineCount();
                // Integer division rounds down: a 310 px view with 48 px lines allows 6 lines. A
                // height of 0 gives 0 max lines.
                int linesOfHeightView = contentText.getHeight() / contentText.getLineHeight();
                contentText.setMaxLines(linesOfHeightView);
                // The third card always shows its view-more control, styled as a button. Only its
                // label depends on whether the text overflows.
                if (holder.getAdapterPosition() == 2) {
                    if (linesInTextView > linesOfHeightView) {
                        viewMoreView.setText("संपूर्ण वाचा आणि उत्तर पहा");
                    } else {
                        viewMoreView.setText("उत्तर पहा");
                    }
                    // getDimension already returns pixels, so the unit is PX to avoid scaling the
                    // size a second time.
                    viewMoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_view_more));
                    viewMoreView.setVisibility(View.VISIBLE);
                    // These padding values are raw pixels, not dp.
                    viewMoreView.setPadding(20, 2, 20, 8);
                    viewMoreView.setBackground(ContextCompat.getDrawable(context, R.drawable.cardview_button_kodi));
                    viewMoreContentLay.setGravity(Gravity.CENTER);
                    viewMoreContentLay.setClickable(true);
                    // ActionButtonListener kind 11 keeps a reference to this task, so the click
                    // handler can reach the same adapter and holder.
                    viewMoreContentLay.setOnClickListener(
                            new ActionButtonListener(11, this));
                } else {
                    // On the other cards, the view-more label appears only when the text has more
                    // lines than fit. INVISIBLE keeps its space, so card heights do not change.
                    if (linesInTextView > linesOfHeightView) {
                        viewMoreView.setVisibility(View.VISIBLE);
                    } else {
                        viewMoreView.setVisibility(View.INVISIBLE);
                    }
                }
                return;
            }
            case 2: {
                AdViewContainer adContainer = (AdViewContainer) firstArg;
                IObjectWrapper viewSource = (IObjectWrapper) secondArg;
                // ObjectWrapper.unwrap returns the View held in the wrapper. The view is then
                // added to the container's layout, which must happen on the UI thread like any
                // view change.
                View view = (View) ObjectWrapper.unwrap(viewSource);
                adContainer.layout.addView(view);
                return;
            }
            case 3: {
                BootService bootService = (BootService) secondArg;
                try {
                    Log.d("DailyNotification", "BootService: executorService execute");
                    bootService.scheduleDailyAlarm();
                    // Passing false to jobFinished tells the scheduler this job needs no
                    // reschedule. On an exception the catch logs and skips this call.
                    bootService.jobFinished((JobParameters) firstArg, false);
                } catch (Exception e) {
                    Log.e("DailyNotification", "NotificationService ", e);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                return;
            }
            case 4: {
                NotificationService notificationService =
                        (NotificationService) secondArg;
                try {
                    Log.d("DailyNotification", "NotificationService: executorService execute");
                    // The context, prefs and editor are set on the service before initDailyDetails
                    // runs and before the checks below.
                    notificationService.context = notificationService.getApplicationContext();
                    notificationService.prefs   = notificationService.getApplicationContext()
                            .getSharedPreferences(
                                    notificationService.context.getResources().getString(R.string.preference_name), 0);
                    notificationService.prefsEditor = notificationService.prefs.edit();

                    NotificationService.initDailyDetails(notificationService);

                    // Each notification has its own preference flag, default off. They are shown
                    // in this order: mhani, kodi, dinvishesh, suvichar. Each one uses its own id
                    // string.
                    if (notificationService.prefs.getBoolean("DailyNotificationMhani", false)) {
                        // "loading..." is shown when no description has been stored yet.
                        String description = notificationService.prefs.getString("mhaniDescription", "loading...");
                        notificationService.showNotification(
                                notificationService.context.getResources().getString(R.string.card_title4),
                                description, "400154");
                    }
                    if (notificationService.prefs.getBoolean("DailyNotificationKodi", false)) {
                        String temp = notificationService.prefs.getString("kodiDescription", "loading...");
                        // The suffix is added only to a real stored riddle, never to the
                        // placeholder.
                        if (!temp.equals("loading...")) {
                            temp = temp + "\n...उत्तर पहा";
                        }
                        notificationService.showNotification(
                                notificationService.context.getResources().getString(R.string.card_title3),
                                temp, "400153");
                    }
                    if (notificationService.prefs.getBoolean("DailyNotificationDinvishesh", false)) {
                        try {
                            Calendar current = Calendar.getInstance();
                            int day   = current.get(Calendar.DAY_OF_MONTH);
                            int month = current.get(Calendar.MONTH) + 1;
                            DatabaseHelper dbHelper = new DatabaseHelper(notificationService.context);
                            dbHelper.ensureDatabaseOpen();
                            events.DayEvent dvInfo = dbHelper.getDvInfo(day, month);
                            dbHelper.close();

                            // Unlike the card text, the header here is followed by a blank line.
                            String specialDay = dvInfo.visheshDivas != null ? "विशेष दिवस: " + dvInfo.visheshDivas + "\n\n" : null;
                            String fullText = specialDay != null ? specialDay + dvInfo.dinvishesh : dvInfo.dinvishesh;

                            // The notification shows at most the first four lines
                            StringBuilder firstFourLines = new StringBuilder();
                            String[] lines = fullText.split("\n");
                            // A newline goes only between kept lines, never after the last one.
                            // Example: "H\n\nA\nB\nC" splits to ["H","","A","B","C"]. That keeps
                            // four lines and gives "H\n\nA\nB", so the blank line uses up one of
                            // the four. String.split drops trailing empty strings.
                            for (int i = 0; i < Math.min(4, lines.length); i++) {
                                firstFourLines.append(lines[i]);
                                if (i < 3 && i < lines.length - 1) {
                                    firstFourLines.append("\n");
                                }
                            }
                            // The "read more" suffix is added even when the text has four or fewer
                            // lines.
                            String description = firstFourLines.toString() + "\n...संपूर्ण वाचा";
                            notificationService.showNotification(
                                    notificationService.context.getResources().getString(R.string.card_title2),
                                    description, "400152");
                        } catch (Exception e) {
                            // A failure here is caught locally, so the Suvichar notification and
                            // jobFinished still run.
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                    if (notificationService.prefs.getBoolean("DailyNotificationSuvichar", false)) {
                        String description = notificationService.prefs.getString("SuvicharDescription", "loading...");
                        notificationService.showNotification(
                                notificationService.context.getResources().getString(R.string.card_title1),
                                description, "400151");
                    }
                    // Reached only when nothing above throws past its own catch. Otherwise the
                    // outer catch logs and the job is not finished here.
                    notificationService.jobFinished((JobParameters) firstArg, false);
                } catch (Exception e) {
                    Log.e("DailyNotification", "NotificationService ", e);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                return;
            }
            case 5: {
                AdOverlayHost adOverlayHost = (AdOverlayHost) firstArg;
                overlays.AdOverlay overlay = (overlays.AdOverlay) adOverlayHost.overlay;
                BitmapDrawable wallpaperDrawable = (BitmapDrawable) secondArg;

                // secondArg becomes the window background of the overlay's activity.
                overlay.activity.getWindow().setBackgroundDrawable(wallpaperDrawable);
                return;
            }
            case 6: {
                ((mobileads.AdResultConsumer) secondArg).accept((mobileads.AdResult) firstArg);
                return;
            }
            case 7: {
                AdSharedPreferenceManager adPrefModule = (AdSharedPreferenceManager) secondArg;
                SharedPreferences adsharePrefs =
                        ((Context) firstArg).getSharedPreferences("admob", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = adsharePrefs.edit();

                try {
                    // All fields are loaded under the lock on adPrefModule.lock. Each read uses the
                    // field's current value as its default, so a missing key leaves that field
                    // unchanged.
                    synchronized (adPrefModule.lock) {
                        adPrefModule.preferences = adsharePrefs;
                        adPrefModule.editor = editor;
                        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                        adPrefModule.useHttps = adPrefModule.preferences.getBoolean("use_https", adPrefModule.useHttps);
                        adPrefModule.contentUrlOptedOut = adPrefModule.preferences.getBoolean("content_url_opted_out", adPrefModule.contentUrlOptedOut);
                        adPrefModule.contentUrlHashes = adPrefModule.preferences.getString("content_url_hashes", adPrefModule.contentUrlHashes);
                        adPrefModule.gadIdless = adPrefModule.preferences.getBoolean("gad_idless", adPrefModule.gadIdless);
                        adPrefModule.contentVerticalOptedOut = adPrefModule.preferences.getBoolean("content_vertical_opted_out", adPrefModule.contentVerticalOptedOut);
                        adPrefModule.contentVerticalHashes = adPrefModule.preferences.getString("content_vertical_hashes", adPrefModule.contentVerticalHashes);
                        adPrefModule.versionCode = adPrefModule.preferences.getInt("version_code", adPrefModule.versionCode);

                        // Only when both the flag and the client setting ask for it are stored app
                        // settings ignored. They are then replaced by empty settings with a
                        // timestamp of 0.
                        if ((Boolean) AppSettingsFlags.skipStoredSettings.get() && mobileads.ClientSettings.instance.current.skipStoredAppSettings) {
                            adPrefModule.appSettings = new AppSettings(0L, "");
                        } else {
                            String otherAppSettingsJson =
                                    adPrefModule.preferences.getString("app_settings_json", adPrefModule.appSettings.json);
                            long otherAppSettingsLoadTime =
                                    adPrefModule.preferences.getLong("app_settings_last_update_ms", adPrefModule.appSettings.lastUpdateMs);
                            adPrefModule.appSettings = new AppSettings(otherAppSettingsLoadTime, otherAppSettingsJson);
                        }
                        adPrefModule.appLastBackgroundTimeMs = adPrefModule.preferences.getLong("app_last_background_time_ms", adPrefModule.appLastBackgroundTimeMs);
                        adPrefModule.requestInSessionCount = adPrefModule.preferences.getInt("request_in_session_count", adPrefModule.requestInSessionCount);
                        adPrefModule.firstAdRequestTimeMs = adPrefModule.preferences.getLong("first_ad_req_time_ms", adPrefModule.firstAdRequestTimeMs);
                        adPrefModule.neverPoolSlots = adPrefModule.preferences.getStringSet("never_pool_slots", adPrefModule.neverPoolSlots);
                        adPrefModule.displayCutout = adPrefModule.preferences.getString("display_cutout", adPrefModule.displayCutout);
                        adPrefModule.appMeasurementNpa = adPrefModule.preferences.getInt("app_measurement_npa", adPrefModule.appMeasurementNpa);
                        adPrefModule.sdAppMeasureNpa = adPrefModule.preferences.getInt("sd_app_measure_npa", adPrefModule.sdAppMeasureNpa);
                        adPrefModule.sdAppMeasureNpaTs = adPrefModule.preferences.getLong("sd_app_measure_npa_ts", adPrefModule.sdAppMeasureNpaTs);
                        adPrefModule.inspectorInfo = adPrefModule.preferences.getString("inspector_info", adPrefModule.inspectorInfo);
                        adPrefModule.linkedDevice = adPrefModule.preferences.getBoolean("linked_device", adPrefModule.linkedDevice);
                        adPrefModule.linkedAdUnit = adPrefModule.preferences.getString("linked_ad_unit", adPrefModule.linkedAdUnit);
                        adPrefModule.inspectorUiStorage = adPrefModule.preferences.getString("inspector_ui_storage", adPrefModule.inspectorUiStorage);
                        adPrefModule.iabTcfString = adPrefModule.preferences.getString("IABTCF_TCString", adPrefModule.iabTcfString);
                        adPrefModule.gadHasConsentForCookies = adPrefModule.preferences.getInt("gad_has_consent_for_cookies", adPrefModule.gadHasConsentForCookies);

                        // A malformed stored value only logs, and nativeAdvancedSettings keeps its previous value. A
                        // missing key parses as an empty object.
                        try {
                            String json = adPrefModule.preferences
                                    .getString("native_advanced_settings", "{}");
                            adPrefModule.nativeAdvancedSettings = new JSONObject(json);
                        } catch (JSONException e) {
                            AdLogUtil.warn(
                                    "Could not convert native advanced settings to json object", e);
                        }
                        // Called inside the lock after every field is set. It is reached only if
                        // no Throwable escaped the loading above.
                        adPrefModule.onLoaded();
                    }
                } catch (Throwable throwable) {
                    // Catching Throwable means even an Error during loading is reported and logged
                    // instead of ending the thread.
                    mobileads.ExceptionReporter.instance.current.report(
                            "AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", throwable);
                    AdLogUtil.error(
                            "AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ",
                            throwable);
                }
                return;
            }
            default: {
                ArrayList<mobileads.StateCallback> callbacks = (ArrayList<mobileads.StateCallback>) firstArg;
                // The size is read once, so the loop visits exactly the callbacks present when it
                // starts.
                int size = callbacks.size();
                for (int i = 0; i < size; i++) {
                    mobileads.StateCallback callbackItem = callbacks.get(i);
                    // Each item's state gets the same state from secondArg before its onStateChanged is called.
                    Object state = callbackItem.state = ((mobileads.StateHolder) secondArg).state;
                    // The callback receives its previous value alongside the new state it was just
                    // given.
                    callbackItem.onStateChanged(callbackItem.previous, state);
                }
                return;
            }
        }
    }
}
