package com.ixridor.sdk.network.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's connection type as the ad request's connection code: 0 unknown or none, 1
 * ethernet, 2 Wi-Fi, 3 cellular.
 */
public class ReachabilityManager {

    public static int getReachabilityCode(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        if (info == null || !info.isConnected()) {
            return 0;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                return 1;
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            case ConnectivityManager.TYPE_MOBILE:
                return 3;
            default:
                return 0;
        }
    }
}
