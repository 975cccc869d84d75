// Stand-in for the Adjust attribution SDK, which no registry here serves and whose servers can't be
// reached: it keeps the config it is started with and, with no server to answer, gives no device
// id and no attribution.
package com.adjust.sdk;

public final class Adjust {
    private static AdjustConfig config;
    private static boolean resumed;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    /** The device id that Adjust's server gives; none here. */
    public static String getAdid() {
        return null;
    }

    /** The attribution that Adjust's server gives; none here. */
    public static AdjustAttribution getAttribution() {
        return null;
    }

    public static void trackEvent(AdjustEvent event) {
    }
}
