/*
 * Callbacks the presenter drives: show a reminder with schedule and refresh flags plus an optional
 * changed pill, or report deletion.
 */
package com.talmeria.ui.newcalendar.pillreminder.calendar;

import com.talmeria.data.model.Pill;
import com.talmeria.data.model.PillReminder;
import com.talmeria.mvp.MvpView;

public interface PillReminderCalendarView extends MvpView {
    void showPillReminder(PillReminder pillReminder, boolean scheduleReminder, boolean refreshAdapters, Pill updatedPill);

    void onReminderDeleted();
}
