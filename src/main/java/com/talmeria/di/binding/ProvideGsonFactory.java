/*
 * Builds a new Gson through GsonFactory on each call and rejects a null result with a
 * NullPointerException.
 */
package com.talmeria.di.binding;

import dagger.internal.Preconditions;

import com.google.gson.Gson;

public final class ProvideGsonFactory {
    public static Gson provideGson() {
        Gson gson = GsonFactory.createGson();
        Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }
}
