package com.talmeria.ui.newcalendar.pillreminder.calendar;

import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.helpers.PillReminderScheduler;
import com.talmeria.data.local.db.RemoteConstantsSharedPref;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.remote.TalmeriaNewDataSource;


/**
 * Static setters for the fragment's dependencies. Each one writes a single fragment field directly
 * with no null check, so those fields must stay non-private and visible from this package.
 */
public final class PillReminderCalendarFragment_MembersInjector {
    public static void injectAnalyticsTracker(PillReminderCalendarFragment instance, AnalyticsTracker analyticsTracker) {
        instance.analytics = analyticsTracker;
    }

    public static void injectNewDataSource(PillReminderCalendarFragment instance, TalmeriaNewDataSource dataSource) {
        instance.newDataSource = dataSource;
    }

    public static void injectPillReminderScheduler(PillReminderCalendarFragment instance, PillReminderScheduler reminderScheduler) {
        instance.reminderScheduler = reminderScheduler;
    }

    public static void injectRemoteConstantsSharedPref(PillReminderCalendarFragment instance, RemoteConstantsSharedPref remoteConstants) {
        instance.remoteConstants = remoteConstants;
    }

    public static void injectTranslateSharedPref(PillReminderCalendarFragment instance, TranslateSharedPref translatePref) {
        instance.translatePref = translatePref;
    }
}
