/*
 * Turns a tap on a OneSignal notification into a launch of SplashActivity from the application
 * context. A non-empty launch URL wins and becomes the intent's data. Otherwise a Deeplink built
 * from the notification id, title, body and any additional data is attached under the
 * "notification_json" extra.
 */
package com.talmeria.data.remote.fcm;

import android.content.Intent;
import android.net.Uri;

import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.talmeria.MainApplication;
import com.talmeria.data.model.Deeplink;
import com.talmeria.helpers.NotificationChannels;
import com.talmeria.ui.splash.SplashActivity;

import org.json.JSONObject;

public class NotificationOpenedHandlerImpl implements OneSignal.OSNotificationOpenedHandler {

    NotificationChannels helper;

    /**
     * Keys read from the notification's additional data to fill the Deeplink.
     */
    public static final String TYPE = "type";
    public static final String ASSET_ID = "assetId";
    public static final String OPEN_IN_EXTERNAL_BROWSER = "openInExternalBrowser";

    // This fires when a notification is opened by tapping on it.
    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        if (helper == null)
            helper = new NotificationChannels(MainApplication.getInstance());

        Intent intent = new Intent(MainApplication.getInstance(), SplashActivity.class);
        try {
            intent.setAction(Intent.ACTION_VIEW);
            // NEW_TASK is required when an activity is started from the application context, and
            // CLEAR_TASK discards the existing task so the app restarts at the splash screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            JSONObject data = result.getNotification().getAdditionalData();

            String continueUrl = result.getNotification().getLaunchURL();
            String path = result.getNotification().getNotificationId();

            // A launch URL takes priority and returns early, so the additional data is then
            // ignored.
            if (continueUrl != null && !continueUrl.isEmpty()) {
                try {
                    Uri uri = Uri.parse(continueUrl);

                    intent.setData(uri);
                    intent.putExtra("notification_deeplink_url", true);

                    MainApplication.getInstance().startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            Deeplink deeplink = null;
            if (data == null) {
                deeplink = new Deeplink(path, Deeplink.Type.BASIC, result.getNotification().getTitle(), result.getNotification().getBody(), "");
                intent.putExtra("notification_json", deeplink);
            }
            if (data != null) {
                // Absent keys do not throw, because optString gives an empty string and optBoolean
                // gives false.
                String type = data.optString(TYPE);
                String assetId = data.optString(ASSET_ID);
                boolean openInExternalBrowser = data.optBoolean(OPEN_IN_EXTERNAL_BROWSER);

                deeplink = new Deeplink(path, type, result.getNotification().getTitle(), result.getNotification().getBody(), assetId, openInExternalBrowser);
                intent.putExtra("notification_json", deeplink);
            }

            MainApplication.getInstance().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            MainApplication.getInstance().startActivity(intent);
        }
    }
}
