package com.ixridor.sdk.network.mraid.properties;

import java.util.HashMap;
import java.util.Map;

/**
 * A named JSON object of string pairs, e.g. "macros":{"k":"v"}. Subclasses give the name.
 */
public abstract class MapProperty extends MraidProperty {

    private final HashMap<String, String> values;

    protected MapProperty(HashMap<String, String> values) {
        this.values = values != null ? values : new HashMap<String, String>();
    }

    @Override
    public String toQuery() {
        throw new IllegalStateException("Function not implemented");
    }

    @Override
    public String toJson() {
        StringBuilder json = new StringBuilder();
        json.append("\"").append(getName()).append("\":{");
        boolean first = true;
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (!first) {
                json.append(",");
            }
            first = false;
            json.append("\"").append(entry.getKey()).append("\":\"").append(entry.getValue()).append("\"");
        }
        json.append("}");
        return json.toString();
    }
}
