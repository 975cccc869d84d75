package com.talmeria.ui.pepland.astropep;

import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Writes the fragment's own dependencies straight into its fields.
 */
public final class SimpleLocationListFragment_MembersInjector {
    public static void injectNewDataSource(SimpleLocationListFragment instance, TalmeriaNewDataSource newDataSource) {
        instance.newDataSource = newDataSource;
    }
}
