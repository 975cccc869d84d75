package com.talmeria.ui.widgets;

import com.talmeria.data.local.db.translate.TranslateSharedPref;

import t.a;

/**
 * Writes PriceView's translateSharedPref from the provider each time injectMembers runs.
 */
public final class PriceView_MembersInjector implements a<PriceView> {
    private final w.a.a<TranslateSharedPref> translateSharedPrefProvider;

    public PriceView_MembersInjector(w.a.a<TranslateSharedPref> translateSharedPrefProvider) {
        this.translateSharedPrefProvider = translateSharedPrefProvider;
    }

    public static a<PriceView> create(w.a.a<TranslateSharedPref> translateSharedPrefProvider) {
        return new PriceView_MembersInjector(translateSharedPrefProvider);
    }

    @Override
    public void injectMembers(PriceView instance) {
        injectTranslateSharedPref(instance, this.translateSharedPrefProvider.get());
    }

    /**
     * Writes the field directly, so the field must stay accessible from this package.
     */
    public static void injectTranslateSharedPref(PriceView instance, TranslateSharedPref translateSharedPref) {
        instance.translateSharedPref = translateSharedPref;
    }
}
