/*
 * Declares a members injector for CycleHistoryFragment, with a Factory creating one per fragment.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.newcalendar.CycleHistoryFragment;

import dagger.android.AndroidInjector;

public interface CalendarScreenSubcomponent extends AndroidInjector<CycleHistoryFragment> {

    interface Factory extends AndroidInjector.Factory<CycleHistoryFragment> {

    }

}
