/*
 * Serializes one or more ad sizes under "creative_dimensions" as a JSON array of "WIDTHxHEIGHT"
 * strings. It has only a JSON form, because toQuery throws.
 */
package com.ixridor.sdk.network.mraid.properties;

import app.adform.utils.AdSize;

public class CreativeDimensionsProperty extends MraidProperty {

    private final AdSize[] dimensions;

    /**
     * Returns null for a null or empty array, so callers can leave the property out.
     */
    public static CreativeDimensionsProperty of(AdSize[] dimensions) {
        if (dimensions == null || dimensions.length == 0) {
            return null;
        }
        return new CreativeDimensionsProperty(dimensions);
    }
    
    public static CreativeDimensionsProperty of(int width, int height) {
        return new CreativeDimensionsProperty(width, height);
    }
    
    public CreativeDimensionsProperty(int width, int height) {
        dimensions = new AdSize[1];
        dimensions[0] = new AdSize(width, height);
    }

    public CreativeDimensionsProperty(AdSize[] dimensions) {
        this.dimensions = dimensions;
    }
    
    

    @Override
    public String getName() {
        return "creative_dimensions";
    }

    @Override
    public String toQuery() {
        throw new IllegalStateException("Function not implemented");
    }

    @Override
    public String toJson() {
        return "\"" + getName() + "\":" + toJsonArray();
    }

    /**
     * Null sizes are skipped, so 320x50, null, 300x250 gives ["320x50","300x250"]. The comma check
     * works because the buffer holds only "[" until the first entry is written.
     */
    private String toJsonArray() {
        if (dimensions == null) {
            return "";
        }
        String arr = "[";
        for (int i = 0; i < dimensions.length; i++) {
            if (dimensions[i] == null) {
                continue;
            }

            // separate from an entry already written
            if (arr.length() > 1) {
                arr += ",";
            }

            arr += "\"" + dimensions[i].getWidth() + "x" + dimensions[i].getHeight() + "\"";
        }
        return arr + "]";
    }
}
