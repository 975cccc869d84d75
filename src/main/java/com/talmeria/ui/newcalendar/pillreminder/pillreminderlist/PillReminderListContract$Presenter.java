/*
 * Base presenter for the reminder list. It binds to a PillReminderListView and gives load, delete
 * and time-update empty defaults, which PillReminderListPresenter overrides with server calls.
 */
package com.talmeria.ui.newcalendar.pillreminder.pillreminderlist;

import com.talmeria.data.model.PillReminder;
import com.talmeria.mvp.MainPresenterImpl;

public class PillReminderListContract$Presenter extends MainPresenterImpl<PillReminderListView> {
    public void deleteReminder(PillReminder pillReminder, int i) {
    }

    public void loadReminders() {
    }

    public void updateReminderTime(PillReminder pillReminder) {
    }

    public PillReminderListContract$Presenter(PillReminderListView pillReminderListView) {
        super(pillReminderListView);
    }
}
