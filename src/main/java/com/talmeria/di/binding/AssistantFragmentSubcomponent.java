package com.talmeria.di.binding;

import com.talmeria.ui.assistant.AdviceStoryDialog;

import dagger.android.AndroidInjector;

/**
 * Member injector for AdviceStoryDialog; Builder is its Dagger factory.
 */
public interface AssistantFragmentSubcomponent
        extends AndroidInjector<AdviceStoryDialog> {

    interface Builder extends AndroidInjector.Factory<AdviceStoryDialog> {}
}
