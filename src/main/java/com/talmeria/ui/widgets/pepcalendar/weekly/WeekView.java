/*
 * A one-week strip: a row of seven weekday headings sits above a row of seven PepDayView cells,
 * and both start at the Monday of the current week. init builds the two rows once and fixes
 * startDate. setLocale stores the locale, schedules the cells to be built after layout and
 * rebuilds the headings at once. The cells are sized from the container width, and refreshDayViews
 * adds them and copies day status by position from the shared DaysContainer.weekDays data.
 */
package com.talmeria.ui.widgets.pepcalendar.weekly;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.talmeria.data.model.Day;
import com.talmeria.ui.widgets.DimensionUtils;
import com.talmeria.ui.widgets.pepcalendar.CalendarUtils;
import com.talmeria.ui.widgets.pepcalendar.DaysContainer;
import com.talmeria.ui.widgets.pepcalendar.view.PepDayView;
import com.talmeria.ui.widgets.pepcalendar.view.WeekDayTextView;

import java.util.ArrayList;
import java.util.Locale;

import org.joda.time.DateTime;
import org.threeten.bp.LocalDate;

public class WeekView extends LinearLayout {
    Context mContext;
    DateTime startDate;
    LinearLayout weekDayTitle;
    LinearLayout daysContainer;
    /**
     * PepDayView cells in date order, with index 0 at startDate; refreshDayViews pairs index i
     * with the i-th entry of DaysContainer.weekDays.
     */
    ArrayList<PepDayView> dayViews = new ArrayList<>();
    /**
     * Null until setLocale is called, which is also where the headings are built.
     */
    Locale locale;

    public WeekView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void createWeekDays() {
        weekDayTitle.removeAllViews();
        DateTime startOfTheWeek = getFirstDayOfWeek();
        // Converts the Joda date to a threeten LocalDate field by field, because WeekDayTextView
        // takes a threeten DayOfWeek.
        LocalDate date = LocalDate.of(startOfTheWeek.getYear(), startOfTheWeek.getMonthOfYear(), startOfTheWeek.getDayOfMonth());
        for (int i = 0; i < 7; i++) {
            TextView textView = new WeekDayTextView(getContext(), date.getDayOfWeek(), locale);
            // Zero width with weight 1 splits the row into seven equal columns.
            LayoutParams param = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            textView.setLayoutParams(param);
            weekDayTitle.addView(textView);
            date = date.plusDays(1);
        }
    }

    private DayView getDayView(DateTime date) {
        DayView dayView = new DayView(getContext());
        dayView.bind(date.toDate());
        if (CalendarUtils.isToday(date)) {
            dayView.setCurrentDay();
        }
        return dayView;
    }

    private DateTime getFirstDayOfWeek() {
        // Joda's default ISO chronology numbers Monday as the minimum day of week, so this returns
        // Monday of the current week, keeping the current time of day.
        return new DateTime().dayOfWeek().withMinimumValue();
    }

    private TextView getTitleDayView(String text) {
        AppCompatTextView textView = new AppCompatTextView(getContext());
        textView.setTextColor(Color.parseColor("#727272"));
        textView.setTypeface(textView.getTypeface(), Typeface.NORMAL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            textView.setLetterSpacing(0.14f);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setText(text);
        textView.setAllCaps(true);
        return textView;
    }

    private void init() {
        // init runs only from the constructors, where startDate is still null, so the week start
        // is fixed when the view is constructed.
        if (startDate == null) {
            startDate = getFirstDayOfWeek();
        }
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        weekDayTitle = new LinearLayout(getContext());
        daysContainer = new LinearLayout(getContext());
        weekDayTitle.setOrientation(LinearLayout.HORIZONTAL);
        daysContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        LayoutParams weekLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Leaves a 4dp gap between the headings and the cells.
        weekLp.setMargins(0, 0, 0, (int) DimensionUtils.dpToPx(getContext(), 4));
        weekDayTitle.setLayoutParams(weekLp);
        weekDayTitle.setGravity(Gravity.CENTER);
        daysContainer.setGravity(Gravity.CENTER);
        daysContainer.setLayoutParams(lp);

        addView(weekDayTitle);
        addView(daysContainer);
        invalidate();
    }

    public void initDayViews(boolean isPregnant) {
        if (dayViews == null)
            dayViews = new ArrayList<>();
        // Clears the list at once, so refreshDayViews finds no cells before the posted task runs;
        // the task clears it again in case initDayViews was called twice before it ran.
        dayViews.clear();

        // Sizes depend on the container width, so build the cells after layout
        daysContainer.post(new Runnable() {
            @Override
            public void run() {
                dayViews.clear();
                daysContainer.removeAllViews();
                // Each cell takes one seventh of the container width. Example: a width of 700px at
                // density 2 gives 100px per cell, margins of 8px and a square of 100 - 16 = 84px.
                // A width under 7px, as before layout, yields 0 and falls back to 50dp.
                int width = daysContainer.getWidth() / 7 == 0 ? (int) DimensionUtils.dpToPx(getContext(), 50) : daysContainer.getWidth() / 7;
                int margin = (int) DimensionUtils.dpToPx(getContext(), 4);
                int size = width - 2 * margin;
                for (int i = 0; i < 7; i++) {
                    // Cells cover startDate through startDate plus six days.
                    PepDayView pepDayView = getDayView(startDate.plusDays(i), isPregnant);
                    LayoutParams lp = new LayoutParams(size, size);
                    lp.setMargins(margin, 0, margin, 0);
                    lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
                    pepDayView.setLayoutParams(lp);
                    dayViews.add(pepDayView);
                }

                // Passing true makes refreshDayViews attach the new cells to the emptied
                // container.
                refreshDayViews(true);
            }
        });

    }

    /**
     * Call with addViews true only once per set of cells, because adding a view that already has a
     * parent throws IllegalStateException.
     */
    public void refreshDayViews(boolean addViews) {
        if (daysContainer == null || dayViews == null) return;
        for (int i = 0; i < dayViews.size(); i++) {
            if (addViews) {
                daysContainer.addView(dayViews.get(i));
                invalidate();
            }
            // Without shared week data the cells are still added but keep their initial status.
            if (DaysContainer.weekDays == null) continue;
            // If weekDays has i or fewer entries, key -1 is looked up instead; only a non-null Day
            // updates the cell.
            long start = -1;
            if (DaysContainer.weekDays.size() > i) {
                start = DaysContainer.weekDays.keyAt(i);
            }
            Day day = DaysContainer.weekDays.get(start);
            if (day != null) {
                dayViews.get(i).setDayStatus(day);
            }
        }
        this.invalidate();
    }

    /**
     * The cells are built later by the posted task, while the headings are rebuilt synchronously
     * here.
     */
    public void setLocale(Locale locale, boolean isPregnant) {
        this.locale = locale;
        initDayViews(isPregnant);
        createWeekDays();
    }


    /**
     * Each cell starts from a fresh Day for its date, and today's cell is marked selected.
     */
    private PepDayView getDayView(DateTime date, boolean isPregnant) {
        Day day = new Day(date);
        PepDayView dayView = new PepDayView(getContext(), day, false, isPregnant, "");
        if (CalendarUtils.isToday(date)) {
            dayView.setSelectedDay(true);
        }
        return dayView;
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public WeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public WeekView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }
}
