package com.talmeria;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The older classes keep context-bound singletons in static fields. On a device they live as long
 * as the app's process; Robolectric gives each test a new application in the same class loader, so
 * each test starts with them cleared, as a new process would.
 */
final class OldSingletons {
    private static final String[] HOLDERS = {
            "database.PeriodListOrdering", "database.PeriodListQueries", "debughelper.DbTestHelper",
            "helpers.AnalyticsHelper", "helpers.AuthorizeHelper", "helpers.DesignSnackBarHelper", "helpers.LocalDateHelper",
            "helpers.PepzineHelper", "helpers.PeriodDates", "helpers.SharedPrefencesHelper", "helpers.ToolbarColorized",
            "helpers.UserHelper", "helpers.UserInformationsHelper", "helpers.VersionControlHelper", "NewCalendar.CalendarIcons",
            "DaySettings.PeriodStatement"};

    private OldSingletons() {
    }

    static void clear() {
        try {
            for (String name : HOLDERS) {
                for (Field field : Class.forName("com.talmeria." + name).getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && !field.getType().isPrimitive()) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            }
            TalmeriaCalendarActivity.setActiveDay(-1);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
