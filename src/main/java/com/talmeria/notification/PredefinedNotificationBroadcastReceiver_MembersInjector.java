/*
 * Fills the receiver's four dependency fields from providers. create builds an injector that holds
 * the providers, and injectMembers asks each provider once and hands the value to a static setter.
 * Each setter writes the receiver's package-private field directly and can also be called alone to
 * set a single field.
 */
package com.talmeria.notification;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PredefinedNotificationBroadcastReceiver_MembersInjector implements MembersInjector<PredefinedNotificationBroadcastReceiver> {
    /**
     * Each provider is queried on every injectMembers call, so whether receivers share an instance
     * depends on how the provider is scoped.
     */
    private final Provider<TranslateSharedPref> translateSharedPrefProvider;

    private final Provider<AuthSharedPrefs> authSharedPrefsProvider;

    private final Provider<TalmeRiaDataSource> dataSourceProvider;

    private final Provider<TalmeriaNewDataSource> newDataSourceProvider;

    public PredefinedNotificationBroadcastReceiver_MembersInjector(Provider<TranslateSharedPref> translateSharedPrefProvider, Provider<AuthSharedPrefs> authSharedPrefsProvider, Provider<TalmeRiaDataSource> dataSourceProvider, Provider<TalmeriaNewDataSource> newDataSourceProvider) {
        this.translateSharedPrefProvider = translateSharedPrefProvider;
        this.authSharedPrefsProvider = authSharedPrefsProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.newDataSourceProvider = newDataSourceProvider;
    }

    public static MembersInjector<PredefinedNotificationBroadcastReceiver> create(Provider<TranslateSharedPref> translateSharedPrefProvider, Provider<AuthSharedPrefs> authSharedPrefsProvider, Provider<TalmeRiaDataSource> dataSourceProvider, Provider<TalmeriaNewDataSource> newDataSourceProvider) {
        return new PredefinedNotificationBroadcastReceiver_MembersInjector(translateSharedPrefProvider, authSharedPrefsProvider, dataSourceProvider, newDataSourceProvider);
    }

    /**
     * The setters assign fields directly, which is why the receiver's fields are not private; a
     * null argument simply leaves the field null.
     */
    public static void injectAuthSharedPrefs(PredefinedNotificationBroadcastReceiver instance, AuthSharedPrefs authSharedPrefs) {
        instance.authSharedPrefs = authSharedPrefs;
    }

    public static void injectDataSource(PredefinedNotificationBroadcastReceiver instance, TalmeRiaDataSource dataSource) {
        instance.dataSource = dataSource;
    }

    public static void injectNewDataSource(PredefinedNotificationBroadcastReceiver instance, TalmeriaNewDataSource newDataSource) {
        instance.newDataSource = newDataSource;
    }

    public static void injectTranslateSharedPref(PredefinedNotificationBroadcastReceiver instance, TranslateSharedPref translateSharedPref) {
        instance.translateSharedPref = translateSharedPref;
    }

    @java.lang.Override
    public void injectMembers(PredefinedNotificationBroadcastReceiver instance) {
        injectTranslateSharedPref(instance, translateSharedPrefProvider.get());
        injectAuthSharedPrefs(instance, authSharedPrefsProvider.get());
        injectDataSource(instance, dataSourceProvider.get());
        injectNewDataSource(instance, newDataSourceProvider.get());
    }
}
