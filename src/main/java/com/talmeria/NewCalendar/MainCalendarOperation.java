/*
 * Builds the cells of one calendar page, either a month or a week, and marks each day with its
 * flags: selected day, today, saved daily entries, recorded period days, fertile and ovulation
 * days, and projected periods and fertility after the last recorded period. init() must run before
 * any list is built. It creates the day-name writer and the calendar helper, and it caches the
 * default cycle and period lengths, the last period and the last ovulation, which the estimate
 * markers read. days(start, end) fetches the period and daily-setting data once. It then walks the
 * day numbers in ascending order, and the current-period and daily-setting markers remove the head
 * of their fetched list as days pass. getCurrentMonthList joins the day-name headers, the leading
 * blank cells and the month's days into one list with a month title.
 */
package com.talmeria.NewCalendar;

import android.content.Context;
import android.content.res.Resources;

import com.talmeria.ClassContants;
import com.talmeria.Errors.CustomNullPointerException;
import com.talmeria.R;
import com.talmeria.database.PeriodListOrdering;
import com.talmeria.database.PeriodListQueries;
import com.talmeria.helpers.CalendarHelper;
import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.helpers.SharedPrefencesHelper;
import com.talmeria.holders.TalmeriaDaySettingsHolder;
import com.talmeria.holders.PeriodListHolder;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * This class controls the calendar operations in every part.
 */
public class MainCalendarOperation implements ITalmeriaCalendarOperations, ClassContants {

    /**
     * This variable define calendar position's time
     */
    private LocalDate startingTime;

    /**
     * This variable define the selected day
     */
    private int activeDay;

    private WriteDayNames writeDayNames;
    private LocalDateHelper localDateHelper;
    private Context context;
    private PeriodListOrdering periodListOrdering;
    private CalendarHelper calendarHelper;
    private SharedPrefencesHelper sharedPrefencesHelper;
    private PeriodListQueries periodListQueries;
    /**
     * Stored already shifted by -500 in setMonthPosition, so 0 means the starting month itself.
     */
    private int monthPosition;
    private Resources resources;
    /**
     * Cached by init() from shared preferences; the estimate markers divide by the cycle length,
     * so a cycle length of 0 makes their modulo throw ArithmeticException.
     */
    private int defaultCycleLength, defaultPeriodLength;

    /**
     * When this is null, days() skips all period, fertile and estimate marking, because the
     * estimate markers dereference it.
     */
    private PeriodListHolder lastPeriod;

    /**
     * Day number of the last ovulation, used as the anchor that estimated ovulation and fertile
     * days repeat from.
     */
    private int lastOvulation;

    /**
     * Leaves context null, so getResources() and the other context-based fallbacks need their
     * setters to be called first.
     */
    public MainCalendarOperation() {

    }

    public MainCalendarOperation(Context context) {
        this.context = context;
    }

    /**
     * Needs the context. localDateHelper, sharedPrefencesHelper and periodListQueries stay unset
     * here, so their getters build or look up a fallback on each call.
     */
    public MainCalendarOperation init() {
        writeDayNames = new WriteDayNames(context);
        calendarHelper = CalendarHelper.getInstance();
        setDefaultCycleLength(getSharedPrefencesHelper().getDefaultCycleLength());
        setDefaultPeriodLength(getSharedPrefencesHelper().getDefaultPeriodLength());
        setLastPeriod(getPeriodListQueries().getLastPeriod());
        setLastOvulation(getPeriodListQueries().getLastOvulation());
        return this;
    }

    /**
     * for calendar use
     */
    @Override
    public LocalDate getCalendarTime() {
        // For example, a month position of -2 gives the date two months before the starting time.
        return getStartingTime().plusMonths(getMonthPosition());
    }

