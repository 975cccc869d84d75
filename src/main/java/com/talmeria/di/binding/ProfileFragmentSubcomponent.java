package com.talmeria.di.binding;

import com.talmeria.ui.welcome.astropep.AstropepFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for AstropepFragment; Builder is its Dagger factory.
 */
public interface ProfileFragmentSubcomponent
        extends AndroidInjector<AstropepFragment> {

    interface Builder extends AndroidInjector.Factory<AstropepFragment> {}
}
