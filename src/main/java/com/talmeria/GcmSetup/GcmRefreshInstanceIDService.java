package com.talmeria.GcmSetup;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class GcmRefreshInstanceIDService extends InstanceIDListenerService {

    private static final String TAG = "refreshInstance";

    @Override
    public void onTokenRefresh() {

        // Starts the registration service. That service acts only when the refresh flag is set or
        // no token is stored.
        Intent intent = new Intent(this, GcmRegistrationIntentService.class);
        startService(intent);
    }


}
