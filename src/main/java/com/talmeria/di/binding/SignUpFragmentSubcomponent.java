package com.talmeria.di.binding;

import com.talmeria.ui.auth.register.RegisterFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for the sign-up screen, RegisterFragment. Its Factory creates one per fragment
 * instance.
 */
public interface SignUpFragmentSubcomponent extends AndroidInjector<RegisterFragment> {

    interface Factory extends AndroidInjector.Factory<RegisterFragment> {

    }

}
