package com.talmeria.di.binding;

import com.talmeria.ui.assistant.AdviceStoryDialog;

import dagger.android.AndroidInjector;

/**
 * Members injector for AdviceStoryDialog. Its Factory creates one per dialog.
 */
public interface AdviceStoryDialogSubcomponent extends AndroidInjector<AdviceStoryDialog> {

    interface Factory extends AndroidInjector.Factory<AdviceStoryDialog> {

    }

}
