/*
 * Declares a members injector for AuthOptionsFragment, with a Factory creating one per fragment.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.auth.login.AuthOptionsFragment;

import dagger.android.AndroidInjector;

public interface AuthOptionsFragmentSubcomponent extends AndroidInjector<AuthOptionsFragment> {

    interface Factory extends AndroidInjector.Factory<AuthOptionsFragment> {

    }

}
