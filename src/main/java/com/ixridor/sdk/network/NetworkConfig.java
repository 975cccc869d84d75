/*
 * Holds process-wide static request settings: a host, session and tracking ids, a timeout, a
 * consent flag and an extras map. Request building reads the timeout and the extras, and calling
 * stop() stops the extras from being offered.
 */
package com.ixridor.sdk.network;

import java.util.HashMap;

public class NetworkConfig {
    public static String host = "exchange.adserver.example";
    protected static boolean stopped;
    protected static HashMap<String, String> extras;
    private static boolean enabled = true;
    private static String sessionId;
    private static int timeout = -1;
    private static String trackingId;
    private static Boolean consent;

    public static String getSessionId() {
        return sessionId;
    }

    public static HashMap<String, String> getExtras() {
        return extras;
    }

    public static Boolean getConsent() {
        return consent;
    }

    public static String getTrackingId() {
        return trackingId;
    }

    public static int getTimeout() {
        return timeout;
    }

    /**
     * A null map counts as empty, just like a map with no entries.
     */
    private static boolean isEmpty(HashMap<String, String> hashmap) {
        return (hashmap != null && hashmap.size() == 0) || hashmap == null;
    }

    /**
     * True only when extras holds at least one entry and stop() has not been called. No method
     * here clears stopped, so once it is set this stays false.
     */
    public static boolean hasExtras() {
        return !isEmpty(extras) && !stopped;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void stop() {
        stopped = true;
    }
}
