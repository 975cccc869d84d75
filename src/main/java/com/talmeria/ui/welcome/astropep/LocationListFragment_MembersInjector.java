package com.talmeria.ui.welcome.astropep;

import com.talmeria.data.remote.TalmeriaNewDataSource;

public final class LocationListFragment_MembersInjector {

    /**
     * dataSource must be set before onViewCreated, where loading starts.
     */
    public static void injectNewDataSource(LocationListFragment instance, TalmeriaNewDataSource dataSource) {
        instance.dataSource = dataSource;
    }
}
