/*
 * Emits the "ifa" entry from a device id's advertising id, and returns null when either is
 * missing. MraidDeviceIdProperty.create sets that id only when ad tracking is not limited.
 */
package com.ixridor.sdk.network.mraid.properties;

public class IfaProperty extends CustomProperty {

    IfaProperty(String value) {
        super("ifa", value, false, true);

    }

    public static IfaProperty fromDeviceId(MraidDeviceIdProperty deviceId) {
        if (deviceId == null) {
            return null;
        }

        if (deviceId.getAdvertisingId() == null) {
            return null;
        }

        return new IfaProperty(deviceId.getAdvertisingId());
    }
}
