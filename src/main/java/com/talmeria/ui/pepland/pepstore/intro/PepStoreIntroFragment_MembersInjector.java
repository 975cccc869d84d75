package com.talmeria.ui.pepland.pepstore.intro;

import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Writes the fragment's own dependencies straight into its fields.
 */
public final class PepStoreIntroFragment_MembersInjector {
    public static void injectDataSource(PepStoreIntroFragment instance, TalmeriaNewDataSource dataSource) {
        instance.dataSource = dataSource;
    }
}
