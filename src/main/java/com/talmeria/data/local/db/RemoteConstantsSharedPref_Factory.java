package com.talmeria.data.local.db;

import android.content.Context;

import com.talmeria.data.local.db.serializer.Serializer;
import com.talmeria.data.remote.TalmeriaNewDataSource;

import w.a.a;

/**
 * Builds RemoteConstantsSharedPref from the three injected fields. It calls get() on each field
 * every time, so every get() yields a new instance.
 */
public final class RemoteConstantsSharedPref_Factory implements a {

    private final a<Serializer> serializerProvider;

    private final a<Context> contextProvider;

    private final a<TalmeriaNewDataSource> newDataSourceProvider;

    public RemoteConstantsSharedPref_Factory(
            a<Serializer> serializerProvider,
            a<Context> contextProvider,
            a<TalmeriaNewDataSource> newDataSourceProvider) {
        this.serializerProvider = serializerProvider;
        this.contextProvider = contextProvider;
        this.newDataSourceProvider = newDataSourceProvider;
    }

    public static RemoteConstantsSharedPref_Factory create(
            a<Serializer> serializerProvider,
            a<Context> contextProvider,
            a<TalmeriaNewDataSource> newDataSourceProvider) {
        return new RemoteConstantsSharedPref_Factory(serializerProvider, contextProvider,
                newDataSourceProvider);
    }

    /**
     * Arguments go in the constructor's order: serializer, context, data source.
     */
    public static RemoteConstantsSharedPref newInstance(
            Serializer serializer, Context application, TalmeriaNewDataSource talmeriaNewDataSource) {
        return new RemoteConstantsSharedPref(serializer, application, talmeriaNewDataSource);
    }

    /**
     * Nothing is cached here; each call constructs anew.
     */
    @Override
    public RemoteConstantsSharedPref get() {
        return newInstance(
                serializerProvider.get(),
                contextProvider.get(),
                newDataSourceProvider.get());
    }
}
