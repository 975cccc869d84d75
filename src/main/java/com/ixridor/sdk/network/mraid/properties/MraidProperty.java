/*
 * Base type for request properties. Each gives a name plus a JSON fragment and a query fragment,
 * and the static helpers join lists of them into one JSON object or one query string.
 */
package com.ixridor.sdk.network.mraid.properties;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class MraidProperty implements Serializable {

    public abstract String getName();

    public abstract String toQuery();

    public abstract String toJson();

    /**
     * Null entries and null fragments are skipped, so a publisher id of 5 plus a RandomProperty
     * gives {"publisher_id":5}, because the random value has no JSON form.
     */
    public static String toJsonObject(ArrayList<MraidProperty> properties) {
        if (properties == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < properties.size(); i++) {
            MraidProperty property = properties.get(i);
            if (property == null) {
                continue;
            }

            String json = property.toJson();
            if (json != null) {
                // separate from an entry already written
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                sb.append(json);
            }
        }
        sb.append("}");
        return sb.toString();
    }

    /**
     * Entries must be non-null and have a working toQuery, since several subclasses throw from it.
     * For example, publisher id 5 and random 7 give "?publisher_id=5&rnd=7".
     */
    public static String toQueryString(ArrayList<MraidProperty> properties) {
        if (properties == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder("?");
        for (int i = 0; i < properties.size(); i++) {
            MraidProperty p = properties.get(i);
            if (i != 0) {
                sb.append("&");
            }
            sb.append(p.toQuery());
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        // Prefers the JSON fragment and falls back to the query fragment.
        if (toJson() != null) {
            return toJson();
        } else if (toQuery() != null) {
            return toQuery();
        } else {
            return null;
        }
    }
}
