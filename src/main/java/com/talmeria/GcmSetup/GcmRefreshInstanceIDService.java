package com.talmeria.GcmSetup;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;
import com.talmeria.helpers.SharedPrefencesHelper;

public class GcmRefreshInstanceIDService extends InstanceIDListenerService {

    private static final String TAG = "refreshInstance";

    @Override
    public void onTokenRefresh() {

        // Sets the refresh flag, then starts the registration service, which acts only when the flag
        // is set or no token is stored; it stores the new token and resubscribes the topics.
        SharedPrefencesHelper.sharedPrefencesHelper(this).setGcmRefreshStatus(true);
        Intent intent = new Intent(this, GcmRegistrationIntentService.class);
        startService(intent);
    }


}
