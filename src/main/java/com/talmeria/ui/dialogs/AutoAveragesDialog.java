package com.talmeria.ui.dialogs;

import android.graphics.drawable.Drawable;

/**
 * Bottom dialog whose texts all come from mTranslates. Each text getter returns an empty string
 * while mTranslates is null, so none of them throws before translations are set.
 */
public class AutoAveragesDialog extends CustomBottomDialog {

    public static AutoAveragesDialog newInstance() {
        return new AutoAveragesDialog();
    }

    @Override
    public String getDescText() {
        if (mTranslates == null) return "";
        return mTranslates.getString("settings_cycleandovulation_automaticaverages_subtitle");
    }

    @Override
    public Drawable getDrawable() {
        return super.getDrawable();
    }

    @Override
    public String getNegativeText() {
        if (mTranslates == null) return "";
        return mTranslates.getString("button_cancel");
    }

    @Override
    public String getPositiveText() {
        if (mTranslates == null) return "";
        return mTranslates.getString("button_switchmanuel");
    }

    @Override
    public String getTitleText() {
        if (mTranslates == null) return "";
        return mTranslates.getString("settings_cycleandovulation_automaticaverages_title");
    }
}