    /**
     * for calendar use
     */
    @Override
    public int getDayOfWeekByFirstDayOfMonth() {
        int findDayOfWeek;
        try {
            // Uses the first day of the calendar month. The result is -1 when the helper throws
            // CustomNullPointerException, and beforeMonthDays then adds no blank cells.
            findDayOfWeek = getLocalDateHelper().setLocalDate(getCalendarTime().dayOfMonth().withMinimumValue()).findDayOfWeek();
        } catch (CustomNullPointerException e) {
            e.printStackTrace();
            findDayOfWeek = -1;
        }
        return findDayOfWeek;
    }

    /**
     * for calendar use
     */
    @Override
    public int getDayOfWeekByLastDayOfMonth() {
        int findDayOfWeek;

        try {
            findDayOfWeek = getLocalDateHelper().setLocalDate(getCalendarTime().dayOfMonth().withMaximumValue()).findDayOfWeek();
        } catch (CustomNullPointerException e) {
            e.printStackTrace();
            findDayOfWeek = -1;
        }
        return findDayOfWeek;

    }

    /**
     * If the period elapsed cycle period is greater than 14 days for calendar use
     */
    @Override
    public boolean isElapsedCycleBetweenPeriods() {
        // Reads preferences directly rather than the cached defaults; for example, cycle 28 and
        // period 5 give 23 > 14, which is true.
        return (getSharedPrefencesHelper().getDefaultCycleLength() - getSharedPrefencesHelper().getDefaultPeriodLength()) > 14;
    }

    /**
     * mark the selected day
     *
     */
    @Override
    public void markActiveDay(int currentday, int start, int end, TalmeriaDaySettingsHolder daySettings) {
        // Only one case applies. If the stored active day lies inside the range, only that day is
        // marked. Otherwise, on any month other than the starting one the first day of the range
        // is marked, and on the starting month today is marked.
        if (getActiveDay() >= start && getActiveDay() <= end) {// Check if working monthly
            if (getActiveDay() == currentday) { //if active day is equal to current day
                daySettings.setActive_day(true);
            }
        } else if (getMonthPosition() != 0 && start == currentday) { // if working in different months
            daySettings.setActive_day(true);
        } else if (getMonthPosition() == 0 && currentday == getLocalDateHelper().getToday()) {// if working in currentMonth
            daySettings.setActive_day(true);
        }
    }

    /**
     * Mark today
     *
     */
    @Override
    public void markToday(int currentDay, TalmeriaDaySettingsHolder daysSettings) {
        if (currentDay == LocalDateHelper.getInstance().getToday()) { //if today
            daysSettings.setToday(true);
        }
    }

    @Override
    public void markBeginOfMonthForEachMonth(int startday, int currentDay, TalmeriaDaySettingsHolder daysSettings) {

    }

    /**
     * It is check the current date less than the first period detail.
     *
     */
    @Override
    public void lowerPeriodTimeControl(int currentDay, PeriodListHolder periodListHolder, TalmeriaDaySettingsHolder daysSettings) {
        // Covers a period that began before the range, from the range start through its end day.
        // For example, a start of 10 and a current day of 12 give index 2, shown as 3.
        if (periodListHolder != null && currentDay <= periodListHolder.getPeriod_end()) {
            daysSettings.setPeriod(true).setStandart_day_content(getPeriodContent(currentDay - periodListHolder.getPeriod_start()));
        }
    }

    /**
     * It is check the current date higher than the last period detail.
     *
     */
    @Override
    public void higherPeriodTimeControl(int currentDay, PeriodListHolder period, TalmeriaDaySettingsHolder daysSettings) {
        // Only a period with more than 14 elapsed days projects fertile days back into the range,
        // using its start.
        if (period != null && period.getElapsed() > 14) {
            defineFertileDays(currentDay, period, daysSettings);
        }
    }

