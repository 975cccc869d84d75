// Stand-in for the Facebook SDK (facebook-core 5.x is served but can sign no one in here, and its
// login is built on the old support library): holds the application context, set at start by
// FacebookInitProvider as the SDK does.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
