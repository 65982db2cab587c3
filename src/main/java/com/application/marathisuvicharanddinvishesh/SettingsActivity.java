/*
 * Shows five notification switches backed by a private SharedPreferences file and passes each
 * toggle to a SettingsSwitchListener. It also offers static helpers that schedule or cancel one
 * repeating morning broadcast to NotificationReceiver. onCreate builds the toolbar, reads each
 * saved flag with its default, sets the switches and only then attaches the listeners.
 * createDailyAlarm and cancelDailyAlarm build matching PendingIntents so the second can remove
 * what the first set, and each turns the AlarmBootReceiver and NotificationReceiver components on
 * or off together. On API 33 and above, notification permission is requested with code 102 and the
 * answer is handled in onRequestPermissionsResult.
 */
package com.application.marathisuvicharanddinvishesh;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.application.marathisuvicharanddinvishesh.DailyNotification.AlarmBootReceiver;
import com.application.marathisuvicharanddinvishesh.DailyNotification.NotificationReceiver;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Calendar;
import java.util.Objects;

import app.ui.SettingsDialogClickListener;
import app.ui.ActionButtonListener;
import app.ui.SettingsSwitchListener;
import app.ui.NoOpClickListener;
import app.ui.BackPressedCallback;

import app.dialogs.AppPromptHelper;

import app.databinding.ToolbarLayoutBinding;

import insets.InsetsListener;

