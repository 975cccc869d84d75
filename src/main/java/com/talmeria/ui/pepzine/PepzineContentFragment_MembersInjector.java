package com.talmeria.ui.pepzine;

import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Assigns the field directly, which requires it to stay package-visible in PepzineContentFragment.
 */
public final class PepzineContentFragment_MembersInjector {
    public static void injectNewDataSource(PepzineContentFragment instance, TalmeriaNewDataSource talmeriaNewDataSource) {
        instance.newDataSource = talmeriaNewDataSource;
    }
}
