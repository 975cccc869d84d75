package com.talmeria.data.local.db.user;

import android.content.Context;

import com.talmeria.data.local.db.SharedPrefListener;
import com.talmeria.data.local.db.serializer.Serializer;

import w.a.a;

/**
 * Builds AuthSharedPrefs from three injected sources.
 */
public final class AuthSharedPrefs_Factory implements a<AuthSharedPrefs> {
  private final a<Serializer> serializerProvider;

  private final a<Context> contextProvider;

  private final a<SharedPrefListener> sharedPrefListenerProvider;

  public AuthSharedPrefs_Factory(a<Serializer> serializerProvider,
      a<Context> contextProvider, a<SharedPrefListener> sharedPrefListenerProvider) {
    this.serializerProvider = serializerProvider;
    this.contextProvider = contextProvider;
    this.sharedPrefListenerProvider = sharedPrefListenerProvider;
  }

  @Override
  public AuthSharedPrefs get() {
    return newInstance(serializerProvider.get(), contextProvider.get(), sharedPrefListenerProvider.get());
  }

  public static AuthSharedPrefs_Factory create(a<Serializer> serializerProvider,
      a<Context> contextProvider, a<SharedPrefListener> sharedPrefListenerProvider) {
    return new AuthSharedPrefs_Factory(serializerProvider, contextProvider, sharedPrefListenerProvider);
  }

  /**
   * The argument order must match the AuthSharedPrefs constructor.
   */
  public static AuthSharedPrefs newInstance(Serializer serializer, Context context,
      SharedPrefListener sharedPrefListener) {
    return new AuthSharedPrefs(serializer, context, sharedPrefListener);
  }
}
