package com.talmeria.di.binding;

import com.talmeria.ui.welcome.astropep.AstropepPreparingFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for AstropepPreparingFragment; Factory is its Dagger factory.
 */
public interface AstropepPreparingFragmentSubcomponent
        extends AndroidInjector<AstropepPreparingFragment> {

    interface Factory extends AndroidInjector.Factory<AstropepPreparingFragment> {}
}
