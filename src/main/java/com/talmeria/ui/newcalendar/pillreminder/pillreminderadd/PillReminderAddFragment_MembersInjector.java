package com.talmeria.ui.newcalendar.pillreminder.pillreminderadd;

import com.talmeria.helpers.PillReminderScheduler;
import com.talmeria.dialog.DialogHelper;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Static setters that write dependencies into the fragment's package-visible fields. They must run
 * before onCreate, because createPresenter reads dataSource and translatePref there.
 */
public final class PillReminderAddFragment_MembersInjector {
    public static void injectDialogHelper(PillReminderAddFragment pillReminderAddFragment, DialogHelper dialogHelper) {
        pillReminderAddFragment.dialogHelper = dialogHelper;
    }

    public static void injectNewDataSource(PillReminderAddFragment pillReminderAddFragment, TalmeriaNewDataSource talmeriaNewDataSource) {
        pillReminderAddFragment.dataSource = talmeriaNewDataSource;
    }

    public static void injectPillReminderScheduler(PillReminderAddFragment pillReminderAddFragment, PillReminderScheduler pillReminderScheduler) {
        pillReminderAddFragment.reminderScheduler = pillReminderScheduler;
    }

    public static void injectTranslateSharedPref(PillReminderAddFragment pillReminderAddFragment, TranslateSharedPref translateSharedPref) {
        pillReminderAddFragment.translatePref = translateSharedPref;
    }
}
