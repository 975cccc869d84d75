/*
 * Callbacks that PillReminderListFragment implements for the list presenter and list items: delete
 * results, the delete-cause and time dialogs, and loaded reminders.
 */
package com.talmeria.ui.newcalendar.pillreminder.pillreminderlist;

import com.talmeria.data.model.PillReminder;
import com.talmeria.mvp.MvpView;

import java.util.ArrayList;

public interface PillReminderListView extends MvpView {
    void onReminderDeleted(PillReminder pillReminder);

    void showDeleteCauses(PillReminder pillReminder, int i) ;

    void showReminders(ArrayList<PillReminder> pillReminders) ;

    void showTimePicker(PillReminder pillReminder) ;
}
