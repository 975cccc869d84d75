package com.talmeria.di.binding;

import com.google.gson.Gson;

public final class ProvideGsonFactory
        implements w.a.a {
    /**
     * Every call builds a new Gson through GsonFactory.createGson. Nothing is cached here.
     */
    public static Gson provideGson() {
        Gson gson = GsonFactory.createGson();
        t.b.b.c(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }
}
