/*
 * Screen-side actions for notification extras: an insert-period dialog, period or delay inserts
 * for a date, notification removal and dropping the extras.
 */
package com.talmeria.NewCalendar;

public interface ICalendarExtrasListener {
    void showInsertPeriodDialog(String notification_content_for_date_query, String mSharedPrefencesHelper);

    void insertNewReglAndShowSnackbar(int reference_date);

    void insertReglDelayAndShowSnackbar(int reference_date);

    void removeNotification(int notification_id);

    void truncateExtras();
}
