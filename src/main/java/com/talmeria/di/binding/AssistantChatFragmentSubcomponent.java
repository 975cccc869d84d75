package com.talmeria.di.binding;

import com.talmeria.ui.assistant.AssistantRegisterFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for AssistantRegisterFragment; Builder is its Dagger factory.
 */
public interface AssistantChatFragmentSubcomponent
        extends AndroidInjector<AssistantRegisterFragment> {

    interface Builder extends AndroidInjector.Factory<AssistantRegisterFragment> {}
}
