/*
 * Models one key/value pair that an MRAID property can render either as a query fragment or as a
 * JSON member. The static factories check the key, turn numbers into text and set whether the
 * value is written bare or quoted. toJson then reads both flags to decide where quotes go.
 */
package com.ixridor.sdk.network.mraid.properties;

import app.adform.utils.StringUtils;

public class CustomProperty extends MraidProperty {
    final String key;
    final String value;
    final boolean numeric;
    final boolean keyQuoted;

    CustomProperty(String key, String value, boolean isNumeric, boolean keyQuoted) {
        this.key = key;
        this.value = value;
        this.numeric = isNumeric;
        this.keyQuoted = keyQuoted;
    }

    public static CustomProperty ofFloat(String key, float value, boolean keyQuoted) {
        if (StringUtils.isEmpty(key))
            throw new IllegalArgumentException("Key is null.");

        // Example: ofFloat("w", 2.5f, true) stores "2.5", so toJson gives "w":2.5 with the value
        // unquoted.
        return new CustomProperty(key, String.valueOf(value), true, keyQuoted);
    }

    public static CustomProperty ofInt(String key, int value, boolean keyQuoted) {
        if (StringUtils.isEmpty(key))
            throw new IllegalArgumentException("Key is null.");

        return new CustomProperty(key, String.valueOf(value), true, keyQuoted);
    }

    public static CustomProperty ofString(String key, String value, boolean keyQuoted) {
        if (StringUtils.isEmpty(key))
            throw new IllegalArgumentException("Key is null.");

        // Unlike the numeric factories, this one also rejects an empty value.
        if (StringUtils.isEmpty(value))
            throw new IllegalArgumentException("Value is null.");

        return new CustomProperty(key, value, false, keyQuoted);
    }

    @Override
    public String getName() {
        return key;
    }

    @Override
    public String toQuery() {
        return key + "=" + value;
    }

    @Override
    public String toJson() {
        String result = "";
        if (keyQuoted) {
            result += "\"";
        }
        result += key;
        if (keyQuoted) {
            result += "\"";
        }
        result += ":";
        // Example: ofString("k", "v", false) yields k:"v", with only the value quoted.
        if (!numeric) {
            result += "\"";
        }
        result += value;
        if (!numeric) {
            result += "\"";
        }
        return result;
    }
}