    /**
     * It is check the current date for current period detail.
     *
     */
    @Override
    public void currentPeriodTimeControl(int currentDay, List<PeriodListHolder> periodListHolder, TalmeriaDaySettingsHolder daysSettings) {
        // The head of the list is treated as the period being reached next. It is removed on its
        // end day so the following period becomes the head. The local reference still lets fertile
        // days be checked for it on that same day.
        if (periodListHolder.size() > 0) {
            PeriodListHolder period = periodListHolder.get(0);
            if (currentDay >= period.getPeriod_start() && currentDay <= period.getPeriod_end()) {
                daysSettings.setPeriod(true).setStandart_day_content(getPeriodContent(currentDay - period.getPeriod_start()));
            }
            if (currentDay == period.getPeriod_end()) {
                periodListHolder.remove(0);
            }
            if (period.getElapsed() > 14) {
                defineFertileDays(currentDay, period, daysSettings);
            }
        }
    }

    /**
     * It is define the fertility days.
     *
     */
    @Override
    public void defineFertileDays(int currentDay, PeriodListHolder nextperiod, TalmeriaDaySettingsHolder daysSettings) {
        // Ovulation is placed 14 days before the given period's start, so a start of 40 gives 26.
        // The fertile window comes from the calendar helper, and an ovulation day is never also
        // marked fertile here.
        int ovulation = nextperiod.getPeriod_start() - 14;
        int lowerFertile = calendarHelper.getBeforeFertilityDay(ovulation);
        int biggerFertile = calendarHelper.getAfterFertilityDay(ovulation);
        if (currentDay == ovulation) {
            daysSettings.setOvulation(true).setStandart_day_content(getOvulationDayContent());
        } else if (currentDay >= lowerFertile && currentDay <= biggerFertile ) {
            daysSettings.setFertile(true).setStandart_day_content(getFertileDayContent());
        }
    }

    /**
     * It is check the current date for future period detail.
     *
     */
    @Override
    public void markEstimatePeriods(int currentDay, TalmeriaDaySettingsHolder daysSettings) {
        // Projects periods every cycle from the last period's start. For example, with start 100,
        // end 104, cycle 28 and period length 5: day 128 gives elapsed 28 and difference 0, so
        // estimate day 1; day 132 gives difference 4, so day 5; day 133 gives difference 5, which
        // is not marked.
        if (currentDay > getLastPeriod().getPeriod_end()) {
            int day_elapsed = currentDay - getLastPeriod().getPeriod_start();
            int diference = day_elapsed % getDefaultCycleLength();
            if (diference >= 0 && diference < getDefaultPeriodLength() && day_elapsed >= getDefaultPeriodLength()) {
                daysSettings.setEstimate_period(true).setStandart_day_content(getEstimatePeriodContent(diference));
            }
        }
    }

    @Override
    public void markEstimateOvulationDays(int currentDay, TalmeriaDaySettingsHolder daysSettings) {
        if (currentDay > getLastPeriod().getPeriod_end()) {
            // Marks every whole cycle after the last ovulation. The first one, where elapsed
            // equals the cycle, gets the ovulation flag, and later ones get estimate flags. For
            // example, with last ovulation 114 and cycle 28, day 142 is ovulation and day 170 is
            // an estimate.
            int day_elapsed = currentDay - getLastOvulation();
            int diference = day_elapsed % getDefaultCycleLength();
            if (diference == 0) {
                if (day_elapsed == getDefaultCycleLength()) {
                    daysSettings.setOvulation(true).setStandart_day_content(getOvulationDayContent());
                } else {
                    daysSettings.setEstimate_ovulation(true).setStandart_day_content(getEstimateOvulationDayContent());

                }
            }
        }
    }

