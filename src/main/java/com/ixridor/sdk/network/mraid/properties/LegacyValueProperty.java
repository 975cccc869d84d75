package com.ixridor.sdk.network.mraid.properties;

@Deprecated
public class LegacyValueProperty extends MraidProperty {
    private final String key;
    private final String value;
    private final boolean numeric;

    /***
     * @param key     Property field name
     * @param value   Value for this property
     * @param numeric Whether the value is written without quotes
     */
    LegacyValueProperty(String key, String value, boolean numeric) {
        this.key = key;
        this.value = value;
        this.numeric = numeric;
    }

    /***
     * Create new @MraidProperty. Only string fields.
     *
     * @param key   Property field name which using as key for JSON and query sole same name
     * @param value Contains property value
     * @return MraidProperty
     */
    public static LegacyValueProperty of(String key, String value) {
        // Always non-numeric, so toJson never parses the value for these instances.
        return new LegacyValueProperty(key, value, false);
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
        if (numeric) {
            // A numeric value must parse as an int, or this throws NumberFormatException; zero
            // returns null instead of a member.
            final int i = Integer.parseInt(value);
            //Skip zero values for numeric fields
            if (i == 0) return null;
        }

        return key + ":" + (!numeric ? "\"" : "") + value + (!numeric ? "\"" : "");
    }
}
