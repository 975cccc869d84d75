/*
 * Groups named child properties into one JSON member whose value RequestBuilder serializes from
 * the ordered map. Subclasses call the protected constructor, set quoteName and quoteValues, and
 * then fill the map through the put methods. Those methods build CustomProperty children using the
 * current quoteValues, so the flags must be set first. An empty map gives a null toJson, which
 * MraidProperty.toJsonObject skips; there is no query form.
 */
package com.ixridor.sdk.network.mraid.properties;

import com.ixridor.sdk.network.builder.RequestBuilder;

import java.util.LinkedHashMap;

public class NestedMraidProperty extends MraidProperty {

    /**
     * The LinkedHashMap keeps children in insertion order, and putting a repeated key replaces the
     * earlier child in its original position.
     */
    LinkedHashMap<String, MraidProperty> properties;
    final String name;

    protected boolean quoteName = false;
    protected boolean quoteValues = false;


    protected NestedMraidProperty(String name, LinkedHashMap<String, MraidProperty> properties) {
        this(name, properties, false);
    }

    public static NestedMraidProperty create(String name, LinkedHashMap<String, MraidProperty> properties) {
        return new NestedMraidProperty(name, properties, false);
    }

    public static NestedMraidProperty createWithQuoting(String name, boolean quoteName, LinkedHashMap<String, MraidProperty> properties) {
        return new NestedMraidProperty(name, properties, quoteName);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toQuery() {
        throw new IllegalStateException("Function not implemented");
    }

    @Override
    public String toJson() {
        // With quoteName on, the name carrier yields "carrier": followed by the serialized map;
        // with it off, the name is left unquoted.
        if (properties.size() == 0) {
            return null;
        } else {
            String json = "";
            if (quoteName) {
                json += "\"";
            }
            json += name;
            if (quoteName) {
                json += "\"";
            }
            json += ":";

            json += RequestBuilder.createWithParams(properties).serialize();
            return json;
        }
    }

    /**
     * Any exception from building the child is swallowed, which leaves that key unset or still
     * holding its earlier child.
     */
    protected void putFloat(String key, float value) {
        try {
            properties.put(key, CustomProperty.ofFloat(key, value, quoteValues));
        } catch (Exception ignored) {
        }
    }

    protected void putInt(String key, int value) {
        try {
            properties.put(key, CustomProperty.ofInt(key, value, quoteValues));
        } catch (Exception ignored) {
        }
    }

    protected void putString(String key, String value) {
        try {
            properties.put(key, CustomProperty.ofString(key, value, quoteValues));
        } catch (Exception ignored) {
        }
    }

    protected NestedMraidProperty(String name, LinkedHashMap<String, MraidProperty> properties, boolean quoteName) {
        this.name = name;
        this.properties = properties;
        this.quoteName = quoteName;
        // A null map is replaced with an empty one, so the put methods and toJson never see null.
        if (properties == null) {
            this.properties = new LinkedHashMap<>();
        }
    }

}
