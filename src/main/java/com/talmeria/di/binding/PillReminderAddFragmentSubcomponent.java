package com.talmeria.di.binding;

import com.talmeria.ui.newcalendar.pillreminder.pillreminderadd.PillReminderAddFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for PillReminderAddFragment; Builder is its Dagger factory.
 */
public interface PillReminderAddFragmentSubcomponent
        extends AndroidInjector<PillReminderAddFragment> {

    interface Builder extends AndroidInjector.Factory<PillReminderAddFragment> {}
}
