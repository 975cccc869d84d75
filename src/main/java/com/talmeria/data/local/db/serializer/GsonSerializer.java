/*
 * Adapts a Gson instance to Serializer; setGson must be called before either method because both
 * delegate to the gson field, and it returns this so calls can be chained.
 */
package com.talmeria.data.local.db.serializer;

import com.google.gson.Gson;

public class GsonSerializer implements Serializer {
    Gson gson;

    @Override
    public Object deserialize(String content, Class type) {
        return gson.fromJson(content, type);
    }

    @Override
    public String serialize(Object content) {
        return gson.toJson(content);
    }

    public GsonSerializer setGson(Gson gson) {
        this.gson = gson;
        return this;
    }
}
