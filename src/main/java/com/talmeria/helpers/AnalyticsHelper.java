/*
 * Sends Google Analytics events and caught-exception reports through one shared tracker.
 * getInstance keeps a single instance built from the first context it receives. The tracker is
 * fetched from the application object on first use, unless setmTracker supplies one.
 */
package com.talmeria.helpers;

import android.content.Context;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talmeria.MainApplication;

public class AnalyticsHelper {
    private Context mContext;
    private Tracker mTracker;

    private static AnalyticsHelper mAnalyticsHelper;
    /**
     * Later calls ignore their context argument and return the instance made on the first call.
     */
    public static AnalyticsHelper getInstance(Context mContext) {
        if (mAnalyticsHelper == null) {
            mAnalyticsHelper = new AnalyticsHelper(mContext);
        }
        return mAnalyticsHelper;
    }
    private AnalyticsHelper(Context mContext) {
        this.mContext = mContext;

    }

    //Simple Event Usage
    public void sendEvent(String category,String action){
        getmTracker().send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .build());
    }
    public void sendEvent(String category,String action,String label){
        getmTracker().send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }
   /**
    * Every description gets the same fixed prefix before the passed text, and fatal is sent as
    * given.
    */
   public void sendCaughtReport(String description,boolean fatal){
       getmTracker().send(new HitBuilders.ExceptionBuilder()
               .setDescription(" CAUGHTED EXCEPTION : "+description)
               .setFatal(fatal)
               .build());
    }

    //Trackers, gettes st setters
    public Tracker getmTracker(){
        // Requires the application to be a MainApplication, otherwise the cast throws
        // ClassCastException.
        if(mTracker==null){
            mTracker =((MainApplication)mContext.getApplicationContext()).getDefaultTracker();
        }
        return mTracker;
    }
    public AnalyticsHelper setmTracker(Tracker mTracker) {
        this.mTracker = mTracker;
        return this;
    }

}
