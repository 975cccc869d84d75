package com.talmeria.di.binding;

import com.talmeria.ui.auth.login.LoginFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for LoginFragment. Its Factory creates one per fragment.
 */
public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {

    interface Factory extends AndroidInjector.Factory<LoginFragment> {

    }

}
