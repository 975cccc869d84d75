/*
 * Declares a members injector for MainAuthFragment, with a Factory creating one per fragment.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.auth.fragments.MainAuthFragment;

import dagger.android.AndroidInjector;

public interface MainAuthFragmentSubcomponent extends AndroidInjector<MainAuthFragment> {

    interface Factory extends AndroidInjector.Factory<MainAuthFragment> {

    }

}
