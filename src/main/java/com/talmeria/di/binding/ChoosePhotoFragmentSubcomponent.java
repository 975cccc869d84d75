/*
 * Declares a members injector for ChoosePhotoFragment, with a Factory that builds one per fragment
 * instance.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.settings.chooseprofilephoto.ChoosePhotoFragment;

import dagger.android.AndroidInjector;

public interface ChoosePhotoFragmentSubcomponent extends AndroidInjector<ChoosePhotoFragment> {

    interface Factory extends AndroidInjector.Factory<ChoosePhotoFragment> {

    }
}
