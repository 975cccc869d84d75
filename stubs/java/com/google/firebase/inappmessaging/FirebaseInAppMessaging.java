// Stand-in for Firebase In-App Messaging (firebase-inappmessaging-display is not served). There
// are no campaigns here, so a triggered event displays nothing; the data-collection switch and the
// triggered events are only recorded.
package com.google.firebase.inappmessaging;

import android.util.Log;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();
    private boolean automaticDataCollectionEnabled = true;

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public void setAutomaticDataCollectionEnabled(boolean enabled) {
        automaticDataCollectionEnabled = enabled;
    }

    public boolean isAutomaticDataCollectionEnabled() {
        return automaticDataCollectionEnabled;
    }

    public void triggerEvent(String eventName) {
        Log.d("FirebaseInAppMessaging", "trigger " + eventName);
    }
}
