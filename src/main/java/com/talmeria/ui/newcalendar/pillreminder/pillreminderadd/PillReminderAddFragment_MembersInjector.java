package com.talmeria.ui.newcalendar.pillreminder.pillreminderadd;

import com.talmeria.helpers.PillReminderScheduler;
import com.talmeria.dialog.DialogHelper;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.remote.TalmeriaNewDataSource;

/**
 * Static setters that write dependencies into the fragment's package-visible fields. They must run
 * before onCreate, because createPresenter reads dataSource and translatePref there.
 */
public final class PillReminderAddFragment_MembersInjector implements t.a<PillReminderAddFragment> {
    public static void injectUserSession(PillReminderAddFragment pillReminderAddFragment, DialogHelper dialogHelper) {
        pillReminderAddFragment.userSession = dialogHelper;
    }

    public static void injectDataSource(PillReminderAddFragment pillReminderAddFragment, TalmeriaNewDataSource talmeriaNewDataSource) {
        pillReminderAddFragment.dataSource = talmeriaNewDataSource;
    }

    public static void injectCalendarSync(PillReminderAddFragment pillReminderAddFragment, PillReminderScheduler pillReminderScheduler) {
        pillReminderAddFragment.calendarSync = pillReminderScheduler;
    }

    public static void injectTranslatePref(PillReminderAddFragment pillReminderAddFragment, TranslateSharedPref translateSharedPref) {
        pillReminderAddFragment.translatePref = translateSharedPref;
    }

  public static void injectDialogHelper(PillReminderAddFragment instance, DialogHelper value) {
    instance.userSession = value;
  }

  public static void injectNewDataSource(PillReminderAddFragment instance, TalmeriaNewDataSource value) {
    instance.dataSource = value;
  }

  public static void injectPillReminderScheduler(PillReminderAddFragment instance, PillReminderScheduler value) {
    instance.calendarSync = value;
  }

  public static void injectTranslateSharedPref(PillReminderAddFragment instance, TranslateSharedPref value) {
    instance.translatePref = value;
  }
}
