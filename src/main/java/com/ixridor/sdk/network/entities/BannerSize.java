/*
 * Holds a banner's width and height and reads them from a JSON object. parse expects the
 * capitalized keys "Width" and "Height"; a missing or JSON-null key leaves that side at 0, and
 * other keys are skipped.
 */
package com.ixridor.sdk.network.entities;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Serializable;

public class BannerSize implements Serializable {

    private int width;
    private int height;

    public BannerSize(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public static BannerSize parse(JsonReader reader) throws IOException {
        // Returns null without consuming input when the reader is not at an object start, and
        // AdDetails.parse then stores that null as it is.
        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
            return null;
        }

        reader.beginObject();
        int width = 0;
        int height = 0;

        while (reader.hasNext()) {
            String name = reader.nextName();

            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            } else if (name.equals("Width")) {
                width = reader.nextInt();
            } else if (name.equals("Height")) {
                height = reader.nextInt();
            } else {
                reader.skipValue();
            }
        }

        reader.endObject();
        return new BannerSize(width, height);
    }
}
