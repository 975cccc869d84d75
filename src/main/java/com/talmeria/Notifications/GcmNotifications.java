/*
 * Posts a notification built from a map of strings: "title", "description" and, optionally,
 * "notificationImageUrl". With an image URL, a background thread downloads and decodes the
 * picture, then builds and posts a big-picture notification. Without one, a big-text notification
 * is built and posted at once on the calling thread. Both paths open NewIntroActivity when tapped.
 * They share the id, builder and manager fields that sendNotification sets before either path
 * runs.
 */
package com.talmeria.Notifications;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import androidx.core.app.NotificationCompat;

import com.talmeria.NewIntroActivity;
import com.talmeria.R;
import com.talmeria.helpers.GeneralHelper;
import com.talmeria.helpers.NotificationChannels;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

public class GcmNotifications {

    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotificationManager;
    private int notify_id;
    private Context mContext;

    public GcmNotifications(Context context) {
        mContext = context;
    }

    public void sendNotification(final HashMap<String, String> notificationInformation) {
        // The id comes from an unshown helper and is later passed to notify, so a later call that
        // gets the same id replaces the shown notification.
        notify_id = GeneralHelper.returnPozitivevalue();
        final NotificationCompat.BigPictureStyle notiStyle = new NotificationCompat.BigPictureStyle();
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // Request code 0 plus FLAG_CANCEL_CURRENT means each call cancels any earlier matching
        // PendingIntent for NewIntroActivity and creates a fresh one.
        final PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0,
                new Intent(mContext, NewIntroActivity.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);

        // Only a non-null value counts; a missing key or a null value takes the plain text path.
        if (notificationInformation.get("notificationImageUrl") != null) {
            try {
                // The remote image is loaded off the calling thread before the notification is shown
                new Thread(new Runnable() {
                    // Stays null when the download fails or BitmapFactory cannot decode the
                    // stream, and that null still reaches bigPicture below.
                    Bitmap remote_picture = null;

                    @Override
                    public void run() {
                        try {
                            // Try-with-resources closes the image stream even when decoding
                            // throws.
                            try (InputStream imageStream = (InputStream) new URL(notificationInformation.get("notificationImageUrl"))
                                    .getContent()) {
                                remote_picture = BitmapFactory.decodeStream(imageStream);
                            }

                        } catch (IOException e) {
                            // A failed download is only logged; the notification is still built
                            // and posted below, just without a picture.
                            e.printStackTrace();
                        }
                        notiStyle.bigPicture(remote_picture);
                        notiStyle.setBigContentTitle(notificationInformation.get("title"));
                        notiStyle.setSummaryText(notificationInformation.get("description"));

                        // setStyle is called twice on this builder and the later call wins, so the
                        // BigTextStyle is replaced by notiStyle with the downloaded picture.
                        mBuilder = new NotificationCompat.Builder(mContext, NotificationChannels.BASIC_CHANNEL_ID)
                                .setSmallIcon(R.drawable.notification_ticker)
                                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.logo))
                                .setContentTitle(notificationInformation.get("title"))
                                .setStyle(new NotificationCompat.BigTextStyle()
                                        .bigText(notificationInformation.get("description")))
                                .setContentText(notificationInformation.get("description"))
                                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                                .setAutoCancel(true)
                                .setStyle(notiStyle);

                        mBuilder.setContentIntent(contentIntent);
                        mNotificationManager.notify(notify_id, mBuilder.build());
                    }
                }).start();
            } catch (Exception e) {
                // This catch covers only creating and starting the thread; exceptions thrown
                // inside run() do not reach it.
                e.printStackTrace();
            }
        } else {
            // Same content as the image path, but it uses the logo as the small icon and applies
            // only the BigTextStyle.
            mBuilder = new NotificationCompat.Builder(mContext, NotificationChannels.BASIC_CHANNEL_ID)
                    .setSmallIcon(R.drawable.logo)
                    .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.logo))
                    .setContentTitle(notificationInformation.get("title"))
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(notificationInformation.get("description")))
                    .setContentText(notificationInformation.get("description"))
                    .setAutoCancel(true)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            mBuilder.setContentIntent(contentIntent);

            mNotificationManager.notify(notify_id, mBuilder.build());
        }
    }
}
