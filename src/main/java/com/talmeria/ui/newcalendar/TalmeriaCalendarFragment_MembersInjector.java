/*
 * Assigns each dependency of a TalmeriaCalendarFragment into its field, one static method per
 * dependency, and writes whatever value is passed without checks, so a later call replaces an
 * earlier one.
 */
package com.talmeria.ui.newcalendar;

import com.talmeria.data.local.db.RemoteConstantsSharedPref;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.helpers.AnalyticsTracker;

/**
 * Writes dependencies straight into TalmeriaCalendarFragment fields, so those fields must stay
 * non-private and in this package.
 */
public final class TalmeriaCalendarFragment_MembersInjector {
    public static void injectAnalyticsTracker(TalmeriaCalendarFragment fragment, AnalyticsTracker analyticsTracker) {
        fragment.analytics = analyticsTracker;
    }

    /**
     * Fills talmeRiaDataSource, while the other data source, newDataSource, is set by
     * injectNewDataSource.
     */
    public static void injectDataSource(TalmeriaCalendarFragment fragment, TalmeRiaDataSource talmeRiaDataSource) {
        fragment.talmeRiaDataSource = talmeRiaDataSource;
    }

    public static void injectNewDataSource(TalmeriaCalendarFragment fragment, TalmeriaNewDataSource talmeriaNewDataSource) {
        fragment.newDataSource = talmeriaNewDataSource;
    }

    public static void injectRemoteConstantsSharedPref(TalmeriaCalendarFragment fragment, RemoteConstantsSharedPref remoteConstantsSharedPref) {
        fragment.remoteConstantsSharedPref = remoteConstantsSharedPref;
    }

    public static void injectTranslateSharedPref(TalmeriaCalendarFragment fragment, TranslateSharedPref translateSharedPref) {
        fragment.translateSharedPref = translateSharedPref;
    }
}
