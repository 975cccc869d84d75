package com.talmeria.di.binding;

import com.talmeria.ui.welcome.astropep.AstropepPreparingFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for AstropepPreparingFragment; Builder is its Dagger factory.
 */
public interface SettingsFragmentSubcomponent2
        extends AndroidInjector<AstropepPreparingFragment> {

    interface Builder extends AndroidInjector.Factory<AstropepPreparingFragment> {}
}
