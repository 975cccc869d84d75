package com.talmeria.di.binding;

import com.talmeria.ui.newcalendar.pillreminder.pillreminderlist.PillReminderListFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for PillReminderListFragment; Builder is its Dagger factory.
 */
public interface PillReminderListFragmentSubcomponent
        extends AndroidInjector<PillReminderListFragment> {

    interface Builder extends AndroidInjector.Factory<PillReminderListFragment> {}
}
