/*
 * Declares a members injector for AuthActivity; its Factory builds one per activity.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.auth.AuthActivity;

import dagger.android.AndroidInjector;

public interface AuthActivitySubcomponent extends AndroidInjector<AuthActivity> {

    interface Factory extends AndroidInjector.Factory<AuthActivity> {

    }

}
