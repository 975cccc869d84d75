/*
 * Names a MapProperty "macros"; all storage and serialization of the string map comes from
 * MapProperty.
 */
package com.ixridor.sdk.network.mraid.properties;

import java.util.HashMap;

public class MacrosProperty extends MapProperty {
    private MacrosProperty(HashMap<String, String> values) {
        super(values);
    }

    public static MacrosProperty of(HashMap<String, String> values) {
        return new MacrosProperty(values);
    }

    @Override
    public String getName() {
        return "macros";
    }
}
