/*
 * Declares a members injector for NotificationsFragment, with a Factory creating one per fragment.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.pepforum.NotificationsFragment;

import dagger.android.AndroidInjector;

public interface NotificationsFragmentSubcomponent extends AndroidInjector<NotificationsFragment> {

    interface Factory extends AndroidInjector.Factory<NotificationsFragment> {

    }

}
