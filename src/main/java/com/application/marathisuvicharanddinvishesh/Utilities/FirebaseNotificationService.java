/*
 * Turns incoming Firebase Cloud Messaging messages into local notifications. onMessageReceived
 * takes an optional link from the data payload. Only when a notification payload is present does
 * it build a notification whose tap opens MainActivity with that link as extras. A message with
 * data alone is logged and shows nothing. onNewToken only logs the new token.
 */
package com.application.marathisuvicharanddinvishesh.Utilities;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.application.marathisuvicharanddinvishesh.MainActivity;
import com.application.marathisuvicharanddinvishesh.R;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;


public class FirebaseNotificationService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("FirebaseNotification", "From: " + remoteMessage.bundle.getString("from"));

        // The literal string "null" marks that no link was sent, and the contains check below
        // relies on it.
        String link = "null";
        // Check if message contains a data payload.
        if (!remoteMessage.getData().isEmpty()) {
            Log.d("FirebaseNotification", "Message data payload: " + remoteMessage.getData());

            // A missing link key gives null, which keeps the marker.
            String dataLink = remoteMessage.getData().get("link");
            if (dataLink != null) {
                link = dataLink;
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("FirebaseNotification", "Message Notification Body: " + remoteMessage.getNotification().body + " " + link);

            String title = remoteMessage.getNotification().title;
            String messageBody = remoteMessage.getNotification().body;

            Log.d("FirebaseNotification", "Create_Notification: " + title + " " + messageBody + " " + link);

            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Any link containing the text "null", not only the marker, is treated as absent and
            // adds no extras.
            if (!link.contains("null")) {
                intent.putExtra("linkp", "y");
                intent.putExtra("link", link);
            }

            // A string resource id serves as the request code. FLAG_ONE_SHOT lets this
            // PendingIntent be sent only once; FLAG_UPDATE_CURRENT gives it this message's link.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, R.string.default_notification_request_code, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // The builder and the channel below share this id, so on Android O and later the
            // notification goes to that channel.
            String channelId = getResources().getString(R.string.default_notification_channel_id);
            Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
            notificationBuilder.setSmallIcon(R.drawable.help);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(messageBody);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.brown_500));
            // From Android O the channel's settings decide the sound; this value counts on older
            // versions.
            notificationBuilder.setSound(notificationSound);
            notificationBuilder.setDefaults(4);

            notificationBuilder.setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Runs for every message; creating a channel whose id already exists does not
                // reset the settings the user has changed for it.
                @SuppressLint("WrongConstant") NotificationChannel channel = new NotificationChannel(channelId,
                        getResources().getString(R.string.default_notification_channel_name),
                        NotificationManager.IMPORTANCE_HIGH);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }

            if (notificationManager != null) {
                // The fixed id means each new message replaces the previous one from this service
                // instead of adding another.
                notificationManager.notify(R.string.default_notification_request_code /* ID of notification */ , notificationBuilder.build());
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        // The token is only logged here; nothing in this method sends or stores it.
        Log.d("FirebaseNotification", "Refreshed token: " + token);
    }
}
