/*
 * Creates RemoteConstantsSharedPref instances from three javax.inject Providers. The constructor
 * or the static create method stores the providers, and get resolves each one at call time and
 * passes the results to newInstance. Every get call builds a new RemoteConstantsSharedPref rather
 * than reusing one.
 */
package com.talmeria.data.local.db;

import android.content.Context;

import com.talmeria.data.local.db.serializer.Serializer;
import com.talmeria.data.remote.TalmeriaNewDataSource;

import javax.inject.Provider;

public final class RemoteConstantsSharedPref_Factory implements Provider<RemoteConstantsSharedPref> {

    /**
     * The three providers are held unresolved; they are only queried when get runs.
     */
    private final Provider<Serializer> serializerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<TalmeriaNewDataSource> newDataSourceProvider;

    public RemoteConstantsSharedPref_Factory(
            Provider<Serializer> serializerProvider,
            Provider<Context> contextProvider,
            Provider<TalmeriaNewDataSource> newDataSourceProvider) {
        this.serializerProvider = serializerProvider;
        this.contextProvider = contextProvider;
        this.newDataSourceProvider = newDataSourceProvider;
    }

    /**
     * Static alternative to the constructor with the same argument order.
     */
    public static RemoteConstantsSharedPref_Factory create(
            Provider<Serializer> serializerProvider,
            Provider<Context> contextProvider,
            Provider<TalmeriaNewDataSource> newDataSourceProvider) {
        return new RemoteConstantsSharedPref_Factory(serializerProvider, contextProvider,
                newDataSourceProvider);
    }

    /**
     * Builds an instance directly from already-resolved dependencies, bypassing the providers.
     */
    public static RemoteConstantsSharedPref newInstance(
            Serializer serializer, Context application, TalmeriaNewDataSource talmeriaNewDataSource) {
        return new RemoteConstantsSharedPref(serializer, application, talmeriaNewDataSource);
    }

    @Override
    public RemoteConstantsSharedPref get() {
        // Provider results are passed in constructor order: serializer, context, then data source.
        return newInstance(
                serializerProvider.get(),
                contextProvider.get(),
                newDataSourceProvider.get());
    }
}
