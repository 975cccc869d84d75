package com.talmeria.di.binding;

import com.talmeria.ui.assistant.AssistantRegisterFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for AssistantRegisterFragment; Factory is its Dagger factory.
 */
public interface AssistantChatFragmentSubcomponent
        extends AndroidInjector<AssistantRegisterFragment> {

    interface Factory extends AndroidInjector.Factory<AssistantRegisterFragment> {}
}
