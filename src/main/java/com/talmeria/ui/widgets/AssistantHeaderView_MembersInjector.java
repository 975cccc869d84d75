/*
 * Supplies an AssistantHeaderView with its two data sources through Dagger member injection. The
 * injector holds one Provider per dependency, and injectMembers asks each provider for a value and
 * hands it to the matching static inject method, the data source first and then the new data
 * source. The static methods write the view's fields directly, so those fields must stay
 * non-private and in this package.
 */
package com.talmeria.ui.widgets;

import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssistantHeaderView_MembersInjector implements MembersInjector<AssistantHeaderView> {
    private final Provider<TalmeRiaDataSource> dataSourceProvider;
    private final Provider<TalmeriaNewDataSource> newDataSourceProvider;

    public AssistantHeaderView_MembersInjector(Provider<TalmeRiaDataSource> provider, Provider<TalmeriaNewDataSource> provider2) {
        this.dataSourceProvider = provider;
        this.newDataSourceProvider = provider2;
    }

    public static MembersInjector<AssistantHeaderView> create(Provider<TalmeRiaDataSource> provider, Provider<TalmeriaNewDataSource> provider2) {
        return new AssistantHeaderView_MembersInjector(provider, provider2);
    }

    public static void injectDataSource(AssistantHeaderView assistantHeaderView, TalmeRiaDataSource talmeRiaDataSource) {
        assistantHeaderView.dataSource = talmeRiaDataSource;
    }

    public static void injectNewDataSource(AssistantHeaderView assistantHeaderView, TalmeriaNewDataSource talmeriaNewDataSource) {
        assistantHeaderView.newDataSource = talmeriaNewDataSource;
    }

    /**
     * Calls get() on each provider every time it runs, so injecting the same view twice reassigns
     * both fields with whatever the providers return at that moment.
     */
    public void injectMembers(AssistantHeaderView assistantHeaderView) {
        injectDataSource(assistantHeaderView, this.dataSourceProvider.get());
        injectNewDataSource(assistantHeaderView, this.newDataSourceProvider.get());
    }
}
