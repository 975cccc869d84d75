/*
 * Handles each incoming cloud message. It copies the data payload into a Bundle, logs the sender,
 * payload and any notification body, and picks out the known fields into a map marked active. The
 * map is always saved to the local database. A notification is shown only when the payload's
 * isNotificationActive value is exactly "send". Fresh helper and database objects are created for
 * every message.
 */
package com.talmeria.GcmSetup;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.talmeria.Notifications.GcmNotifications;
import com.talmeria.database.MyDatabaseQuery;

import java.util.HashMap;
import java.util.Map;

public class FcmMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * These keys are read from the message's data payload and reused as keys of the map passed to
     * storage and display.
     */
    public static final String ID = "id";
    public static final String OPERATION_START_TIME = "operationStartTime";
    public static final String OPERATION_END_TIME = "operationEndTime";
    public static final String TITLE = "title";
    public static final String DESCRIPTION = "description";
    public static final String PUSH_TYPE = "push_type";
    public static final String BUTTON_POZITIVE_TEXT = "buttonPozitiveText";
    public static final String BUTTON_NEGATIVE_TEXT ="buttonNegativeText";
    public static final String BUTTON_POZITIVE_URL = "buttonPozitiveUrl";
    public static final String PREGNANCY_DECISION = "pregnancyDecision";
    public static final String IS_NOTIFICATION_ACTIVE = "isNotificationActive";
    public static final String IS_PUSH_ACTIVE = "pushActive";
    public static final String PUSH_ACTIVE_TRUE = "OK";
    public static final String PUSH_ACTIVE_FALSE = "END";
    public static final String NOTIFICATION_IMAGE_URL = "notificationImageUrl";

    /**
     * Replaced with a new instance on every received message.
     */
    private GcmNotifications mGcmNotifications;

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        Bundle bundle = new Bundle();
        // Bundle.getString returns null for keys that are absent, so missing payload fields end up
        // as null values in the map below.
        for (Map.Entry<String,String> data : remoteMessage.getData().entrySet()) {
            bundle.putString(data.getKey(),data.getValue());
        }
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        mGcmNotifications = new GcmNotifications(getApplicationContext());
        MyDatabaseQuery myDatabaseQuery = new MyDatabaseQuery(getApplicationContext());

        // ID, PREGNANCY_DECISION and IS_NOTIFICATION_ACTIVE are not copied here. The last two go
        // into the filters object instead.
        HashMap<String, String> pushInformations = new HashMap<>();
        pushInformations.put(TITLE, bundle.getString(TITLE));
        pushInformations.put(DESCRIPTION, bundle.getString(DESCRIPTION));
        pushInformations.put(PUSH_TYPE, bundle.getString(PUSH_TYPE));
        pushInformations.put(BUTTON_POZITIVE_TEXT, bundle.getString(BUTTON_POZITIVE_TEXT));
        pushInformations.put(BUTTON_NEGATIVE_TEXT, bundle.getString(BUTTON_NEGATIVE_TEXT));
        pushInformations.put(BUTTON_POZITIVE_URL, bundle.getString(BUTTON_POZITIVE_URL));
        pushInformations.put(OPERATION_START_TIME, bundle.getString(OPERATION_START_TIME));
        pushInformations.put(OPERATION_END_TIME, bundle.getString(OPERATION_END_TIME));
        pushInformations.put(NOTIFICATION_IMAGE_URL, bundle.getString(NOTIFICATION_IMAGE_URL));
        pushInformations.put(IS_PUSH_ACTIVE,"OK");

        PushNotificationFilters mFilters = new PushNotificationFilters();
        mFilters.setPregnancyDecision(bundle.getString(PREGNANCY_DECISION));
        mFilters.setIsNotificationActive(bundle.getString(IS_NOTIFICATION_ACTIVE));

        // Saving happens before the filter check, so messages that are not shown are still stored.
        myDatabaseQuery.insertPushNotification(pushInformations);

        // The getter turns a missing value into "", so an absent key skips display without a null
        // dereference. The comparison is case-sensitive.
        if(mFilters.getIsNotificationActive().equals("send")) {
            mGcmNotifications.sendNotification(pushInformations);
        }

    }

    private void sendNotification(String messageBody) {

    }
}
