/*
 * Presenter for the pill reminder calendar, bound to its PillReminderCalendarView through the
 * MainPresenterImpl constructor. The fragment holds it under this type and calls these methods to
 * load, retime, mark or delete a reminder.
 */
package com.talmeria.ui.newcalendar.pillreminder.calendar;

import com.talmeria.data.model.PillReminder;
import com.talmeria.mvp.MainPresenterImpl;

public class PillReminderCalendarContract$Presenter extends MainPresenterImpl<PillReminderCalendarView> {

    public PillReminderCalendarContract$Presenter(PillReminderCalendarView view) {
        super(view);
    }

    public void updateReminderTime(int id, String time) {
    }

    public void deleteReminder(PillReminder reminder) {
    }

    public void loadReminder(int reminderId) {
    }

    /**
     * The fragment passes 1 for a pill taken and 0 for one forgotten.
     */
    public void markPillTaken(PillReminder pillReminder, String date, int isTaken) {
    }
}
