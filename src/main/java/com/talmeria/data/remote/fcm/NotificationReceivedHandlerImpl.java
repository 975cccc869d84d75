/*
 * Registers as OneSignal's remote-notification-received handler, and its callback does nothing
 * with the event.
 */
package com.talmeria.data.remote.fcm;

import android.content.Context;

import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

public class NotificationReceivedHandlerImpl implements OneSignal.OSRemoteNotificationReceivedHandler {
    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notification) {
    }
}
