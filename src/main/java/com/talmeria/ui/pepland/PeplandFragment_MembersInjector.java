package com.talmeria.ui.pepland;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;

/**
 * Writes the fragment's own dependencies straight into its fields.
 */
public final class PeplandFragment_MembersInjector {
    public static void injectAuthPrefs(PeplandFragment instance, AuthSharedPrefs authPrefs) {
        instance.authPrefs = authPrefs;
    }

    public static void injectTranslatePrefs(PeplandFragment instance, TranslateSharedPref translatePrefs) {
        instance.translatePrefs = translatePrefs;
    }
}
