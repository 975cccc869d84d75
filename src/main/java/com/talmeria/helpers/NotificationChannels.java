package com.talmeria.helpers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;

/**
 * Creating an instance registers both notification channels on API 26 and later.
 */
public class NotificationChannels extends ContextWrapper {

    /** The channel that the older version's period, pill and push notifications post on. */
    public static final String BASIC_CHANNEL_ID = "com.talmeria.helpers.basic";

    private Context context = null;
    private static NotificationManager notificationManager;

    public NotificationChannels(Context context) {
        super(context);
        this.context = context;

        getNotificationManager(context);

        // createChannel takes the name first and the id second, so the channel ids are
        // "com.talmeria.helpers.basic" and "pepzine". Creating an existing id again does not reset
        // settings the user changed.
        createChannel("basic", BASIC_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
        createChannel("com.talmeria.helpers.pepzine", "pepzine", NotificationManager.IMPORTANCE_DEFAULT);

    }

    private void createChannel(String channelName, String channelID, int importance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Create the NotificationChannel
            NotificationChannel channel = new NotificationChannel(channelID, channelName, importance);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager manager = getNotificationManager(context);

            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Caches the manager from the first context passed in, for the whole process. synchronized
     * keeps the lazy initialisation to one assignment.
     */
    public static synchronized NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }
}
