package com.talmeria.di.binding;

import com.talmeria.ui.assistant.AssistantDeeplinkFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for AssistantDeeplinkFragment; Factory is its Dagger factory.
 */
public interface AssistantDetailFragmentSubcomponent
        extends AndroidInjector<AssistantDeeplinkFragment> {

    interface Factory extends AndroidInjector.Factory<AssistantDeeplinkFragment> {}
}
