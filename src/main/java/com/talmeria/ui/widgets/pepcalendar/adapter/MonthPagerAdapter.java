package com.talmeria.ui.widgets.pepcalendar.adapter;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.Day;
import com.talmeria.ui.widgets.pepcalendar.DateRangeIndex;
import com.talmeria.ui.widgets.pepcalendar.TalmeriaCalendar;
import com.talmeria.ui.widgets.pepcalendar.view.PepMonthView;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * One page per month, from January 1900 to December 2100; each page's item is the first day of
 * its month.
 */
public class MonthPagerAdapter extends CalendarPagerAdapter<PepMonthView> {

    private static final LocalDate FIRST_MONTH = LocalDate.of(1900, 1, 1);
    private static final LocalDate LAST_MONTH = LocalDate.of(2100, 12, 1);

    public MonthPagerAdapter(TalmeriaCalendar calendar, boolean pregnant, int pregnancyWeek, TranslateSharedPref translateSharedPref) {
        super(calendar, pregnant, pregnancyWeek, translateSharedPref);
    }

    @Override
    protected DateRangeIndex createRangeIndex() {
        return new DateRangeIndex() {
            @Override
            public int getCount() {
                return (int) ChronoUnit.MONTHS.between(FIRST_MONTH, LAST_MONTH) + 1;
            }

            @Override
            public Day getItem(int position) {
                return Day.from(FIRST_MONTH.plusMonths(position));
            }

            @Override
            public int indexOf(Day day) {
                return (int) ChronoUnit.MONTHS.between(FIRST_MONTH, day.getLocalDate().withDayOfMonth(1));
            }
        };
    }

    @Override
    protected PepMonthView createView(int position) {
        Day firstDay = getItem(position);
        return new PepMonthView(calendar, firstDay, firstDay.getLocalDate().getMonth(), false,
                calendar.getFirstDayOfWeek().getValue(), translateSharedPref);
    }
}
