package com.talmeria.di.binding;

import com.talmeria.ui.assistant.AssistantOtherRegionsFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for AssistantOtherRegionsFragment; Factory is its Dagger factory.
 */
public interface AssistantListFragmentSubcomponent
        extends AndroidInjector<AssistantOtherRegionsFragment> {

    interface Factory extends AndroidInjector.Factory<AssistantOtherRegionsFragment> {}
}
