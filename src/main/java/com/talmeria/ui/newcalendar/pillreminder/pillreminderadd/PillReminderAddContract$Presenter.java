/*
 * Base presenter for the add-reminder screen. It binds to a PillReminderAddView and gives
 * savePillReminder an empty default, which PillReminderPresenter overrides.
 */
package com.talmeria.ui.newcalendar.pillreminder.pillreminderadd;

import com.talmeria.data.model.PillReminder;
import com.talmeria.mvp.MainPresenterImpl;

public class PillReminderAddContract$Presenter extends MainPresenterImpl<PillReminderAddView> {
    public void savePillReminder(PillReminder pillReminder) {
    }

    public PillReminderAddContract$Presenter(PillReminderAddView pillReminderAddView) {
        super(pillReminderAddView);
    }
}
