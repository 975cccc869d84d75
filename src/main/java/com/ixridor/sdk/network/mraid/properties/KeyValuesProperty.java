/*
 * Turns a ParamList of key/value pairs into a JSON array of {"key":...,"value":...} objects under
 * "keyvalues". The static of method first filters the input through sanitize and returns null when
 * nothing survives, so an instance built by of holds at least one pair. Keys and values are
 * written between quotes without escaping, which is why a double quote is a forbidden character.
 * There is no query form.
 */
package com.ixridor.sdk.network.mraid.properties;

import app.adform.utils.StringUtils;

import com.ixridor.sdk.collections.ParamList;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class KeyValuesProperty extends MraidProperty {

    /**
     * An entry is rejected wherever it appears as a substring of a key or value.
     */
    public static final String[] FORBIDDEN_CHARS = new String[]{"\""};

    private final ParamList keyValues;

    protected KeyValuesProperty(ParamList keyValues) {
        this.keyValues = keyValues;
    }

    public static KeyValuesProperty of(ParamList keyValues) {
        if (keyValues == null) {
            return null;
        }
        ParamList sanitized = sanitize(keyValues);
        if (sanitized.size() == 0) {
            return null;
        }
        return new KeyValuesProperty(sanitized);
    }

    /**
     * A key fails when StringUtils.isEmpty reports it empty or when it contains any forbidden
     * character.
     */
    static boolean isValidKey(String key) {
        boolean isValid = true;
        if (StringUtils.isEmpty(key)) {
            isValid = false;
        } else {
            for (String val : FORBIDDEN_CHARS) {
                if (key.contains(val)) {
                    isValid = false;
                    break;
                }
            }
        }
        return isValid;
    }

    /**
     * Applies the same checks as isValidKey to a single value.
     */
    static boolean isValidValue(String value) {
        boolean isValid = true;
        if (StringUtils.isEmpty(value)) {
            isValid = false;
        } else {
            for (String val : FORBIDDEN_CHARS) {
                if (value.contains(val)) {
                    isValid = false;
                    break;
                }
            }
        }
        return isValid;
    }

    /**
     * Keeps each pair whose key and value both pass. A failing key drops every value listed under
     * it, and a null or empty input yields an empty list.
     */
    static ParamList sanitize(ParamList original) {
        ParamList filtered = ParamList.of(new HashMap<String, String>());
        if (original == null) {
            return ParamList.of(new HashMap<String, String>());
        }
        if (original.size() == 0) {
            return filtered;
        }
        Iterator<String> keys = original.keySet().iterator();
        while (keys.hasNext()) {
            String key = keys.next();

            for (String value : (Collection<String>) original.getValues(key)) {
                boolean isValid = true;
                isValid = isValidKey(key) && isValidValue(value) && isValid;
                if (isValid) {
                    filtered.put(key, value);
                }
            }
        }
        return filtered;
    }

    @Override
    public String getName() {
        return "keyvalues";
    }

    @Override
    public String toQuery() {
        throw new IllegalStateException("Function not implemented");
    }

    @Override
    public String toJson() {
        StringBuilder json = new StringBuilder();
        json.append("\"");
        json.append(getName());
        json.append("\"");
        json.append(":");
        json.append("[");
        
        Iterator<String> keys =  keyValues.keySet().iterator();
        
        while(keys.hasNext()) {
            String key = keys.next();
            // Each value becomes its own object, so key "a" with value "1" gives
            // "keyvalues":[{"key":"a","value":"1"}].
            Iterator<String> values = keyValues.getValues(key).iterator();
            while(values.hasNext()) {
                String value =  values.next();
                json.append("{");

                json.append("\"");
                json.append("key");
                json.append("\"");
                json.append(":");
                json.append("\"");
                json.append(key);
                json.append("\"");

                json.append(",");

                json.append("\"");
                json.append("value");
                json.append("\"");
                json.append(":");
                json.append("\"");
                json.append(value);
                json.append("\"");
                json.append("}");
                json.append(",");
            }
        }
        
        // Removes the comma written after the last object, before the array is closed.
        if(json.length() > 0) {
            json.delete(json.length()-1, json.length());
        }
        
        json.append("]");
        return json.toString();
    }


}
