package com.talmeria.ui.pepland.pepart;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Writes the fragment's own dependencies straight into its fields.
 */
public final class PepartListFragment_MembersInjector {
    public static void injectDataSource(PepartListFragment instance, TalmeriaNewDataSource dataSource) {
        instance.dataSource = dataSource;
    }

    public static void injectTranslatePrefs(PepartListFragment instance, TranslateSharedPref translatePrefs) {
        instance.translatePrefs = translatePrefs;
    }
}
