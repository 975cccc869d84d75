package com.talmeria.di.binding;

import com.talmeria.ui.assistant.AssistantDeeplinkFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for AssistantDeeplinkFragment; Builder is its Dagger factory.
 */
public interface AssistantListFragmentSubcomponent
        extends AndroidInjector<AssistantDeeplinkFragment> {

    interface Builder extends AndroidInjector.Factory<AssistantDeeplinkFragment> {}
}
