package com.talmeria.di.binding;

import com.talmeria.ui.newcalendar.pillreminder.pillreminderlist.PillReminderListFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for PillReminderListFragment; Factory is its Dagger factory.
 */
public interface PillReminderListFragmentSubcomponent
        extends AndroidInjector<PillReminderListFragment> {

    interface Factory extends AndroidInjector.Factory<PillReminderListFragment> {}
}
