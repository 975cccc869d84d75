/*
 * Declares a members injector for TarotCardDialog; its Factory builds one per dialog.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.assistant.TarotCardDialog;

import dagger.android.AndroidInjector;

public interface TarotCardDialogSubcomponent extends AndroidInjector<TarotCardDialog> {

    interface Factory extends AndroidInjector.Factory<TarotCardDialog> {

    }

}
