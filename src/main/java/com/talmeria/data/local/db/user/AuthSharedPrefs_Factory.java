/*
 * Supplies AuthSharedPrefs through the javax.inject Provider interface, built from a Serializer, a
 * Context and a SharedPrefListener that each come from their own Provider. The static create
 * method wraps the three providers, and newInstance builds an instance directly from resolved
 * values.
 */
package com.talmeria.data.local.db.user;

import android.content.Context;

import com.talmeria.data.local.db.SharedPrefListener;
import com.talmeria.data.local.db.serializer.Serializer;

import javax.inject.Provider;

public final class AuthSharedPrefs_Factory implements Provider<AuthSharedPrefs> {
  private final Provider<Serializer> serializerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefListener> sharedPrefListenerProvider;

  public AuthSharedPrefs_Factory(Provider<Serializer> serializerProvider,
      Provider<Context> contextProvider, Provider<SharedPrefListener> sharedPrefListenerProvider) {
    this.serializerProvider = serializerProvider;
    this.contextProvider = contextProvider;
    this.sharedPrefListenerProvider = sharedPrefListenerProvider;
  }

  /**
   * Each call asks all three providers again and builds a new AuthSharedPrefs; nothing is cached
   * here, so any sharing of one instance has to come from the caller or from a scoped provider.
   */
  @Override
  public AuthSharedPrefs get() {
    return newInstance(serializerProvider.get(), contextProvider.get(), sharedPrefListenerProvider.get());
  }

  public static AuthSharedPrefs_Factory create(Provider<Serializer> serializerProvider,
      Provider<Context> contextProvider, Provider<SharedPrefListener> sharedPrefListenerProvider) {
    return new AuthSharedPrefs_Factory(serializerProvider, contextProvider, sharedPrefListenerProvider);
  }

  /**
   * The arguments go to the AuthSharedPrefs constructor in the order serializer, context,
   * listener.
   */
  public static AuthSharedPrefs newInstance(Serializer serializer, Context context,
      SharedPrefListener sharedPrefListener) {
    return new AuthSharedPrefs(serializer, context, sharedPrefListener);
  }
}
