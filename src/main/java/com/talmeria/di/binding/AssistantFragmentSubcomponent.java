package com.talmeria.di.binding;

import com.talmeria.ui.assistant.AssistantFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for AssistantFragment; Factory is its Dagger factory.
 */
public interface AssistantFragmentSubcomponent
        extends AndroidInjector<AssistantFragment> {

    interface Factory extends AndroidInjector.Factory<AssistantFragment> {}
}
