/*
 * Declares a members injector for SweetNotificationActivity, with a Factory that builds one for
 * each activity instance.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.settings.sweetnotification.SweetNotificationActivity;

import dagger.android.AndroidInjector;

public interface SweetNotificationActivitySubcomponent extends AndroidInjector<SweetNotificationActivity> {

    interface Factory extends AndroidInjector.Factory<SweetNotificationActivity> {

    }

}
