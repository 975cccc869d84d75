/*
 * Emits the "connectiontype" entry, whose value is ReachabilityManager's reachability code for the
 * given context, passed to CustomProperty as a decimal string.
 */
package com.ixridor.sdk.network.mraid.properties;

import android.content.Context;

import com.ixridor.sdk.network.util.ReachabilityManager;

public class ConnectionTypeProperty extends CustomProperty {

    private ConnectionTypeProperty(Context context) {
        super("connectiontype", String.valueOf(ReachabilityManager.getReachabilityCode(context)), true, true);
    }

    public static ConnectionTypeProperty of(Context context) {
        return new ConnectionTypeProperty(context);
    }
}
