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
            json.append("\"").append(escape(entry.getKey())).append("\":\"").append(escape(entry.getValue())).append("\"");
        }
        json.append("}");
        return json.toString();
    }

    private static String escape(String s) {
        if (s == null) {
            return "null";
        }
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        return out.toString();
    }
}
