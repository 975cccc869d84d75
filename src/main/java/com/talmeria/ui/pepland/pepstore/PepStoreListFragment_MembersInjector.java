package com.talmeria.ui.pepland.pepstore;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Writes the fragment's own dependencies straight into its fields.
 */
public final class PepStoreListFragment_MembersInjector {
    public static void injectDataSource(PepStoreListFragment instance, TalmeriaNewDataSource dataSource) {
        instance.dataSource = dataSource;
    }

    public static void injectTranslations(PepStoreListFragment instance, TranslateSharedPref translations) {
        instance.translations = translations;
    }
}
