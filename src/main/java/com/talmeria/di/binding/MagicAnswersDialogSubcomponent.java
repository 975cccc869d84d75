/*
 * Declares a members injector for MagicAnswersDialog, with a Factory creating one per dialog.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.assistant.MagicAnswersDialog;

import dagger.android.AndroidInjector;

public interface MagicAnswersDialogSubcomponent extends AndroidInjector<MagicAnswersDialog> {

    interface Factory extends AndroidInjector.Factory<MagicAnswersDialog> {

    }

}
