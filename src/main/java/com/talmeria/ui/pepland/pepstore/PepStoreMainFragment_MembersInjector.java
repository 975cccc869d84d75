package com.talmeria.ui.pepland.pepstore;

import com.talmeria.ads.AdTimer;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Writes the fragment's own dependencies straight into its fields.
 */
public final class PepStoreMainFragment_MembersInjector {
    public static void injectDataSource(PepStoreMainFragment instance, TalmeriaNewDataSource dataSource) {
        instance.dataSource = dataSource;
    }

    public static void injectTranslatePref(PepStoreMainFragment instance, TranslateSharedPref translatePref) {
        instance.translatePref = translatePref;
    }

    public static void injectAdTimer(PepStoreMainFragment instance, AdTimer adTimer) {
        instance.adTimer = adTimer;
    }
}
