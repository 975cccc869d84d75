/*
 * Works out the headline and date text for the user's cycle state on a given day and hands them to
 * an optional listener. A caller takes the shared instance, calls init with a context, the day
 * number and the cycle information holder, may set a listener, then calls run. run picks one of
 * five cases from the holder's data and the day; each define method fills printTitle and printDate
 * from string resources, and the listener then receives both. Day numbers use LocalDateHelper's
 * count, where 1 January 1970 is day 1.
 */
package com.talmeria.helpers;

import android.content.Context;
import android.content.res.Resources;

import com.talmeria.Interfaces.IDefineCircleStatementsListener;
import com.talmeria.R;
import com.talmeria.database.PeriodListOrdering;
import com.talmeria.holders.TalmeriaCircleInformationsHolder;
import com.talmeria.holders.PeriodListHolder;

/**
 * <h1>PeriodDates</h1>
 * <p>
 *     Kullanıcının o anki döngü durumuna göre ekrana basılacak başlık ve tarih metinlerini
 *     hesaplar ve varsa dinleyiciye iletir.
 * </p>
 */
public class PeriodDates {

    /**
     * Single shared instance, so every init overwrites the state left by the previous caller.
     */
    public static PeriodDates periodDates;
    public Context mContext;
    public Resources resources;
    public LocalDateHelper mLocalDateHelper;
    /**
     * Day number of the first expected period; run sets it only when there is no current or
     * recorded upcoming period.
     */
    public int elapsedExpectedPeriodDay;
    public PeriodListOrdering periodListOrdering;
    /**
     * The day being described, as a LocalDateHelper day count.
     */
    public int date;
    public String printTitle;
    public String printDate;
    public static final byte IN_PERIOD = 0,
                             COUNT_TO_ABSOLUTE_PERIOD = 1,
                             COUNT_TO_ESTIMATE_PERIOD = 2,
                             ESTIMATE_PERIOD_DAY = 3,
                             PASSED_PERIOD_DAY = 4,
                             IN_FERTILE = 5,
                             IN_FREE = 6;


    private TalmeriaCircleInformationsHolder mInformationsHolder;

    public IDefineCircleStatementsListener definePeriodStatementsListener;

    public static PeriodDates getInstance() {
        if (periodDates == null) {
            periodDates = new PeriodDates();
        }
        return periodDates;
    }

    /**
     * Must come before run or any define method: it sets resources and the date helper, and
     * getmLocalDateHelper throws if it was skipped.
     */
    public PeriodDates init(Context context, int date,
                            TalmeriaCircleInformationsHolder informationsHolder) {
        this.mContext = context;
        this.date = date;
        this.mInformationsHolder = informationsHolder;
        this.resources = mContext.getResources();
        this.mLocalDateHelper = LocalDateHelper.getInstance();
        return this;
    }

    public PeriodDates defineBasicInformation(IDefineCircleStatementsListener listener) {
        this.definePeriodStatementsListener = listener;
        return this;
    }

    public PeriodDates setPeriodListOrdering(PeriodListOrdering periodListOrdering) {
        this.periodListOrdering = periodListOrdering;
        return this;
    }

    public PeriodListOrdering getPeriodListOrdering() {
        return periodListOrdering;
    }

    public PeriodDates run() {
        // A positive day of period means a period is under way and takes priority over both other
        // cases.
        int elapsedDay = getmInformationsHolder().getDayOfRegl();
        PeriodListHolder biggerPeriod = getmInformationsHolder().getmBiggerPeriod();
        if (elapsedDay > 0) {
            define_in_period_section(elapsedDay);
        } else if (biggerPeriod != null) {
            define_count_to_absolute_period(biggerPeriod.getPeriod_start());
        } else {
            setElapsedExpectedPeriodDay(getmInformationsHolder().getFirstExpectedPeriod());
            // Before, on or after the expected start, e.g. day 100 against expected day 104 counts
            // down 4 days.
            if (getDate() < getElapsedExpectedPeriodDay()) {
                define_count_estimate_period(getElapsedExpectedPeriodDay());
            } else if (getElapsedExpectedPeriodDay() == getDate()) {
                define_estimate_period_day(getElapsedExpectedPeriodDay());
            } else {
                define_passed_period_day(getElapsedExpectedPeriodDay());
            }
        }

        // The title is sent before the date; with no listener the results are only kept in the
        // fields.
        if (definePeriodStatementsListener != null) {
            definePeriodStatementsListener.printTitle(getPrintTitle());
            definePeriodStatementsListener.printDate(getPrintDate());
        }

        return this;
    }