    @Override
    public void markEstimateFertileDays(int currentDay, TalmeriaDaySettingsHolder daysSettings) {
        if (currentDay > getLastPeriod().getPeriod_end()) {
            int day_elapsed = currentDay - getLastOvulation();
            int diference = day_elapsed % getDefaultCycleLength();
            // The window runs from 5 days before to 2 days after each projected ovulation. With
            // cycle 28 and last ovulation 114, day 137 gives difference 23, which lies inside the
            // first cycle's range 23 to 30, so it is marked fertile rather than estimated.
            if (diference >= getDefaultCycleLength() - 5 || diference <= 2) {
                if (day_elapsed >= getDefaultCycleLength() - 5 && day_elapsed <= getDefaultCycleLength() + 2) {
                    daysSettings.setFertile(true).setStandart_day_content(getFertileDayContent());
                } else {
                    daysSettings.setEstimate_fertile(true).setStandart_day_content(getEstimateFertileDayContent());
                }
            }
        }

    }

    @Override
    public void markDaySettings(int currentDay, TalmeriaDaySettingsList list, TalmeriaDaySettingsHolder daySettings) {
        // Relies on days arriving in ascending order and the list head being the earliest
        // remaining entry. It copies only fields that hold a value, meaning non-empty strings and
        // numbers above -1, then drops the matched entry.
        if (list.size() > 0) {
            TalmeriaDaySettingsHolder holder = list.get(0);
            if (holder.getDate() == currentDay) {
                if (holder.getSex().length() > 0)
                    daySettings.setSex(holder.getSex());
                if (holder.getNote().length() > 0)
                    daySettings.setNote(holder.getNote());
                if (holder.getFlow() > -1f)
                    daySettings.setFlow(holder.getFlow());
                if (holder.getPain() > -1)
                    daySettings.setPain(holder.getPain());
                if (holder.getMood() > -1)
                    daySettings.setMood(holder.getMood());
                if (holder.getSymptoms().length() > 0)
                    daySettings.setSymptoms(holder.getSymptoms());
                list.remove(0);
            }
        }
    }

    /**
     * It is add days before month's first day
     *
     * @return List daysSettingses
     */
    public List<TalmeriaDaySettingsHolder> beforeMonthDays() {
        List<TalmeriaDaySettingsHolder> daysSettingses = new ArrayList<>();
        // Each blank cell has day 0. For example, a first weekday value of 3 adds two blanks
        // before day 1.
        for (int i = 0; i < getDayOfWeekByFirstDayOfMonth() - 1; i++) {
            TalmeriaDaySettingsHolder daySettings = new TalmeriaDaySettingsHolder();
            daySettings.setDay(0);
            daysSettingses.add(daySettings);
        }
        return daysSettingses;
    }

    /**
     * It is start period from first day and end period for last day.
     *
     * @return List daysSettingses
     */
    public List<TalmeriaDaySettingsHolder> days(int start, int end) {
        List<TalmeriaDaySettingsHolder> daysSettingses = new ArrayList<>();

        // The lookups run once per build, not per day, so each day reuses these results.
        PeriodListHolder lowerPeriod = getPeriodListQueries().getLowerPeriodThanGivenDay(start);
        PeriodListHolder higherPeriod = getPeriodListQueries().getHigherPeriodThanGivenDay(end);
        getPeriodListQueries().getLastPeriod();
        List<PeriodListHolder> betweenPeriods = getPeriodListQueries().getBetweenTwoDaysPeriod(start, end);
        TalmeriaDaySettingsList talmeriaDaySettingsList = getPeriodListQueries().getBetweenDateDailySettings(start, end);
        for (int currentDay = start; currentDay <= end; currentDay++) {
            TalmeriaDaySettingsHolder daySettings = new TalmeriaDaySettingsHolder();
            markActiveDay(currentDay, start, end, daySettings);
            markToday(currentDay, daySettings);
            markDaySettings(currentDay, talmeriaDaySettingsList, daySettings);
            // The order of calls matters, because each later marker overwrites the day's content
            // text. For example, on a projected ovulation day the ovulation marker runs after the
            // fertile marker, so the ovulation text wins while the fertile flag stays set.
            if(getLastPeriod() != null) {
                lowerPeriodTimeControl(currentDay, lowerPeriod, daySettings);
                currentPeriodTimeControl(currentDay, betweenPeriods, daySettings);
                higherPeriodTimeControl(currentDay, higherPeriod, daySettings);
                markEstimatePeriods(currentDay, daySettings);
                markEstimateFertileDays(currentDay, daySettings);
                markEstimateOvulationDays(currentDay, daySettings);
            }
            // The day number is converted back to a date only to get the day of the month shown in
            // the cell.
            int talmeriaDay = getLocalDateHelper().getLocalDateOfDay(currentDay).getDayOfMonth();
            daySettings.setDate(currentDay);
            daySettings.setDay(talmeriaDay);
            daysSettingses.add(daySettings);
        }
        return daysSettingses;
    }

