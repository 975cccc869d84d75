/*
 * Supplies the texts for a bottom dialog about automatic cycle averages: each text getter reads
 * one translation key and returns an empty string while translateSharedPref is null, and the logo
 * is whatever CustomBottomDialog provides.
 */
package com.talmeria.ui.dialogs;

import android.graphics.drawable.Drawable;

public class AutomaticAveragesDialog extends CustomBottomDialog {
    public static AutomaticAveragesDialog newInstance() {
        return new AutomaticAveragesDialog();
    }

    @Override
    public String getDetailText() {
        return translateSharedPref == null ? "" : translateSharedPref.getString("settings_cycleandovulation_automaticaverages_subtitle");
    }

    @Override
    public Drawable getLogoDrawable() {
        // Delegates to the parent, so this dialog keeps the default logo.
        return super.getLogoDrawable();
    }

    @Override
    public String getNegativeText() {
        return translateSharedPref == null ? "" : translateSharedPref.getString("button_cancel");
    }

    @Override
    public String getPositiveText() {
        return translateSharedPref == null ? "" : translateSharedPref.getString("button_switchmanuel");
    }

    @Override
    public String getTitleText() {
        return translateSharedPref == null ? "" : translateSharedPref.getString("settings_cycleandovulation_automaticaverages_title");
    }
}
