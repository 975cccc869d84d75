package com.talmeria.ui.dialogs;

import android.graphics.drawable.Drawable;

/**
 * Bottom dialog whose texts all come from translateSharedPref. Each text getter returns an empty string
 * while translateSharedPref is null, so none of them throws before translations are set.
 */
public class AutoAveragesDialog extends CustomBottomDialog {

    public static AutoAveragesDialog newInstance() {
        return new AutoAveragesDialog();
    }

    @Override
    public String getDetailText() {
        if (translateSharedPref == null) return "";
        return translateSharedPref.getString("settings_cycleandovulation_automaticaverages_subtitle");
    }

    @Override
    public Drawable getLogoDrawable() {
        return super.getLogoDrawable();
    }

    @Override
    public String getNegativeText() {
        if (translateSharedPref == null) return "";
        return translateSharedPref.getString("button_cancel");
    }

    @Override
    public String getPositiveText() {
        if (translateSharedPref == null) return "";
        return translateSharedPref.getString("button_switchmanuel");
    }

    @Override
    public String getTitleText() {
        if (translateSharedPref == null) return "";
        return translateSharedPref.getString("settings_cycleandovulation_automaticaverages_title");
    }
}
