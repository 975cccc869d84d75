/*
 * Sends events, screen names, the user id and user properties to Firebase Analytics, and echoes
 * each one to the debug log. logEvent and logEventWithJson both switch collection on before
 * logging, so any event call re-enables collection. Single-value setters pass through
 * setUserProperty, which lowercases the value. Exceptions inside setUserProperty,
 * setUserProperties and setUserTags are caught rather than thrown.
 */
package com.talmeria.helpers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.User;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker {

    private FirebaseAnalytics analytics;
    private Context context;

    public AnalyticsTracker(Context context, AuthSharedPrefs sharedPrefs) {
        this.context = context;
        // getInstance returns the analytics instance shared across the app, so several trackers
        // write to the same one.
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    // Logs an event to Firebase Analytics.
    public void logEvent(String eventName, Bundle data) {
        // Collection is switched on before every event, overriding any earlier disable.
        this.analytics.setAnalyticsCollectionEnabled(true);
        analytics.logEvent(eventName, data);
        Log.d("AnalyticsTracker", "Talmeria Analytics => Event Name: " + eventName + (data != null ? "\nEvent Data: " + data.toString() : ""));
    }

    // A finished sign-up, under Firebase's standard event name.
    public void logRegistrationComplete() {
        // Sends no parameters.
        logEvent("sign_up", null);
    }

    public void logEventWithJson(String eventName, Bundle data) {
        this.analytics.setAnalyticsCollectionEnabled(true);
        this.analytics.logEvent(eventName, data);

        if (data != null){
            JSONObject json = new JSONObject();
            // Each value is wrapped into its JSON form; a key that fails is printed and the loop
            // moves on to the next key.
            for (String key : data.keySet()) {
                try {
                    json.put(key, JSONObject.wrap(data.get(key)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        Log.d("AnalyticsTracker", "Talmeria Analytics => Event Name: " + eventName + (data != null ? "\nEvent Data: " + data.toString() : ""));
    }

    public void setCurrentScreen(Activity activity, String screenName) {

        if (screenName != null && !screenName.isEmpty()) {
            // Passing null as the class override makes the SDK record the activity's class name. A
            // null or empty screen name sends nothing.
            analytics.setCurrentScreen(activity, screenName, null /* class override */);
            Log.d("AnalyticsTracker", "Talmeria Analytics => Set Screen: " + screenName);
        }
    }

    /**
     * Sets the SweetNotification user property.
     */
    public void setSweetNotificationEnabled(boolean pushNotificationState){
        // Sends the text "true" or "false".
        setUserProperty("SweetNotification", pushNotificationState == true ? "true" : "false");
    }

    /**
     * Sets the UserType user property, defaulting to period tracking when the user has no type.
     */
    public void setUserType(User user){

        // A null user throws here, before anything is sent.
        setUserProperty("UserType", user.getUserType() == null ? User.Type.PERIOD_TRACKING.type() : user.getUserType());
    }

    /**
     * Sets the user ID if it is not empty.
     */
    public void setUserId(String userId){

        if (userId != null && !userId.isEmpty()){
            // Null or empty ids are ignored, so any id set earlier stays in place.
            analytics.setUserId(userId);
        }
    }

    /**
     * Sets multiple user properties, skipping null values.
     */
    public void setUserProperties(Map<String, String> properties){

        // Keys are sent as given and values are lowercased. A null map, or any exception mid-loop,
        // stops the loop and leaves the properties already set in place.
        JSONObject props = new JSONObject();

        try{

            Iterator<String> iterator = properties.keySet().iterator();
            while(iterator.hasNext()){

                String key = iterator.next();
                String value = properties.get(key);
                if (value == null) continue;
                Log.d("AnalyticsTracker", "setUserProperties: " + key + " : " + value);
                props.put(key, value.toLowerCase());

                analytics.setUserProperty(key, value.toLowerCase());
            }

        }catch (Exception ex){
        }
        finally{

            if (props.length() < 1){
                return;
            }
        }
    }

    /**
     * Sets a single property for the current user.
     */
    public void setUserProperty(String property, String value){

        try{

            // A null value throws here; the exception is caught and logged, and the property is
            // not changed.
            analytics.setUserProperty(property, value.toLowerCase());
            Log.d("AnalyticsTracker", "setUserProperty: " + property + " : " + value.toLowerCase());
        }catch (Exception ex){

            ex.printStackTrace();
            Log.e("AnalyticsTracker", "setUserProperty error: " + ex.getMessage());
        }
    }

    /**
     * Only writes each key and value to the debug log; nothing is sent to analytics, and a null
     * map does nothing.
     */
    public void setUserTags(HashMap<String, String> properties){

        if (properties != null){

            try{

                Iterator<String> iterator = properties.keySet().iterator();
                while(iterator.hasNext()){

                    String key = iterator.next();
                    Log.d("AnalyticsTracker", "setUserTags: " + key + " : " + properties.get(key));
                }
            }catch (Exception ex){

                ex.printStackTrace();
                Log.e("AnalyticsTracker", "setUserTags error: " + ex.getMessage());
            }
        }
    }
}
