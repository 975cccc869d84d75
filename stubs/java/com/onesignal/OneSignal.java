// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal is not served). No OneSignal server
// is reached: the handlers the app registers are kept, and a notification handed to
// notificationReceived / notificationOpened goes to them.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    private static Context appContext;
    private static OSNotificationOpenedHandler openedHandler;
    private static OSRemoteNotificationReceivedHandler receivedHandler;

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }


    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    public static void setRemoteNotificationReceivedHandler(OSRemoteNotificationReceivedHandler handler) {
        receivedHandler = handler;
    }

    /** A notification arrived: the registered receive handler sees it first. */
    public static void notificationReceived(OSNotification notification) {
        if (receivedHandler != null) {
            receivedHandler.remoteNotificationReceived(appContext, new OSNotificationReceivedEvent(notification));
        }
    }

    /** The user tapped a notification. */
    public static void notificationOpened(OSNotification notification) {
        if (openedHandler != null) {
            openedHandler.notificationOpened(new OSNotificationOpenedResult(notification));
        }
    }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent event);
    }
}
