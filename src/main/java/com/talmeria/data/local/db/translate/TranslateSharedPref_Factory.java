/*
 * Provider that builds a new TranslateSharedPref on each get call, pulling each of the four
 * dependencies from its own Provider at that moment. create wraps the providers, newInstance calls
 * the constructor with ready values, and get delegates to newInstance. Nothing is cached here, so
 * repeated get calls return separate objects that still share the class's static translation
 * caches.
 */
package com.talmeria.data.local.db.translate;

import android.content.Context;

import com.talmeria.data.local.db.SharedPrefListener;
import com.talmeria.data.local.db.serializer.Serializer;
import com.talmeria.data.local.db.user.AuthSharedPrefs;

import javax.inject.Provider;

public final class TranslateSharedPref_Factory implements Provider<TranslateSharedPref> {
    private final Provider<AuthSharedPrefs> sharedPrefsProvider;

    private final Provider<Context> contextProvider;

    private final Provider<Serializer> serializerProvider;

    private final Provider<SharedPrefListener> sharedPrefListenersProvider;

    public TranslateSharedPref_Factory(Provider<AuthSharedPrefs> sharedPrefsProvider, Provider<Context> contextProvider, Provider<Serializer> serializerProvider, Provider<SharedPrefListener> sharedPrefListenersProvider) {
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.contextProvider = contextProvider;
        this.serializerProvider = serializerProvider;
        this.sharedPrefListenersProvider = sharedPrefListenersProvider;
    }

    public static TranslateSharedPref_Factory create(Provider<AuthSharedPrefs> sharedPrefs, Provider<Context> contextProvider, Provider<Serializer> serializerProvider, Provider<SharedPrefListener> sharedPrefListenersProvider) {
        return new TranslateSharedPref_Factory(sharedPrefs, contextProvider, serializerProvider, sharedPrefListenersProvider);
    }

    public static TranslateSharedPref newInstance(AuthSharedPrefs sharedPrefs, Context context, Serializer serializer, SharedPrefListener sharedPrefListeners) {
        return new TranslateSharedPref(sharedPrefs, context, serializer, sharedPrefListeners);
    }

    @Override
    public TranslateSharedPref get() {
        // The providers are resolved in constructor order: auth prefs, context, serializer, then
        // listener.
        return newInstance(sharedPrefsProvider.get(), contextProvider.get(), serializerProvider.get(), sharedPrefListenersProvider.get());
    }
}
