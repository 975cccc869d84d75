/*
 * Static provider for Serializer that needs no module instance, because
 * SerializerModule.provideSerializer is itself static.
 */
package com.talmeria.di.binding;

import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.talmeria.data.local.db.serializer.Serializer;

public final class SerializerFactory {
  public static Serializer provideSerializer(Gson gson) {
    Serializer serializer = SerializerModule.provideSerializer(gson);
    Preconditions.checkNotNull(serializer, "Cannot return null from a non-@Nullable @Provides method");
    return serializer;
  }
}
