/*
 * Declares a members injector for CreateTopicFragment, with a Factory creating one per fragment.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.pepforum.CreateTopicFragment;

import dagger.android.AndroidInjector;

public interface CreateTopicFragmentSubcomponent extends AndroidInjector<CreateTopicFragment> {

    interface Factory extends AndroidInjector.Factory<CreateTopicFragment> {

    }

}
