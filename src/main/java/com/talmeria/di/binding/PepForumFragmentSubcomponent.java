/*
 * Declares a members injector for PepForumFragment, with a Factory creating one per fragment.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.pepforum.PepForumFragment;

import dagger.android.AndroidInjector;

public interface PepForumFragmentSubcomponent extends AndroidInjector<PepForumFragment> {

    interface Factory extends AndroidInjector.Factory<PepForumFragment> {

    }

}
