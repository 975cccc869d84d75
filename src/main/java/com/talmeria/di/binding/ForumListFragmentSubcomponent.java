package com.talmeria.di.binding;

import com.talmeria.ui.pepforum.ForumListFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for ForumListFragment; Factory creates one per fragment.
 */
public interface ForumListFragmentSubcomponent
        extends AndroidInjector<ForumListFragment> {

    interface Factory extends AndroidInjector.Factory<ForumListFragment> {}
}
