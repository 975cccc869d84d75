/*
 * Holds one ad's serving details (tracking base URL, refresh interval, tag data and banner size)
 * and reads them from a JSON object with a streaming JsonReader. parse walks the object's keys and
 * hands the nested "BannerSize" and "tagData" objects to BannerSize.parse and TagData.parse. It
 * then builds the result from what it found.
 */
package com.ixridor.sdk.network.entities;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Serializable;

public class AdDetails implements Serializable {

    private String trackingUrlBase;
    private int refreshInterval;
    private TagData tagData;
    private BannerSize bannerSize;

    public AdDetails() {
    }

    public AdDetails(
            final String trackingUrlBase,
            final int refreshInterval,
            TagData tagData,
            BannerSize bannerSize,
            Double bidprice,
            String currency
    ) {
        this.trackingUrlBase = trackingUrlBase;
        this.refreshInterval = refreshInterval;
        this.tagData = tagData;
        this.bannerSize = bannerSize;
    }

    public BannerSize getBannerSize() {
        return bannerSize;
    }

    public int getRefreshInterval() {
        return refreshInterval;
    }

    public TagData getTagData() {
        return tagData;
    }

    public String getTrackingUrlBase() {
        return trackingUrlBase;
    }

    public void setTagData(TagData tagData) {
        this.tagData = tagData;
    }

    /**
     * Returns null without consuming anything when the reader is not at the start of an object.
     * Otherwise it consumes the whole object, including keys it does not know.
     */
    public static AdDetails parse(JsonReader reader) throws IOException {
        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
            return null;
        }
        reader.beginObject();
        String trackingUrlBase = null;
        // Default used when "refreshInterval" is missing or JSON null; for example,
        // {"trackingUrlBase":"x"} yields 30.
        int refreshInterval = 30;
        TagData tagData = null;
        BannerSize bannerSize = null;
        Double bidprice = null;
        String currency = null;


        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null is skipped before the key is looked at, so the field keeps its default
            // and nextString or nextInt does not throw.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            } else if (name.equals("BannerSize")) {
                bannerSize = BannerSize.parse(reader);
            } else if (name.equals("trackingUrlBase")) {
                trackingUrlBase = reader.nextString();
            } else if (name.equals("refreshInterval")) {
                refreshInterval = reader.nextInt();
            } else if (name.equals("bidprice")) {
                bidprice = reader.nextDouble();
            } else if (name.equals("currency")) {
                currency = reader.nextString();
            } else if (name.equals("tagData")) {
                tagData = TagData.parse(reader);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return new AdDetails(
                trackingUrlBase, refreshInterval, tagData, bannerSize, bidprice, currency
        );
    }
}
