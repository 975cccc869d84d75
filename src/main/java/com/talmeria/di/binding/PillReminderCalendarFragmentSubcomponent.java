package com.talmeria.di.binding;

import com.talmeria.ui.newcalendar.pillreminder.calendar.PillReminderCalendarFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for PillReminderCalendarFragment; Builder is its Dagger factory.
 */
public interface PillReminderCalendarFragmentSubcomponent
        extends AndroidInjector<PillReminderCalendarFragment> {

    interface Builder extends AndroidInjector.Factory<PillReminderCalendarFragment> {}
}
