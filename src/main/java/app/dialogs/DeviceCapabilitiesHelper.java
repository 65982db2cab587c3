/*
 * Supplies device-specific implementations of the DeviceUtilsBase hooks: video controller
 * creation, a coarse network type, and notification channel setup, status and settings. The
 * channel is created with an importance read from the shared ad flag store. The blocked check and
 * the settings intent let callers detect a silenced channel and send the user to this app's
 * notification settings page.
 */
package app.dialogs;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import app.adutil.DeviceUtilsBase;
import app.notifications.ChannelHelper;

import mobileads.AdFlagDefinitions;
import mobileads.AdFlagsHolder;
import mobileads.AdVideoController;
import mobileads.AdVideoControllerImpl;
import mobileads.ClientState;
import mobileads.StoredFlag;
import mobileads.UiThreadRunner;
import mobileads.VideoState;

public class DeviceCapabilitiesHelper extends DeviceUtilsBase {

    @Override
    public final AdVideoController createVideoController(VideoState videoState, ClientState clientState, boolean clientSupportsExoPlayer, UiThreadRunner onUiThread) {
        // Passes every argument straight through, keeping no state in this helper.
        return new AdVideoControllerImpl(videoState, clientState, clientSupportsExoPlayer, onUiThread);
    }

    @Override
    public final int getNetworkType(Context context, TelephonyManager telephonyManager) {
        // Returns 2 only when the permission check passes and mobile data is enabled. Without the
        // permission, isDataEnabled is never queried and the result is 1, as it also is when data
        // is off.
        if (AppHelper.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            boolean dataMobileEnabled = telephonyManager.isDataEnabled();
            if (dataMobileEnabled) {
                return 2;
            }
        }
        return 1;
    }

    @Override
    public final void createNotificationChannel(Context context) {
        ChannelHelper.prepare();
        StoredFlag notificationImportance = AdFlagDefinitions.notificationChannelImportance;
        AdFlagsHolder adFlags = AdFlagsHolder.instance;
        // The flag value is cast to Integer, so the flag store must hold an Integer under
        // notificationChannelImportance or this throws ClassCastException.
        NotificationChannel channel = ChannelHelper.createChannel((Integer) adFlags.flags.get(notificationImportance));
        ChannelHelper.configure(channel);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(channel);
    }

    @Override
    public final boolean isNotificationBlocked(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        NotificationChannel channel = ChannelHelper.getChannel(manager);
        // A missing channel counts as not blocked. Only importance 0, the platform's
        // IMPORTANCE_NONE, counts as blocked.
        return channel != null && channel.getImportance() == 0;
    }

    /**
     * Returns the intent without launching it. The package extra makes the settings screen open
     * for this app.
     */
    @Override
    public final Intent createNotificationSettingsIntent(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        return intent;
    }

    public DeviceCapabilitiesHelper(int capabilities) {
        super(capabilities);
    }
}
