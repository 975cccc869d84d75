package com.ixridor.sdk.network.mraid.properties;

import java.util.HashMap;

/**
 * The process-wide extra request values (NetworkConfig extras) under "extras".
 */
public class ExtrasProperty extends MapProperty {
    private ExtrasProperty(HashMap<String, String> values) {
        super(values);
    }

    public static ExtrasProperty of(HashMap<String, String> values) {
        return new ExtrasProperty(values);
    }

    @Override
    public String getName() {
        return "extras";
    }
}
