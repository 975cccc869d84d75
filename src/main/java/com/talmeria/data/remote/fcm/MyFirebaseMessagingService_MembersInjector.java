/*
 * Dagger members injector that sets MyFirebaseMessagingService's data-source field. create wraps a
 * provider, injectMembers takes one instance from that provider on each call, and the static
 * injectTalmeriaNewDataSource writes the package-private field directly, which is why this class
 * must live in the same package as the service.
 */
package com.talmeria.data.remote.fcm;

import com.talmeria.data.remote.TalmeriaNewDataSource;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
    private final Provider<TalmeriaNewDataSource> talmeriaNewDataSourceProvider;

    public MyFirebaseMessagingService_MembersInjector(Provider<TalmeriaNewDataSource> talmeriaNewDataSourceProvider) {
        this.talmeriaNewDataSourceProvider = talmeriaNewDataSourceProvider;
    }

    @Override
    public void injectMembers(MyFirebaseMessagingService instance) {
        // A fresh get() runs per injection, so the provider's scoping decides whether services
        // share one data source.
        injectTalmeriaNewDataSource(instance, talmeriaNewDataSourceProvider.get());
    }

    public static MembersInjector<MyFirebaseMessagingService> create(Provider<TalmeriaNewDataSource> talmeriaNewDataSourceProvider) {
        return new MyFirebaseMessagingService_MembersInjector(talmeriaNewDataSourceProvider);
    }

    public static void injectTalmeriaNewDataSource(MyFirebaseMessagingService instance,
                                                 TalmeriaNewDataSource talmeriaNewDataSource) {
        instance.talmeriaNewDataSource = talmeriaNewDataSource;
    }
}
