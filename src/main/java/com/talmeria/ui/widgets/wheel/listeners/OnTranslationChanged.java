/*
 * Callback that receives the new translation setting when it changes.
 */
package com.talmeria.ui.widgets.wheel.listeners;

import com.talmeria.data.local.db.translate.TranslateSharedPref;

public interface OnTranslationChanged {

    void onTranslationChanged(TranslateSharedPref translation);
}
