package com.talmeria.di.binding;

import com.talmeria.ui.newcalendar.TalmeriaCalendarFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for TalmeriaCalendarFragment; Builder is the factory Dagger uses.
 */
public interface CalendarFragmentSubcomponent
        extends AndroidInjector<TalmeriaCalendarFragment> {
    interface Factory extends AndroidInjector.Factory<TalmeriaCalendarFragment> {}
}
