package com.talmeria.ui.pepland.discover;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;

/**
 * Writes the fragment's own dependencies straight into its fields.
 */
public final class DiscoverFragment_MembersInjector {
    public static void injectAuthPrefs(DiscoverFragment instance, AuthSharedPrefs authPrefs) {
        instance.authPrefs = authPrefs;
    }

    public static void injectTranslatePrefs(DiscoverFragment instance, TranslateSharedPref translatePrefs) {
        instance.translatePrefs = translatePrefs;
    }
}
