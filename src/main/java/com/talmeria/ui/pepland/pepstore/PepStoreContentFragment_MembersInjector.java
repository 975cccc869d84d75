package com.talmeria.ui.pepland.pepstore;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Writes the fragment's own dependencies straight into its fields.
 */
public final class PepStoreContentFragment_MembersInjector {
    public static void injectDataSource(PepStoreContentFragment instance, TalmeriaNewDataSource dataSource) {
        instance.dataSource = dataSource;
    }

    public static void injectTranslatePrefs(PepStoreContentFragment instance, TranslateSharedPref translatePrefs) {
        instance.translatePrefs = translatePrefs;
    }
}
