/*
 * Holds an ad tag's impression URL and source and reads both from a JSON object. parse takes the
 * "impressionUrl" and "src" keys and skips any other key. A field stays null when its key is
 * missing or holds JSON null.
 */
package com.ixridor.sdk.network.entities;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Serializable;

public class TagData implements Serializable {
    private String impressionUrl;
    private String src;

    public String getImpressionUrl() {
        return impressionUrl;
    }

    public String getSrc() {
        return src;
    }

    public TagData(final String impressionUrl, String src) {
        this.impressionUrl = impressionUrl;
        this.src = src;
    }

    public static TagData parse(final JsonReader reader) throws IOException {
        // Returns null without consuming input when the reader is not at an object start, so the
        // value is left for the caller.
        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
            return null;
        }

        reader.beginObject();
        String impressionUrl = null;
        String src = null;

        while (reader.hasNext()) {
            String name = reader.nextName();

            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            } else if (name.equals("impressionUrl")) {
                impressionUrl = reader.nextString();
            } else if (name.equals("src")) {
                src = reader.nextString();
            } else {
                reader.skipValue();
            }
        }

        reader.endObject();
        return new TagData(impressionUrl, src);
    }
}
