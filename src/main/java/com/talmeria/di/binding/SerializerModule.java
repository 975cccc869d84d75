package com.talmeria.di.binding;

import com.google.gson.Gson;
import com.talmeria.data.local.db.serializer.GsonSerializer;
import com.talmeria.data.local.db.serializer.Serializer;

public abstract class SerializerModule {

    /**
     * Builds a new GsonSerializer wired to the given Gson and returns what setGson gives back.
     */
    static Serializer provideSerializer(Gson gson) {
        return new GsonSerializer().setGson(gson);
    }
}
