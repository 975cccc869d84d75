/*
 * Builds storage, analytics and network objects from the application, a Context, a Serializer and
 * a Gson. AuthSharedPrefs comes first, because TranslateSharedPref, AnalyticsTracker and both data
 * sources take it as input. RemoteConstantsSharedPref needs the newer data source. Both preference
 * wrappers receive the application's shared-preference listener. Each data-source method starts
 * from a builder bound to the context, and it changes the address only when apiAddress() returns
 * non-null.
 */
package com.talmeria.di.binding;

import android.content.Context;

import com.google.gson.Gson;
import com.talmeria.MainApplication;
import com.talmeria.data.local.db.RemoteConstantsSharedPref;
import com.talmeria.data.local.db.serializer.Serializer;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaDataSourceBuilder;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSourceBuilder;
import com.talmeria.helpers.AnalyticsTracker;

public class DataModule {

    /**
     * The listener comes from MainApplication, so these prefs report to the same listener as
     * TranslateSharedPref.
     */
    AuthSharedPrefs provideAuthSharedPrefs(MainApplication app,Serializer serializer, Context context) {
        return new AuthSharedPrefs(serializer, context, app.getSharedPrefListener());
    }

    TranslateSharedPref provideTranslateSharedPref(MainApplication app,AuthSharedPrefs authSharedPrefs, Serializer serializer, Context context) {
        return new TranslateSharedPref(authSharedPrefs, context, serializer, app.getSharedPrefListener());
    }

    AnalyticsTracker provideContextAuthHelper(Context context, AuthSharedPrefs authSharedPrefs) {
        return new AnalyticsTracker(context, authSharedPrefs);
    }

    RemoteConstantsSharedPref provideRemoteConstantsSharedPref(TalmeriaNewDataSource dataSource, TranslateSharedPref translateSharedPref, Serializer serializer, Context context) {
        return new RemoteConstantsSharedPref(serializer,context,dataSource);
    }

    TalmeRiaDataSource provideTalmeRiaDataSource(AuthSharedPrefs authSharedPrefs, Gson gson, Context context) {
        TalmeriaDataSourceBuilder builder = new TalmeriaDataSourceBuilder(authSharedPrefs).with(context);
        // Without the property, the builder keeps its own base URL and SSL setting. The same Gson
        // instance is then handed to build.
        if (apiAddress() != null) {
            builder.setBaseUrl(apiAddress()).setIsSsl(false);
        }
        return builder.build(gson);
    }

    /**
     * Applies the same override as provideTalmeRiaDataSource to the newer builder, so one property
     * redirects both clients.
     */
    TalmeriaNewDataSource provideTalmeRiaNewDataSource(AuthSharedPrefs authSharedPrefs, Gson gson, Context context) {
        TalmeriaNewDataSourceBuilder builder = new TalmeriaNewDataSourceBuilder(authSharedPrefs).with(context);
        if (apiAddress() != null) {
            builder.setBaseUrl(apiAddress()).setIsSsl(false);
        }
        return builder.build(gson);
    }

    /**
     * The system property talmeria.api ("host:port") points both data sources at a server over
     * plain HTTP instead of the built-in addresses.
     */
    public static String apiAddress() {
        // System.getProperty returns null when the property is unset, which is the case the
        // builders test for.
        return System.getProperty("talmeria.api");
    }
}
