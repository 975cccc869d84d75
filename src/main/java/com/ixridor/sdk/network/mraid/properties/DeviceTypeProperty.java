/*
 * Emits the "devicetype" entry as the string "5" when Utils.isTablet reports a tablet, and "4"
 * otherwise.
 */
package com.ixridor.sdk.network.mraid.properties;

import android.content.Context;

import com.ixridor.sdk.network.util.Utils;

public class DeviceTypeProperty extends CustomProperty {

    private DeviceTypeProperty(Context context) {
        super("devicetype", String.valueOf(Utils.isTablet(context) ? 5 : 4), true, true);
    }

    public static DeviceTypeProperty of(Context context) {
        return new DeviceTypeProperty(context);
    }
}
