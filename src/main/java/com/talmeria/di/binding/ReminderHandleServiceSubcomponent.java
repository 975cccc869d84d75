package com.talmeria.di.binding;

import com.talmeria.notification.ReminderHandleService;

import dagger.android.AndroidInjector;

/**
 * Members injector for ReminderHandleService. Its Factory creates one per service instance.
 */
public interface ReminderHandleServiceSubcomponent extends AndroidInjector<ReminderHandleService> {

    interface Factory extends AndroidInjector.Factory<ReminderHandleService> {

    }

}