    /**
     * It is start for day of month first, finish day of month last.
     *
     * @return List daysSettingses
     */
    public List<TalmeriaDaySettingsHolder> currentMonth() {
        // Converts the first and last dates of the calendar month into the day numbers that days()
        // walks.
        int start = getLocalDateHelper().getDayOfTotaly(getCalendarTime().dayOfMonth().withMinimumValue());
        int end = getLocalDateHelper().getDayOfTotaly(getCalendarTime().dayOfMonth().withMaximumValue());
        return days(start, end);
    }

    /**
     * It is returns a week
     *
     * @return List currentWeek
     */
    public List<TalmeriaDaySettingsHolder> currentWeek(int today) {
        int start = getLocalDateHelper().getFirstDayOfWeek(today);
        // A week is seven consecutive day numbers starting from the helper's first day of the
        // week.
        int end = (start + 6);
        return days(start, end);
    }

    /**
     * It returns the current month of the list.
     *
     * @return TalmeriaDaySettingsList
     */
    public TalmeriaDaySettingsList getCurrentMonthList() {
        TalmeriaDaySettingsList daysSettingses = new TalmeriaDaySettingsList();
        // Grid positions depend on this order: day-name headers first, then leading blanks, then
        // the month's days.
        daysSettingses.addAll(getWriteDayNames().getDayNamesList());
        daysSettingses.addAll(beforeMonthDays());
        daysSettingses.addAll(currentMonth());
        // The title is formatted from the calendar month's year and month, using day 1.
        daysSettingses.setMonthName(getLocalDateHelper().jodaDateFormatter("f_long_month_and_year", getCalendarTime().getYear(),
                getCalendarTime().getMonthOfYear(), 1)); //set month name
        return daysSettingses;
    }

    /**
     * It returns current week of the list.
     *
     * @return TalmeriaDaySettingsList
     */
    public TalmeriaDaySettingsList getCurrentWeekList(int day) {
        TalmeriaDaySettingsList daysSettingses = new TalmeriaDaySettingsList();
        daysSettingses.addAll(getWriteDayNames().getDayNamesList());
        daysSettingses.addAll(currentWeek(day));
        return daysSettingses;
    }

    private String getPeriodContent(int i) {
        // The index counts from zero, so the text shows one more; index 0 reads as 1.
        return String.format(getResources().getString(R.string.regl_about_detail), i + 1);
    }

    private String getEstimatePeriodContent(int i) {
        return String.format(getResources().getString(R.string.regl_estimate_about_detail), i + 1);
    }

    private String getOvulationDayContent() {
        return String.format(getResources().getString(R.string.pregnancy_about_detail),
                getResources().getString(R.string.fertility_possibility_high).toLowerCase());
    }


    private String getEstimateOvulationDayContent() {
        return String.format(getResources().getString(R.string.pregnancy_estimate_about_detail), getResources().getString(R.string.fertility_possibility_high).toLowerCase());
    }

    public String getFertileDayContent() {
        return String.format(getResources().getString(R.string.pregnancy_about_detail), getResources().getString(R.string.fertility_possibility_medium).toLowerCase());
    }

