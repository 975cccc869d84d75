package com.talmeria.ui.newcalendar.pillreminder.calendar;

import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.helpers.PillReminderScheduler;
import com.talmeria.data.local.db.RemoteConstantsSharedPref;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.remote.TalmeriaNewDataSource;

import t.a;

/**
 * Static setters for the fragment's dependencies. Each one writes a single fragment field directly
 * with no null check, so those fields must stay non-private and visible from this package.
 */
public final class PillReminderCalendarFragmentInjector implements a<PillReminderCalendarFragment> {
    public static void injectAnalytics(PillReminderCalendarFragment instance, AnalyticsTracker analyticsTracker) {
        instance.analytics = analyticsTracker;
    }

    public static void injectDataSource(PillReminderCalendarFragment instance, TalmeriaNewDataSource dataSource) {
        instance.newDataSource = dataSource;
    }

    public static void injectReminderScheduler(PillReminderCalendarFragment instance, PillReminderScheduler reminderScheduler) {
        instance.reminderScheduler = reminderScheduler;
    }

    public static void injectRemoteConstants(PillReminderCalendarFragment instance, RemoteConstantsSharedPref remoteConstants) {
        instance.remoteConstants = remoteConstants;
    }

    public static void injectTranslator(PillReminderCalendarFragment instance, TranslateSharedPref translatePref) {
        instance.translatePref = translatePref;
    }
}
