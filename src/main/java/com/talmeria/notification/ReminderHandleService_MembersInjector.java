/*
 * Sets the service's two data-source fields from providers: create stores the providers, and
 * injectMembers pulls one value from each and writes it through static setters that assign the
 * package-private fields directly.
 */
package com.talmeria.notification;

import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderHandleService_MembersInjector implements MembersInjector<ReminderHandleService> {
    /**
     * Queried on each injection; whether services share an instance depends on the provider's
     * scope.
     */
    private final Provider<TalmeRiaDataSource> dataSourceProvider;

    private final Provider<TalmeriaNewDataSource> newDataSourceProvider;

    public ReminderHandleService_MembersInjector(Provider<TalmeRiaDataSource> dataSourceProvider, Provider<TalmeriaNewDataSource> newDataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.newDataSourceProvider = newDataSourceProvider;
    }

    public static MembersInjector<ReminderHandleService> create(Provider<TalmeRiaDataSource> dataSourceProvider, Provider<TalmeriaNewDataSource> newDataSourceProvider) {
        return new ReminderHandleService_MembersInjector(dataSourceProvider, newDataSourceProvider);
    }

    public static void injectDataSource(ReminderHandleService instance, TalmeRiaDataSource dataSource) {
        instance.dataSource = dataSource;
    }

    public static void injectNewDataSource(ReminderHandleService instance, TalmeriaNewDataSource newDataSource) {
        instance.newDataSource = newDataSource;
    }

    @java.lang.Override
    public void injectMembers(ReminderHandleService instance) {
        // The two fields are independent, so the order has no effect; either setter can also be
        // called alone to set one field.
        injectDataSource(instance, dataSourceProvider.get());
        injectNewDataSource(instance, newDataSourceProvider.get());
    }
}
