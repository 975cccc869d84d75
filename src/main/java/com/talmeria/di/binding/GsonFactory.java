/*
 * Builds a Gson with two custom adapters: DateDeserializer handles the Date type and
 * FeedSerializer handles Feed values. Every call returns a new instance.
 */
package com.talmeria.di.binding;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talmeria.data.local.db.serializer.DateDeserializer;
import com.talmeria.data.local.db.serializer.FeedSerializer;
import com.talmeria.data.model.Feed;

import java.util.Date;

public abstract class GsonFactory {
    static Gson createGson() {
        return new GsonBuilder().registerTypeAdapter(Date.class, new DateDeserializer()).registerTypeAdapter(Feed.class, new FeedSerializer()).create();
    }
}
