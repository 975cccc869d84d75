package com.talmeria.helpers;

import android.os.Build;

/**
 * The device's Android version and model, for analytics events.
 */
public class AndroidNativeHelper {
    private static AndroidNativeHelper instance;

    public static AndroidNativeHelper getInstance() {
        if (instance == null) {
            instance = new AndroidNativeHelper();
        }
        return instance;
    }

    public String getAndroidVersion() {
        return Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")";
    }

    public String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
