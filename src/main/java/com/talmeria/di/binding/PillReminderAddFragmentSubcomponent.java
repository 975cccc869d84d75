package com.talmeria.di.binding;

import com.talmeria.ui.newcalendar.pillreminder.pillreminderadd.PillReminderAddFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for PillReminderAddFragment; Factory is its Dagger factory.
 */
public interface PillReminderAddFragmentSubcomponent
        extends AndroidInjector<PillReminderAddFragment> {

    interface Factory extends AndroidInjector.Factory<PillReminderAddFragment> {}
}
