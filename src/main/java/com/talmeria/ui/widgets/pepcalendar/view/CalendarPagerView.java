package com.talmeria.ui.widgets.pepcalendar.view;

import android.view.View;
import android.view.ViewGroup;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.Day;
import com.talmeria.ui.widgets.pepcalendar.TalmeriaCalendar;
import com.talmeria.ui.widgets.pepcalendar.adapter.CalendarPagerAdapter;

import java.util.ArrayList;
import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.TemporalAdjusters;

/**
 * One page of the calendar pager: a row of weekday labels over a grid of day cells, seven to a
 * row, each row getRows()-th of the page's height. Tapping a cell selects it and tells the
 * calendar.
 */
public abstract class CalendarPagerView extends ViewGroup {

    private static final int DAYS_IN_WEEK = 7;

    protected TalmeriaCalendar calendar;
    protected Day firstViewDay;
    protected Month month;
    protected boolean showOtherDates;
    protected int firstDayOfWeek;
    protected TranslateSharedPref translateSharedPref;
    protected ArrayList<PepDayView> dayViews = new ArrayList<>();
    protected ArrayList<Day> days = new ArrayList<>();
    private final ArrayList<WeekDayTextView> weekDayViews = new ArrayList<>();
    private PepDayView selectedDayView;

    /**
     * firstViewDay is the first day of the shown month and firstDayOfWeek a DayOfWeek value
     * (1 Monday ... 7 Sunday); the grid starts on that weekday on or before the first.
     */
    public CalendarPagerView(TalmeriaCalendar calendar, Day firstViewDay, Month month, boolean showOtherDates, int firstDayOfWeek, TranslateSharedPref translateSharedPref) {
        super(calendar.getContext());
        this.calendar = calendar;
        this.firstViewDay = firstViewDay;
        this.month = month;
        this.showOtherDates = showOtherDates;
        this.firstDayOfWeek = firstDayOfWeek;
        this.translateSharedPref = translateSharedPref;
        setClipChildren(false);
        setClipToPadding(false);

        DayOfWeek dayOfWeek = DayOfWeek.of(firstDayOfWeek);
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            WeekDayTextView weekDayView = new WeekDayTextView(getContext(), dayOfWeek, Locale.getDefault());
            weekDayViews.add(weekDayView);
            addView(weekDayView);
            dayOfWeek = dayOfWeek.plus(1);
        }
        LocalDate firstCell = firstViewDay.getLocalDate().with(TemporalAdjusters.previousOrSame(DayOfWeek.of(firstDayOfWeek)));
        createDayViews(dayViews, firstCell);
    }

    protected abstract int getRows();

    protected abstract void createDayViews(ArrayList<PepDayView> dayViews, LocalDate firstViewDay);

    /**
     * Days of other months are shown passive. In pregnancy mode the first cell of each row carries
     * the pregnancy week of that row, counted from the current week.
     */
    protected void addDayView(ArrayList<PepDayView> dayViews, LocalDate date) {
        boolean passive = date.getMonthValue() != firstViewDay.getLocalDate().getMonthValue();
        CalendarPagerAdapter<?> adapter = calendar.getAdapter();
        boolean pregnant = adapter != null && adapter.isPregnant();
        String weekText = null;
        if (pregnant && dayViews.size() % DAYS_IN_WEEK == 0) {
            LocalDate todayRow = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.of(firstDayOfWeek)));
            long week = adapter.getPregnancyWeek() + ChronoUnit.WEEKS.between(todayRow, date);
            if (week > 0 && week <= 42)
                weekText = String.valueOf(week);
        }
        final PepDayView dayView = new PepDayView(getContext(), Day.from(date), passive && !showOtherDates, pregnant, weekText);
        dayView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(dayView);
                calendar.dateClicked(dayView);
            }
        });
        if (date.equals(LocalDate.now()))
            select(dayView);
        dayViews.add(dayView);
        addView(dayView);
    }

    private void select(PepDayView dayView) {
        if (selectedDayView != null)
            selectedDayView.setUnselectedDay();
        selectedDayView = dayView;
        dayView.setSelectedDay(dayView.getDay().isToday());
    }

    private PepDayView findDayView(String date) {
        for (PepDayView dayView : dayViews) {
            if (dayView.getDay() != null && dayView.getDay().getDate().equals(date))
                return dayView;
        }
        return null;
    }

    public void selectToday(Day day) {
        PepDayView dayView = findDayView(day.getDate());
        if (dayView != null)
            select(dayView);
    }

    public void setSelectedWhiteCircleDay(String date) {
        PepDayView dayView = findDayView(date);
        if (dayView == null)
            return;
        if (selectedDayView != null)
            selectedDayView.setUnselectedDay();
        selectedDayView = dayView;
        dayView.setSelectedDayWhiteCircle(dayView.getDay().isToday());
    }

    /**
     * color is a colour resource id.
     */
    public void setDayTextColor(Integer color) {
        for (WeekDayTextView weekDayView : weekDayViews)
            weekDayView.setTextColor(getResources().getColor(color));
    }

    /**
     * The tapped cell, else today's, else the first of the month.
     */
    public PepDayView getSelectedDayView() {
        if (selectedDayView == null)
            selectedDayView = findDayView(firstViewDay.getDate());
        return selectedDayView;
    }

    public Day getFirstViewDay() {
        return firstViewDay;
    }

    public ArrayList<Day> getDays() {
        return days;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int cellWidth = width / DAYS_IN_WEEK;
        int cellHeight = height / getRows();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = (r - l) / DAYS_IN_WEEK;
        int cellHeight = (b - t) / getRows();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = (i % DAYS_IN_WEEK) * cellWidth;
            int top = (i / DAYS_IN_WEEK) * cellHeight;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
