/*
 * Declares a members injector for SweetNotificationFragment, with a Factory that builds one for
 * each fragment instance.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.settings.sweetnotification.SweetNotificationFragment;

import dagger.android.AndroidInjector;

public interface SweetNotificationFragmentSubcomponent extends AndroidInjector<SweetNotificationFragment> {

    interface Factory extends AndroidInjector.Factory<SweetNotificationFragment> {

    }

}
