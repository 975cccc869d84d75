package com.talmeria.di.binding;

import com.talmeria.ui.auth.login.AuthStepF;

import dagger.android.AndroidInjector;

/**
 * Members injector for the welcome step, AuthStepF. Its Factory creates one per fragment.
 */
public interface AuthStepFragmentSubcomponent extends AndroidInjector<AuthStepF> {

    interface Factory extends AndroidInjector.Factory<AuthStepF> {

    }

}
