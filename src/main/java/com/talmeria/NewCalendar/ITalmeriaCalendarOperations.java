/*
 * Operations a calendar month view uses to build its days: the month shown, the weekday of its
 * first and last days, and steps that mark each day holder with recorded periods, estimated
 * periods, ovulation and fertile days, month starts, today and the active day.
 */
package com.talmeria.NewCalendar;

import com.talmeria.holders.TalmeriaDaySettingsHolder;
import com.talmeria.holders.PeriodListHolder;

import java.util.List;

import org.joda.time.LocalDate;

public interface ITalmeriaCalendarOperations {
    LocalDate getCalendarTime();
    int getDayOfWeekByFirstDayOfMonth();
    int getDayOfWeekByLastDayOfMonth();
    boolean isElapsedCycleBetweenPeriods();
    /**
     * Takes the whole list of period pairs plus a status int, while the higher and lower checks
     * take a single pair.
     */
    void currentPeriodTimeControl(int currentPeriodStatus, List<PeriodListHolder> periodPairList, TalmeriaDaySettingsHolder daySettings);
    void higherPeriodTimeControl(int checkingDayOfWeek, PeriodListHolder periodPairList, TalmeriaDaySettingsHolder daySettings);
    void lowerPeriodTimeControl(int checkingDayOfWeek, PeriodListHolder periodPairList, TalmeriaDaySettingsHolder daySettings);

    void markEstimatePeriods(int checkingDayOfWeek, TalmeriaDaySettingsHolder daySettings);
    void markEstimateOvulationDays(int checkingDayOfWeek, TalmeriaDaySettingsHolder daySettings);
    void markEstimateFertileDays(int checkingDayOfWeek, TalmeriaDaySettingsHolder daySettings);
    void markBeginOfMonthForEachMonth(int checkingDayOfWeek, int daysOfMonth, TalmeriaDaySettingsHolder daySettings);
    void markToday(int dayOfMonth, TalmeriaDaySettingsHolder daySettings);
    void defineFertileDays(int dayOfWeek, PeriodListHolder periodPair, TalmeriaDaySettingsHolder daySettings);
    void markDaySettings(int dayOfWeek, TalmeriaDaySettingsList daySettingses, TalmeriaDaySettingsHolder daySettings);
    void markActiveDay(int daysOfMonth, int dayOfWeekByMonth, int dayOfMonth, TalmeriaDaySettingsHolder daySettings);
}
