/*
 * Models an ad-serving reply and turns a JSON response body into one. The static parser reads the
 * body's top-level object and passes the "adServing" value to parse, which uses AdDetails.parse
 * for the "ad" key; the parser then wraps the result in a NetworkResponse. The static helpers walk
 * the ad, its tag data and their fields, and return null or false at the first missing link, so
 * callers need not check each level.
 */
package com.ixridor.sdk.network.entities;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ixridor.sdk.network.exceptions.AdParseException;
import com.ixridor.sdk.network.network.NetworkResponse;
import com.ixridor.sdk.network.network.Response;
import com.ixridor.sdk.network.network.ResponseParser;
import com.ixridor.sdk.network.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;

public class AdResponse extends AdServingResponse implements Serializable {

    private static final long serialVersionUID = 3271938798582141269L;

    private AdDetails ad;

    /**
     * Only the first key of the top-level object is examined. An "error_message" key raises
     * AdParseException with its text. Any other first key, an empty object or a parse failure
     * leaves the response null.
     */
    public static transient ResponseParser<AdResponse> parser = new ResponseParser<AdResponse>() {
        @Override
        public Response parse(final String body, final Class<AdResponse> clazz) throws IOException, AdParseException {
            ByteArrayInputStream stream = new ByteArrayInputStream(body.getBytes("UTF-8"));
            JsonReader reader = new JsonReader(new InputStreamReader(stream, "UTF-8"));
            NetworkResponse response = null;

            try {
                reader.beginObject();
                if (reader.hasNext()) {
                    String name = reader.nextName();
                    if (name.equals("adServing")) {
                        response = new NetworkResponse(AdResponse.parse(reader));
                    } else if (name.equals("error_message")) {
                        throw new AdParseException(reader.nextString());
                    }
                }
                // If more keys follow the first one, endObject throws. That exception is caught
                // below and logged, but a response built before it is still returned.
                reader.endObject();
            } catch (AdParseException e) {
                throw new AdParseException(e.getMessage());
            } catch (Exception e) {
                Logger.logError(e.getMessage());
            } finally {
                // Closing in finally releases the reader on every path, including the rethrow.
                reader.close();
            }

            return response;
        }
    };

    public AdResponse(final String version, AdDetails ad) {
        this.ad = ad;
    }

    public AdDetails getAd() {
        return ad;
    }

    /**
     * Builds the impression URL by appending the tag's impressionUrl to the ad's trackingUrlBase
     * with no separator, so "base/" plus "imp?id=1" gives "base/imp?id=1". Returns null if the
     * response, ad, tag data or impressionUrl is missing.
     */
    public static String buildImpressionUrl(final AdResponse response) {
        if (response == null
                || response.getAd() == null
                || response.getAd().getTagData() == null
                || response.getAd().getTagData().getImpressionUrl() == null)
            return null;

        return new StringBuilder()
                .append(response.getAd().getTrackingUrlBase())
                .append(response.getAd().getTagData().getImpressionUrl())
                .toString();
    }

    public static String getTagSrc(final AdResponse response) {
        if (response == null
                || response.getAd() == null
                || response.getAd().getTagData() == null
                || response.getAd().getTagData().getSrc() == null)
            return null;

        return response.getAd().getTagData().getSrc();
    }

    public static boolean hasAd(final AdResponse response) {
        return response != null
                && response.getAd() != null;
    }

    public static boolean hasTagData(final AdResponse response) {
        return response != null
                && response.getAd() != null
                && response.getAd().getTagData() != null;
    }

    public static AdResponse parse(final JsonReader reader) throws IOException {
        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
            return null;
        }
        reader.beginObject();
        String version = null;
        AdDetails ad = null;

        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            } else if (name.equals("version")) {
                version = reader.nextString();
            } else if (name.equals("ad")) {
                ad = AdDetails.parse(reader);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return new AdResponse(version, ad);
    }
}
