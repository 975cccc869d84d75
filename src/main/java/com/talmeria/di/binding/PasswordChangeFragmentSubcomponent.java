/*
 * Declares a members injector for PasswordChangeFragment, with a Factory that builds one per
 * fragment instance.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.settings.password.PasswordChangeFragment;

import dagger.android.AndroidInjector;

public interface PasswordChangeFragmentSubcomponent extends AndroidInjector<PasswordChangeFragment> {

    interface Factory extends AndroidInjector.Factory<PasswordChangeFragment> {

    }

}
