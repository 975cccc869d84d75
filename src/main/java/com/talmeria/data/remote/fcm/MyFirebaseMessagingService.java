/*
 * Turns each incoming push message into a system notification that opens the splash screen,
 * passing along any non-empty "deeplink" and "webUrl" data values as intent extras.
 * onMessageReceived creates the NotificationChannels helper on first use and then hands the
 * message to sendNotification. sendNotification builds a one-shot PendingIntent, takes the title
 * and body from the notification part, registers the channel on Android O and later, and posts
 * with the fixed id 0, so a newer message replaces the one already shown. The data-source field is
 * filled in from outside by the members injector.
 */
package com.talmeria.data.remote.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.talmeria.MainApplication;
import com.talmeria.R;
import com.talmeria.helpers.NotificationChannels;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.ui.splash.SplashActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final String TYPE = "type";
    public static final String ASSET_ID = "assetId";
    public static final String OPEN_IN_EXTERNAL_BROWSER = "openInExternalBrowser";
    TalmeriaNewDataSource talmeriaNewDataSource;
    NotificationChannels helper;

    /**
     * Builds and posts one notification per message; the channel id used by the builder and the
     * channel created below must stay identical or the notification is not shown on Android O and
     * later.
     */
    private void sendNotification(RemoteMessage remoteMessage) {

        Intent intent = new Intent(this, SplashActivity.class);
        // CLEAR_TOP makes tapping reuse an existing SplashActivity in the task and drop the
        // activities above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        String deeplink = remoteMessage.getData().get("deeplink");
        String weburl = remoteMessage.getData().get("webUrl");
        // Missing or empty values are left out entirely, so the splash screen sees no extra rather
        // than a blank one.
        if (deeplink != null && !deeplink.isEmpty()) {
            intent.putExtra("deeplink", remoteMessage.getData().get("deeplink"));
        }
        if (weburl != null && !weburl.isEmpty()) {
            intent.putExtra("webUrl", remoteMessage.getData().get("webUrl"));
        }

        intent.setAction(Intent.ACTION_MAIN);

        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE exists only from API 23, so older devices get the flags without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 0 and the same component and action give every notification the same
            // PendingIntent, and FLAG_UPDATE_CURRENT swaps in the newest extras; FLAG_ONE_SHOT
            // lets it fire only once.
            pendingIntent = PendingIntent.getActivity(this, 0,
                    intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0,
                    intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // A data-only message has no notification part, so it still posts, with an empty title and
        // body.
        String notificationTitle = "", notificationBody = "";
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            notificationTitle = (remoteMessage.getNotification().getTitle() != null) ?
                    remoteMessage.getNotification().getTitle() : "";

            notificationBody = (remoteMessage.getNotification().getBody() != null) ?
                    remoteMessage.getNotification().getBody() : "";

        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "notification_channel");
        notificationBuilder.setSmallIcon(R.drawable.ic_pretty_app_icon_round);
        notificationBuilder.setContentTitle(notificationTitle);
        notificationBuilder.setContentText(notificationBody);
        notificationBuilder.setAutoCancel(true);
        // The pattern alternates delay and on/off times in milliseconds: wait 1 s, buzz 1 s, pause
        // 1 s, buzz 1 s, pause 1 s.
        notificationBuilder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
        notificationBuilder.setShowWhen(true);
        notificationBuilder.setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Creating a channel whose id already exists does not reset it, so repeating this for
        // every message only registers it the first time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("notification_channel", "web_app",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(0, notificationBuilder.build());

    }

    /**
     * For messages that carry a notification part, Firebase calls this only while the app is in
     * the foreground; otherwise the system tray shows them itself.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
            if (helper == null) {
                helper = new NotificationChannels(MainApplication.getInstance());
            }
            String from = "From: " + remoteMessage.getFrom();
            if (remoteMessage.getData().size() > 0) {
                System.out.println("Message data payload: " + remoteMessage.getData().get("deeplink"));
                String deeplink = "Message data payload: " + remoteMessage.getData().get("deeplink");
            }
            if (remoteMessage.getNotification() != null) {
                String notificationBody = "Message Notification Body: " + remoteMessage.getNotification().getBody();
            }

            sendNotification(remoteMessage);
    }

    /**
     * The new token is only logged here; it is not sent anywhere.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.e("heyNewFirebaseToken", "new token received");
    }
}
