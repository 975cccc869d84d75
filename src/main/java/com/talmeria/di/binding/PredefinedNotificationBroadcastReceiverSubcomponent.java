/*
 * Declares a members injector for PredefinedNotificationBroadcastReceiver; its Factory creates one
 * for each receiver instance given to it.
 */
package com.talmeria.di.binding;

import com.talmeria.notification.PredefinedNotificationBroadcastReceiver;

import dagger.android.AndroidInjector;

public interface PredefinedNotificationBroadcastReceiverSubcomponent extends AndroidInjector<PredefinedNotificationBroadcastReceiver> {

    interface Factory extends AndroidInjector.Factory<PredefinedNotificationBroadcastReceiver> {

    }

}