public class SettingsActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate. The static alarm helpers reach the Context, PackageManager
     * and receivers through it, so they need an instance whose onCreate has already run.
     */
    public SettingsActivity activityContext ;

    public Button doneButton;
    public MaterialSwitch switchSuvicharNotification;
    public MaterialSwitch switchKodiNotification;
    public MaterialSwitch switchDinvisheshNotification;
    public MaterialSwitch switchMhaniNotification;
    public MaterialSwitch switchEducationalMode;
    /**
     * Both are opened once in onCreate from the file named by R.string.preference_name. Edits made
     * through the editor reach the file only after they are applied or committed.
     */
    public SharedPreferences.Editor prefsEditor ;
    public SharedPreferences prefs ;

    public static final int DEFAULT_VALUE = 0;
    public final String logTag = SettingsActivity.class.getSimpleName();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any failure while inflating the layout or building the custom toolbar is recorded to
        // Crashlytics, and onCreate carries on with the rest of the setup.
        try {
            ToolbarLayoutBinding binding =
                    ToolbarLayoutBinding.inflateSettings(getLayoutInflater());
            setContentView(binding.rootView);
            setSupportActionBar(binding.toolbar);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                // Inflated with no parent, so the MATCH_PARENT LayoutParams below decide its size.
                // The built-in title is switched off so only this custom title shows.
                View customView = getLayoutInflater().inflate(R.layout.custom_action_bar, null);
                TextView titleText = customView.findViewById(R.id.action_bar_title);
                titleText.setText(getResources().getString(R.string.settings));

                ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
                actionBar.setCustomView(customView, params);
                actionBar.setDisplayShowCustomEnabled(true);
                actionBar.setDisplayShowTitleEnabled(false);
                // With the Up arrow enabled, tapping it reaches the else branch of
                // onOptionsItemSelected.
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        View mainLayout = findViewById(R.id.MainLayout);
        InsetsListener insetsListener = new InsetsListener(28, this);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, insetsListener);

        activityContext = this;
        switchSuvicharNotification = (MaterialSwitch) findViewById(R.id.switchNotification1);
        switchEducationalMode = (MaterialSwitch) findViewById(R.id.switchNotification1Mode);
        switchDinvisheshNotification = (MaterialSwitch) findViewById(R.id.switchNotification2);
        switchKodiNotification = (MaterialSwitch) findViewById(R.id.switchNotification3);
        switchMhaniNotification = (MaterialSwitch) findViewById(R.id.switchNotification4);
        doneButton =  (Button)findViewById(R.id.buttonDone);


        prefs = activityContext.getSharedPreferences(getResources().getString(R.string.preference_name),
                Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // These defaults apply when a key was never written, as on first launch: Suvichar and
        // Dinvishesh start on, while EducationalMode, Kodi and Mhani start off.
        boolean switchSuvicharNotificationValue = prefs.getBoolean("DailyNotificationSuvichar", true);
        boolean switchEducationalSuvicharModeValue = prefs.getBoolean("EducationalMode", false);
        boolean switchDinvisheshNotificationValue = prefs.getBoolean("DailyNotificationDinvishesh", true);
        boolean switchKodiNotificationValue = prefs.getBoolean("DailyNotificationKodi", false);
        boolean switchMhaniNotificationValue = prefs.getBoolean("DailyNotificationMhani", false);

        // Each switch gets its saved state before any listener is attached below, so restoring it
        // does not fire a listener as if the user had toggled it.
        setSwitchChecked(switchSuvicharNotification, switchSuvicharNotificationValue);
        setSwitchChecked(switchEducationalMode, switchEducationalSuvicharModeValue);
        setSwitchChecked(switchDinvisheshNotification, switchDinvisheshNotificationValue);
        setSwitchChecked(switchKodiNotification, switchKodiNotificationValue);
        setSwitchChecked(switchMhaniNotification, switchMhaniNotificationValue);

        // Each listener gets this activity and an index: 0 Suvichar, 1 Dinvishesh, 2 Kodi, 3
        // Mhani, 4 EducationalMode. This order differs from the lookup order above, so keep each
        // index paired with its switch when editing.
        switchSuvicharNotification.setOnCheckedChangeListener(new SettingsSwitchListener(this,0));
        switchDinvisheshNotification.setOnCheckedChangeListener(new SettingsSwitchListener(this,1));
        switchKodiNotification.setOnCheckedChangeListener(new SettingsSwitchListener(this,2));
        switchMhaniNotification.setOnCheckedChangeListener(new SettingsSwitchListener(this,3));
        switchEducationalMode.setOnCheckedChangeListener(new SettingsSwitchListener(this,4));

        doneButton.setOnClickListener(new ActionButtonListener(10, this));
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // The callback is registered against this activity's lifecycle, so the dispatcher drops it
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, new BackPressedCallback(this, onBackPressedDispatcher, 6));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        // Returning true makes the inflated share menu visible.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // A new helper is built on every tap. The share item goes to shareApp. Every other item,
        // including the Up arrow, goes to promptIfDue, and the activity finishes only when that
        // returns true.
        AppPromptHelper appPromptHelper = new AppPromptHelper(activityContext);
        if (id == R.id.main_share) {
            appPromptHelper.shareApp();
        }
        else {
            boolean bTerminate = appPromptHelper.promptIfDue();

            if(bTerminate) {
                finish();
            }
        }
        // super still runs for every item after the handling above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets the checked state and, when checked, tints the text with the accent colour; an
     * unchecked call leaves the current colour untouched. The Boolean is unboxed, so passing null
     * throws NullPointerException.
     */
    public final void setSwitchChecked(MaterialSwitch switchObj, Boolean checked){

        switchObj.setChecked(checked);

        if(checked){
            switchObj.setTextColor(ContextCompat.getColor(activityContext, R.color.accent));
        }

    }

    /**
     * Removes the repeating alarm set by createDailyAlarm and disables both receivers. The
     * argument must be an activity whose onCreate has set activityContext.
     */
    public static void cancelDailyAlarm(SettingsActivity context){

        Log.i(context.logTag,"cancelDailyAlarm");

        try {

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, NotificationReceiver.class);
            // Uses the same request code 0 and an Intent for the same receiver as
            // createDailyAlarm, so AlarmManager.cancel matches and removes that alarm.
            PendingIntent alarmIntent = PendingIntent.getBroadcast(context.activityContext, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            if(alarmManager != null) {
                alarmManager.cancel(alarmIntent);
            }
        } catch (Exception e) {
            // A failure while cancelling is recorded, but the receivers below are still disabled
            // because that step sits outside the try.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        ComponentName receiver = new ComponentName(context.activityContext, AlarmBootReceiver.class);
        ComponentName receiverNotification = new ComponentName(context.activityContext, NotificationReceiver.class);
        PackageManager pm = context.activityContext.getPackageManager();

        // Disabling both receivers keeps them from getting broadcasts until createDailyAlarm
        // enables them again. DONT_KILL_APP keeps the running process alive during the change.
        pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(receiverNotification, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

    }

    /**
     * Schedules a daily RTC_WAKEUP broadcast to NotificationReceiver at the next 05:55:00 and
     * enables both receivers.
     */
    public static void createDailyAlarm(SettingsActivity context){
        Log.d(context.logTag,"createDailyAlarm");

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, NotificationReceiver.class);
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        Calendar calendarNow = Calendar.getInstance();
        calendarNow.setTimeInMillis(System.currentTimeMillis());
        // 05 is an octal literal, equal to decimal 5.
        int hour = 05;
        int minute = 55;

        // Only the hour, minute and second are replaced, so the date stays today's until the check
        // below.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 00);
        // Example: at 08:10, today's 05:55:00 has already passed, so a day is added and the first
        // alarm falls tomorrow at 05:55. At 04:30 the alarm stays today at 05:55.
        if(calendarNow.after(calendar)) {
            Log.d("DailyNotification", "Added a day since today's time has passed.");
            calendar.add(Calendar.DATE, 1);
        }

        Log.d("DailyNotification", "Alarm Set, " + calendar.getTime());

        // Inexact repeating lets the system shift each delivery; the interval is one day. If no
        // AlarmManager is returned, requireNonNull throws NullPointerException to the caller
        // before the receivers are enabled.
        Objects.requireNonNull(alarmManager).setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, alarmIntent);

        ComponentName receiver = new ComponentName(context.activityContext, AlarmBootReceiver.class);
        ComponentName receiverNotification = new ComponentName(context.activityContext, NotificationReceiver.class);
        PackageManager pm = context.activityContext.getPackageManager();

        // Both receivers are enabled after the alarm is scheduled; cancelDailyAlarm disables the
        // same pair.
        pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(receiverNotification, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                            String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 102 is the code passed by requestNotificationPermission; any other code is handled only
        // by super.
        if (requestCode == 102) {
            boolean shouldTellAboutNotification = true;

            // Re-checks the grant rather than reading grantResults. When the permission is
            // granted, a long toast is shown.
            if (hasNotificationPermission()) {
                Toast.makeText(getBaseContext(),   "धन्यवाद, परवानगी मिळाली!", Toast.LENGTH_LONG).show();
            }
            else {
                // This branch runs only on API 33 and above, because below that
                // hasNotificationPermission always returns true. Here the flag comes from
                // shouldShowRequestPermissionRationale.
                boolean showRationale = shouldTellAboutNotification;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    showRationale = shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS);
                }

                if (showRationale) {
                    // The permission can still be requested: explain why it is needed
                    try{
                        String strMessageTitle = "परवानगी आवश्यक आहे";
                        String strMessage = "\u0926\u0930\u0930\u094b\u091c \u0935\u093f\u0936\u0947\u0937 \u0938\u0941\u0935\u093f\u091a\u093e\u0930, \u0926\u093f\u0928\u0935\u093f\u0937\u0947\u0936, \u0915\u094b\u0921\u0940 \u0906\u0923\u093f \u092e\u094d\u0939\u0923\u0940 \u092e\u093f\u0933\u0935\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0928\u094b\u091f\u093f\u092b\u093f\u0915\u0947\u0936\u0928 \u092a\u0930\u0935\u093e\u0928\u0917\u0940 \u0926\u094d\u092f\u093e.\n\n\u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u0938\u0942\u091a\u093f\u0924 \u0915\u0947\u0932\u094d\u092f\u093e\u0935\u0930 \u092b\u0915\u094d\u0924 \"Allow\" \u0935\u0930 \u091f\u0945\u092a \u0915\u0930\u093e \u0906\u0923\u093f \u0926\u0930\u0930\u094b\u091c \u0928\u0935\u0940\u0928 \u092e\u093e\u0939\u093f\u0924\u0940 \u092e\u093f\u0933\u0935\u093e!";
                        String strPositiveBtnText = "परवानगी द्या";
                        String strNegativeBtnText = "रद्द";

                        // The dialog is non-cancelable, so it closes only through its buttons: a
                        // SettingsDialogClickListener with index 1 on the positive button and
                        // index 0 on the negative.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activityContext, R.style.AlertDialogTheme);
                        alertDialog.setTitle(strMessageTitle);
                        alertDialog.setIcon(R.drawable.info_48px);
                        alertDialog.setMessage(strMessage);
                        alertDialog.setCancelable(false);
                        alertDialog.setPositiveButton(strPositiveBtnText, new SettingsDialogClickListener(this, 1));
                        alertDialog.setNegativeButton(strNegativeBtnText, new SettingsDialogClickListener(this, 0));
                        alertDialog.create().show();
                    } catch (Exception e) {
                        // A failure while building or showing the dialog is recorded to
                        // Crashlytics instead of ending the activity.
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else {
                    // The permission can no longer be requested here: point to the app settings
                    try{
                        String strMessageTitle = "परवानगी आवश्यक आहे";
                        String strMessage = "\u0926\u0930\u0930\u094b\u091c \u0935\u093f\u0936\u0947\u0937 \u0938\u0941\u0935\u093f\u091a\u093e\u0930, \u0926\u093f\u0928\u0935\u093f\u0937\u0947\u0936, \u0915\u094b\u0921\u0940 \u0906\u0923\u093f \u092e\u094d\u0939\u0923\u0940 \u092e\u093f\u0933\u0935\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0938\u0947\u091f\u093f\u0902\u0917\u094d\u091c\u092e\u0927\u094d\u092f\u0947 \u0928\u094b\u091f\u093f\u092b\u093f\u0915\u0947\u0936\u0928 \u092a\u0930\u0935\u093e\u0928\u0917\u0940 \u0926\u094d\u092f\u093e.\n\n" +
                                "\u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u0928\u094b\u091f\u0940\u092b\u093f\u0915\u0947\u0936\u0928 \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0938\u0942\u091a\u093f\u0924 \u0915\u0947\u0932\u094d\u092f\u093e\u0935\u0930 \u092b\u0915\u094d\u0924 \"Allow\" \u0935\u0930 \u091f\u0945\u092a \u0915\u0930\u093e \u0906\u0923\u093f \u0926\u0930\u0930\u094b\u091c \u0928\u0935\u0940\u0928 \u092e\u093e\u0939\u093f\u0924\u0940 \u092e\u093f\u0933\u0935\u093e!\n\n" +
                                "\u0915\u0943\u092a\u092f\u093e \u0972\u092a \u092a\u0930\u0935\u093e\u0928\u0917\u094d\u092f\u093e \u092e\u094b\u0921\u0940\u092b\u093e\u092f \u0915\u0930\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0972\u092a \u0938\u0947\u091f\u093f\u0902\u0917\u094d\u091c \u0938\u094d\u0915\u094d\u0930\u0940\u0928 \u0909\u0918\u0921\u093e.";
                        String strPositiveBtnText = "ठीक आहे";
                        String strNegativeBtnText = "रद्द";

                        // Same non-cancelable dialog as above, with its own message and a
                        // NoOpClickListener on each button (3 on the positive, 2 on the negative).
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activityContext, R.style.AlertDialogTheme);
                        // Set the title
                        alertDialog.setTitle(strMessageTitle);
                        alertDialog.setIcon(R.drawable.info_48px);
                        // Set your custom detailed message
                        alertDialog.setMessage(strMessage);
                        alertDialog.setCancelable(false);
                        // Set the Positive button
                        alertDialog.setPositiveButton(strPositiveBtnText, new NoOpClickListener(3));
                        // Set the Negative button
                        alertDialog.setNegativeButton(strNegativeBtnText, new NoOpClickListener(2));
                        alertDialog.create().show();

                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }
        }
    }

    /**
     * onRequestPermissionsResult calls this to read the outcome of a request. On API 33 and above
     * the answer comes from checkSelfPermission; below that it is true.
     */
    public final boolean hasNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13 (API 33)
            return ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        } else {
            // POST_NOTIFICATIONS is not a runtime permission before API 33
            return true;
        }
    }

    /**
     * Does nothing below API 33. Otherwise the result of the system dialog comes back to
     * onRequestPermissionsResult with code 102.
     */
    public final void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    102); // 102 is the request code
        }
    }

}
