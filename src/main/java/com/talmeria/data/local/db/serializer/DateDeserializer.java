/*
 * Converts dates to and from JSON text for Gson. deserialize clears the shared result field, then
 * runs every pattern over the element's string and returns whatever the last successful parse
 * stored, or null if none matched. serialize writes local time with no zone suffix. Both paths
 * lock on localFormat, because the SimpleDateFormat instances and the serialized field are mutable
 * state shared across calls.
 */
package com.talmeria.data.local.db.serializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.internal.bind.util.ISO8601Utils;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import util.date.format.parse.LenientDateFormat;

public final class DateDeserializer implements JsonSerializer<Date>, JsonDeserializer<Date> {
    private final SimpleDateFormat localISOFormat;
    private final SimpleDateFormat iso8601Format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    private final SimpleDateFormat localFormat;
    private final SimpleDateFormat trFormat;

    private final SimpleDateFormat simpleDateFormat;

    private Date serialized;

    {
        // Only this format is set to UTC; the formats built below use the JVM default time zone.
        iso8601Format.setTimeZone(TimeZone.getTimeZone("UTC"));

        localFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        trFormat = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a");
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        localISOFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT,
                            JsonDeserializationContext context) throws JsonParseException {
        synchronized (localFormat) {
            // The field outlives each call, so without this reset a string that no format accepts
            // would return the previous call's date.
            serialized = null;
            deserializeToDate(json);
            return serialized;
        }
    }

    // Tries each known format in turn; the last one that parses wins.
    private void deserializeToDate(JsonElement json) {
        synchronized (localFormat) {
            try {
                serialized = localFormat.parse(json.getAsString());
            } catch (ParseException ignored) {
            }

            try {

                // parse(String) may stop before the end of the text, so this date-only pattern
                // also accepts a full timestamp and keeps just its day; later formats can still
                // overwrite that result.
                serialized = simpleDateFormat.parse(json.getAsString());
            } catch (ParseException ignored) {
            }
            try {
                serialized = ISO8601Utils.parse(json.getAsString(), new ParsePosition(0));
            } catch (ParseException ignored) {
            }
            try {
                serialized = trFormat.parse(json.getAsString());
            } catch (ParseException ignored) {

            }
        }
        try {
            // This runs outside the inner block but still under the lock that deserialize holds,
            // since this private method is only called from there; a success here replaces any
            // earlier result.
            serialized = new LenientDateFormat().parse(json.getAsString());
        } catch (ParseException ignored) {
        }
    }

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        synchronized (localFormat) {
            // The output has no milliseconds and no zone marker, and it is written in the default
            // time zone.
            String dateFormatAsString = localISOFormat.format(src);
            return new JsonPrimitive(dateFormatAsString);
        }
    }
}
