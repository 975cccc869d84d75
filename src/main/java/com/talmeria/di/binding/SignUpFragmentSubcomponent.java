package com.talmeria.di.binding;

import com.talmeria.ui.auth.login.SignUpFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for SignUpFragment. Its Factory creates one per fragment instance.
 */
public interface SignUpFragmentSubcomponent extends AndroidInjector<SignUpFragment> {

    interface Factory extends AndroidInjector.Factory<SignUpFragment> {

    }

}
