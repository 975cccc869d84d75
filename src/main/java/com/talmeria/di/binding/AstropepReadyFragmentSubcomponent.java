/*
 * Declares a members injector for AstropepReadyFragment, with a Factory that builds one per
 * fragment instance.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.welcome.astropep.AstropepReadyFragment;

import dagger.android.AndroidInjector;

public interface AstropepReadyFragmentSubcomponent extends AndroidInjector<AstropepReadyFragment> {

    interface Factory extends AndroidInjector.Factory<AstropepReadyFragment> {

    }

}
