package com.talmeria.di.binding;

import com.talmeria.ui.pepforum.ForumListFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for ForumListFragment; Builder is its Dagger factory.
 */
public interface ForumDetailFragmentSubcomponent
        extends AndroidInjector<ForumListFragment> {

    interface Builder extends AndroidInjector.Factory<ForumListFragment> {}
}
