/*
 * Click listener that only asks the settings-alterations callback to change the view; it touches
 * no storage and shows no dialog.
 */
package com.talmeria.SettingsStorage.DaySettingsLayoutClickListener;

import android.view.View;

import com.talmeria.SettingsStorage.BaseSettingsClick;

/**
 * Generic operation to make view changing
 */
public class TalmeriaOperationOnClickListener extends BaseSettingsClick {
    @Override
    public void onClick(View v) {
        getiSettingsAlterations().changeView();
    }
}
