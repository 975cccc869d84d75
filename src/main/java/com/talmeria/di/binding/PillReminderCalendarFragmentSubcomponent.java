package com.talmeria.di.binding;

import com.talmeria.ui.newcalendar.pillreminder.calendar.PillReminderCalendarFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for PillReminderCalendarFragment; Factory is its Dagger factory.
 */
public interface PillReminderCalendarFragmentSubcomponent
        extends AndroidInjector<PillReminderCalendarFragment> {

    interface Factory extends AndroidInjector.Factory<PillReminderCalendarFragment> {}
}
