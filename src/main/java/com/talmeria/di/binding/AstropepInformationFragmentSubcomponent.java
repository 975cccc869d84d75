package com.talmeria.di.binding;

import com.talmeria.ui.pepland.astropep.AstropepInformationFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for AstropepInformationFragment. Its Factory creates one per fragment.
 */
public interface AstropepInformationFragmentSubcomponent extends AndroidInjector<AstropepInformationFragment> {

    interface Factory extends AndroidInjector.Factory<AstropepInformationFragment> {

    }

}
