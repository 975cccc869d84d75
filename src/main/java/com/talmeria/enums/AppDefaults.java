/*
 * Shared defaults for cycle, period, notification and time settings, all held as public mutable
 * statics.
 */
package com.talmeria.enums;

public final class AppDefaults {

    /**
     * Captured once when the class loads, so the value does not move past midnight while the
     * process runs.
     */
    public static org.threeten.bp.LocalDate today = org.threeten.bp.LocalDate.now();
    public static int cycleLength = 28;
    public static int lutealLength = 14;
    public static int periodLength = 5;
    public static int notificationLeadDays = 4;
    public static String notificationTime = "08:00";
    public static String midnightTime = "00:00:00";
    public static String eveningTime = "20:00";
    public static int maxItems = 200;

}
