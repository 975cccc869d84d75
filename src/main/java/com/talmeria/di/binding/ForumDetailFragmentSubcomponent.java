/*
 * Declares a members injector for ForumDetailFragment, with a Factory creating one per fragment.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.pepforum.ForumDetailFragment;

import dagger.android.AndroidInjector;

public interface ForumDetailFragmentSubcomponent extends AndroidInjector<ForumDetailFragment> {

    interface Factory extends AndroidInjector.Factory<ForumDetailFragment> {

    }

}