    /**
     * Steps back day_of_period minus 1 whole days in milliseconds; the long literal keeps the
     * product in long arithmetic, e.g. day 3 moves 172800000 ms earlier.
     */
    public String findStartDayOfPeriod(int day_of_period, long today) {
        long find_date = today - (day_of_period - 1) * 86400000L;
        return DateHelper.dateFormatter("f_day_monthname_year", find_date);

    }

    public void define_in_period_section(int day_of_period) {
        setPrintTitle(String.format(getResources().getString(R.string.in_period_section_title),
                day_of_period));

        // The current day counts as day 1 of the period, so day 3 on day 100 gives a start of day
        // 98.
        int starting_date = getDate() - (day_of_period - 1);
        String date = getmLocalDateHelper().jodaStandartDateFormatter(starting_date);
        date = String.format(getResources().getString(R.string.in_period_print_date), date);
        setPrintDate(date);
    }

    public void define_count_to_absolute_period(int bigger_day) {
        // Days left until the recorded period, e.g. day 110 minus day 100 gives 10.
        int day = bigger_day - getDate();
        setPrintTitle(String.format(getResources().getString(R.string.count_to_period), day));
        setPrintDate(String.format(getResources().getString(R.string.expected_print_date),
                getmLocalDateHelper().jodaStandartDateFormatter(bigger_day)));
    }

    public void define_count_estimate_period(int expected_day) {
        int elapsed = expected_day - getDate();
        setPrintTitle(String.format(getResources().getString(R.string.count_to_period), elapsed));
        // getDate() plus elapsed equals expected_day, so the shown date is the expected start.
        setPrintDate(String.format(getResources().getString(R.string.expected_print_date),
                getmLocalDateHelper().jodaStandartDateFormatter(getDate() + elapsed)));
    }

    public void define_estimate_period_day(int day) {
        setPrintTitle(getResources().getString(R.string.estimate_period_day));
        // There is no date line on the expected day itself, so the listener receives null.
        setPrintDate(null);
    }


    public void define_passed_period_day(int expected) {
        // Days past the expected start, e.g. day 105 with expected day 100 gives 5.
        setPrintTitle(String.format(getResources().getString(R.string.passed_period_day), getDate() - expected));
        setPrintDate(String.format(getResources().getString(R.string.expected_print_date),
                getmLocalDateHelper().jodaStandartDateFormatter(expected)));
    }

    public String getPrintTitle() {
        return printTitle;
    }

    public PeriodDates setPrintTitle(String printTitle) {
        this.printTitle = printTitle;
        return this;
    }

    public String getPrintDate() {
        return printDate;
    }

    public PeriodDates setPrintDate(String printDate) {
        this.printDate = printDate;
        return this;
    }

    public int getElapsedExpectedPeriodDay() {
        return elapsedExpectedPeriodDay;
    }

    public PeriodDates setElapsedExpectedPeriodDay(int elapsedExpectedPeriodDay) {
        this.elapsedExpectedPeriodDay = elapsedExpectedPeriodDay;
        return this;
    }

    public TalmeriaCircleInformationsHolder getmInformationsHolder() {
        return mInformationsHolder;
    }

    public PeriodDates setmInformationsHolder(TalmeriaCircleInformationsHolder mInformationsHolder) {
        this.mInformationsHolder = mInformationsHolder;
        return this;
    }

    public Context getmContext() {
        return mContext;
    }

    public PeriodDates setmContext(Context mContext) {
        this.mContext = mContext;
        return this;
    }

    public int getDate() {
        return date;
    }

    public PeriodDates setDate(int date) {
        this.date = date;
        return this;
    }

    public Resources getResources() {
        return resources;
    }

    public PeriodDates setResources(Resources resources) {
        this.resources = resources;
        return this;
    }

    /**
     * Fails with a named message when neither init nor setmLocalDateHelper has supplied the
     * helper.
     */
    public LocalDateHelper getmLocalDateHelper() {
        if (mLocalDateHelper == null) {
            throw new NullPointerException("LocalDateHelper is null");
        }
        return mLocalDateHelper;
    }

    public PeriodDates setmLocalDateHelper(LocalDateHelper mLocalDateHelper) {
        this.mLocalDateHelper = mLocalDateHelper;
        return this;
    }
}
