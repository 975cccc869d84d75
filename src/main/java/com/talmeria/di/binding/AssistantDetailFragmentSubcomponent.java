package com.talmeria.di.binding;

import com.talmeria.ui.assistant.AssistantFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for AssistantFragment; Builder is its Dagger factory.
 */
public interface AssistantDetailFragmentSubcomponent
        extends AndroidInjector<AssistantFragment> {

    interface Builder extends AndroidInjector.Factory<AssistantFragment> {}
}
