package com.talmeria.di.binding;

import com.talmeria.ui.auth.screens.AuthStepFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for AuthStepFragment. Its Factory creates one per fragment.
 */
public interface AuthStepFragmentSubcomponent extends AndroidInjector<AuthStepFragment> {

    interface Factory extends AndroidInjector.Factory<AuthStepFragment> {

    }

}
