package com.talmeria.di.binding;

import com.talmeria.ui.welcome.astropep.AstropepFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for AstropepFragment; Factory is its Dagger factory.
 */
public interface ProfileFragmentSubcomponent
        extends AndroidInjector<AstropepFragment> {

    interface Factory extends AndroidInjector.Factory<AstropepFragment> {}
}
