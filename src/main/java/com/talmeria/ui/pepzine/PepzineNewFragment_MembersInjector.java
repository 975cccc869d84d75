package com.talmeria.ui.pepzine;

import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Assigns the field directly, which requires it to stay package-visible in PepzineNewFragment.
 */
public final class PepzineNewFragment_MembersInjector {
    public static void injectNewDataSource(PepzineNewFragment instance, TalmeriaNewDataSource talmeriaNewDataSource) {
        instance.newDataSource = talmeriaNewDataSource;
    }
}
