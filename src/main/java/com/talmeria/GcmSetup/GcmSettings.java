/*
 * Holds the debug and release hub names, their listen connection strings, and the sender id as
 * constants. It also holds a device id generated when the class loads.
 */
package com.talmeria.GcmSetup;

import java.util.UUID;

public class GcmSettings {

    public static final String DEBUG_HUB_NAME = "<DEBUG_HUB_NAME>";
    public static final String DEBUG_HUB_LISTEN_CONNECTION_STRING = "Endpoint=sb://debughub-ns.example/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=<DEBUG_SHARED_ACCESS_KEY>";
    public static final String RELEASE_HUB_NAME = "<RELEASE_HUB_NAME>";
    public static final String RELEASE_HUB_LISTEN_CONNECTION_STRING = "Endpoint=sb://releasehub-ns.example/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=<RELEASE_SHARED_ACCESS_KEY>";
    public static final String SENDER_ID = "<SENDER_ID>";

    /**
     * A random UUID chosen at class initialization, so each process that loads this class gets a
     * new value; nothing here persists it.
     */
    public static final String DEVICE_ID = UUID.randomUUID().toString();
}
