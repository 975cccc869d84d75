/*
 * Contract for the add screen, which receives the reminder the server stored.
 */
package com.talmeria.ui.newcalendar.pillreminder.pillreminderadd;

import com.talmeria.data.model.PillReminder;
import com.talmeria.mvp.MvpView;

public interface PillReminderAddView extends MvpView {
    void onReminderSaved(PillReminder pillReminder);
}