    public String getEstimateFertileDayContent() {
        return String.format(getResources().getString(R.string.pregnancy_estimate_about_detail), getResources().getString(R.string.fertility_possibility_medium).toLowerCase());
    }


    public LocalDate getStartingTime() {
        // While unset, each call returns a new LocalDate for today, so the page anchors on the
        // current date.
        return startingTime == null ? new LocalDate() : startingTime;
    }

    public MainCalendarOperation setStartingTime(LocalDate startingTime) {
        this.startingTime = startingTime;
        return this;
    }

    public int getMonthPosition() {
        return monthPosition;
    }

    public MainCalendarOperation setMonthPosition(int monthPosition) {
        // The pager position is centred on 500. For example, 498 becomes -2, two months back, and
        // 500 becomes 0.
        this.monthPosition = monthPosition - 500;
        return this;
    }

    public int getActiveDay() {
        return activeDay;
    }

    public MainCalendarOperation setActiveDay(int activeDay) {
        this.activeDay = activeDay;
        return this;
    }

    public LocalDateHelper getLocalDateHelper() {
        // While unset, a new helper bound to the calendar time is created on every call.
        return localDateHelper == null ? new LocalDateHelper(getCalendarTime()) : localDateHelper;
    }

    public MainCalendarOperation setLocalDateHelper(LocalDateHelper localDateHelper) {
        this.localDateHelper = localDateHelper;
        return this;
    }

    public PeriodListOrdering getPeriodListOrdering() {
        return periodListOrdering == null ? PeriodListOrdering.getInstance(context) : periodListOrdering;
    }

    public MainCalendarOperation setPeriodListOrdering(PeriodListOrdering periodListOrdering) {
        this.periodListOrdering = periodListOrdering;
        return this;
    }

    public SharedPrefencesHelper getSharedPrefencesHelper() {
        return sharedPrefencesHelper == null ? SharedPrefencesHelper.sharedPrefencesHelper(context) : sharedPrefencesHelper;
    }

    public MainCalendarOperation setSharedPrefencesHelper(SharedPrefencesHelper sharedPrefencesHelper) {
        this.sharedPrefencesHelper = sharedPrefencesHelper;
        return this;
    }

    public PeriodListQueries getPeriodListQueries() {
        return periodListQueries == null ? PeriodListQueries.getInstance(context).init() : periodListQueries;
    }

    public MainCalendarOperation setPeriodListQueries(PeriodListQueries periodListQueries) {
        this.periodListQueries = periodListQueries;
        return this;
    }

    public WriteDayNames getWriteDayNames() {
        // Thrown unless init() has run, because only init() creates the day-name writer.
        if (writeDayNames == null) {
            throw new NullPointerException("writeDayNames nesnesi doldurulmamış.");
        }
        return writeDayNames;
    }

    public MainCalendarOperation setDefaultCycleLength(int defaultCycleLength) {
        this.defaultCycleLength = defaultCycleLength;
        return this;
    }

    public int getDefaultCycleLength() {
        return defaultCycleLength;
    }

    public MainCalendarOperation setDefaultPeriodLength(int defaultPeriodLength) {
        this.defaultPeriodLength = defaultPeriodLength;
        return this;
    }

    public int getDefaultPeriodLength() {
        return defaultPeriodLength;
    }

    public MainCalendarOperation setLastPeriod(PeriodListHolder lastPeriod) {
        this.lastPeriod = lastPeriod;
        return this;
    }

    public PeriodListHolder getLastPeriod() {
        return lastPeriod;
    }

    public MainCalendarOperation setLastOvulation(int lastOvulation) {
        this.lastOvulation = lastOvulation;
        return this;
    }

    public int getLastOvulation() {
        return lastOvulation;
    }

    public Resources getResources() {
        // Falls back to the context's resources, so either a context or a setter call is required.
        return resources == null ? context.getResources() : resources;
    }

    public MainCalendarOperation setResources(Resources resources) {
        this.resources = resources;
        return this;
    }
}
