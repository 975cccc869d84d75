/*
 * Base IntentService for the notification services. onCreate prepares a database query helper and
 * the shared LocalDateHelper for subclasses, and start and destroy open and close a Flurry
 * session. onHandleIntent does nothing here; subclasses override it.
 */
package com.talmeria.Notifications;

import android.app.IntentService;
import android.content.Intent;

import com.flurry.android.FlurryAgent;
import com.talmeria.ClassContants;
import com.talmeria.database.MyDatabaseQuery;
import com.talmeria.helpers.LocalDateHelper;

public class ParentIntentService extends IntentService implements ClassContants {
    protected MyDatabaseQuery myDatabaseQuery;
    protected LocalDateHelper mLocalDateHelper;


    public ParentIntentService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        myDatabaseQuery = new MyDatabaseQuery(this);
        mLocalDateHelper = LocalDateHelper.getInstance();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // Runs once per delivered start intent, while onDestroy ends the session once when the
        // service stops.
        FlurryAgent.onStartSession(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FlurryAgent.onEndSession(this);
    }
}
