/*
 * Lays out one month as a title and up to six week rows of day cells. setDate clears the week map,
 * sets the title, then groups days by WEEK_OF_MONTH: it uses the list it is given, or, when that
 * list is null, it creates one CalendarDay for each day of the month and reports them through the
 * callback. fillWeekDays then shows each row that has days, hides the rest, and relays day clicks
 * from every row to this layout's callback. The week map is shared state rebuilt on each setDate.
 */
package com.talmeria.ui.widgets.selectperiodcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.time.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class MonthCalendarLayout extends FrameLayout {

    private final int RESOURCE = R.layout.layout_month_calendar;

    @BindView(R.id.rlRoot)
    RelativeLayout rlRoot;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.wlFirst)
    MonthCalendarWeekLayout wlFirst;
    @BindView(R.id.wlSecond)
    MonthCalendarWeekLayout wlSecond;
    @BindView(R.id.wlThird)
    MonthCalendarWeekLayout wlThird;
    @BindView(R.id.wlFourth)
    MonthCalendarWeekLayout wlFourth;
    @BindView(R.id.wlFifth)
    MonthCalendarWeekLayout wlFifth;
    @BindView(R.id.wlSixth)
    MonthCalendarWeekLayout wlSixth;

    /**
     * Maps a WEEK_OF_MONTH value to that week's days in the order they were added; only keys 1 to
     * 6 are read when the rows are filled.
     */
    private HashMap<Integer, List<CalendarDay>> mWeekMap;

    private CalendarDay mCalendarDay;
    private Context mContext;

    private Callback mCallback;

    private TranslateSharedPref mTranslateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;

    public MonthCalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(RESOURCE, this, true);
        ButterKnife.bind(this);

        mContext = context;
        mWeekMap = new HashMap<>();
    }

    /**
     * Each row's relay looks up mCallback at click time, so a callback set after setDate is still
     * used.
     */
    private void fillWeekDays() {
        List<CalendarDay> weekDays1 = mWeekMap.get(1);
        List<CalendarDay> weekDays2 = mWeekMap.get(2);
        List<CalendarDay> weekDays3 = mWeekMap.get(3);
        List<CalendarDay> weekDays4 = mWeekMap.get(4);
        List<CalendarDay> weekDays5 = mWeekMap.get(5);
        List<CalendarDay> weekDays6 = mWeekMap.get(6);

        // The callback is set before the days, so every cell in the row gets the relay as soon as
        // it is created.
        if (weekDays1 != null && !weekDays1.isEmpty()) {
            wlFirst.setVisibility(VISIBLE);
            wlFirst.setCallback(new MonthCalendarWeekLayout.Callback() {
                @Override
                public void onClickDay(CalendarDay calendarDay) {
                    if (mCallback != null) {
                        mCallback.onClickDay(calendarDay);
                    }
                }
            });
            wlFirst.setWeekDays(weekDays1);
        } else {
            wlFirst.setVisibility(GONE);
        }

        if (weekDays2 != null && !weekDays2.isEmpty()) {
            wlSecond.setVisibility(VISIBLE);
            wlSecond.setCallback(new MonthCalendarWeekLayout.Callback() {
                @Override
                public void onClickDay(CalendarDay calendarDay) {
                    if (mCallback != null) {
                        mCallback.onClickDay(calendarDay);
                    }
                }
            });
            wlSecond.setWeekDays(weekDays2);
        } else {
            wlSecond.setVisibility(GONE);
        }

        if (weekDays3 != null && !weekDays3.isEmpty()) {
            wlThird.setVisibility(VISIBLE);
            wlThird.setCallback(new MonthCalendarWeekLayout.Callback() {
                @Override
                public void onClickDay(CalendarDay calendarDay) {
                    if (mCallback != null) {
                        mCallback.onClickDay(calendarDay);
                    }
                }
            });
            wlThird.setWeekDays(weekDays3);
        } else {
            wlThird.setVisibility(GONE);
        }

        if (weekDays4 != null && !weekDays4.isEmpty()) {
            wlFourth.setVisibility(VISIBLE);
            wlFourth.setCallback(new MonthCalendarWeekLayout.Callback() {
                @Override
                public void onClickDay(CalendarDay calendarDay) {
                    if (mCallback != null) {
                        mCallback.onClickDay(calendarDay);
                    }
                }
            });
            wlFourth.setWeekDays(weekDays4);
        } else {
            wlFourth.setVisibility(GONE);
        }

        if (weekDays5 != null && !weekDays5.isEmpty()) {
            wlFifth.setVisibility(VISIBLE);
            wlFifth.setCallback(new MonthCalendarWeekLayout.Callback() {
                @Override
                public void onClickDay(CalendarDay calendarDay) {
                    if (mCallback != null) {
                        mCallback.onClickDay(calendarDay);
                    }
                }
            });
            wlFifth.setWeekDays(weekDays5);
        } else {
            wlFifth.setVisibility(GONE);
        }

        if (weekDays6 != null && !weekDays6.isEmpty()) {
            wlSixth.setVisibility(VISIBLE);
            wlSixth.setCallback(new MonthCalendarWeekLayout.Callback() {
                @Override
                public void onClickDay(CalendarDay calendarDay) {
                    if (mCallback != null) {
                        mCallback.onClickDay(calendarDay);
                    }
                }
            });
            wlSixth.setWeekDays(weekDays6);
        } else {
            wlSixth.setVisibility(GONE);
        }
    }

    /**
     * Keeps the given objects, so their selected flags carry over; an empty list leaves every row
     * hidden.
     */
    private void setWeekMapWithExistDays(List<CalendarDay> calendarDays) {
        for (int i = 0; i < calendarDays.size(); i++) {
            CalendarDay calendarDay = calendarDays.get(i);
            // WEEK_OF_MONTH depends on the Calendar's first day of week and minimal days in the
            // first week, both of which follow the locale.
            int weekOfMonth = calendarDay.getCalendar().get(Calendar.WEEK_OF_MONTH);

            List<CalendarDay> weekDays = mWeekMap.get(weekOfMonth);
            if (weekDays == null) {
                weekDays = new ArrayList<>();
            }

            weekDays.add(calendarDay);
            mWeekMap.put(weekOfMonth, weekDays);
        }
    }

    /**
     * Builds one CalendarDay per day of mCalendarDay's month, from the actual minimum to the
     * actual maximum; a month whose maximum is 30 yields 30 objects, each grouped by its week.
     */
    private void setWeekMapWithNewDays() {
        int firstDayOfMonth = mCalendarDay.getCalendar().getActualMinimum(Calendar.DAY_OF_MONTH);
        int totalDay = mCalendarDay.getCalendar().getActualMaximum(Calendar.DAY_OF_MONTH);

        List<CalendarDay> calendarDays = new ArrayList<>();
        for (int i = firstDayOfMonth; i <= totalDay; i++) {
            CalendarDay calendarDay = new CalendarDay(mCalendarDay.getCalendar().get(Calendar.YEAR),
                    mCalendarDay.getCalendar().get(Calendar.MONTH), i);

            int weekOfMonth = calendarDay.getCalendar().get(Calendar.WEEK_OF_MONTH);

            List<CalendarDay> weekDays = mWeekMap.get(weekOfMonth);
            if (weekDays == null) {
                weekDays = new ArrayList<>();
            }

            weekDays.add(calendarDay);
            calendarDays.add(calendarDay);
            mWeekMap.put(weekOfMonth, weekDays);

            // Reports each new day as it is created, before the month-level report below.
            if (mCallback != null) {
                mCallback.onAddedDay(calendarDay);
            }
        }

        // Takes the month key from mCalendarDay, not from the generated days; the list sent with
        // it has the same shape that setDate accepts as calendarDays.
        SimpleDateFormat format = new SimpleDateFormat("MM-yyyy");
        String monthKey = format.format(mCalendarDay.getCalendar().getTime());

        if (mCallback != null) {
            mCallback.onMonthDaysSetted(monthKey, calendarDays);
        }
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public void setDate(CalendarDay calendarDate, List<CalendarDay> calendarDays) {
        this.mCalendarDay = calendarDate;
        // Clearing is required because both builders add to existing lists, so a second setDate
        // would otherwise merge two months.
        mWeekMap.clear();

        // Calendar.MONTH is zero-based, and that raw value goes to DateUtils.getMonthName.
        int month = this.mCalendarDay.getCalendar().get(Calendar.MONTH);
        int year = this.mCalendarDay.getYear();
        tvTitle.setText(DateUtils.getMonthName(month) + ", " + year);

        // A null list selects generation with callbacks, while a non-null list, even an empty one,
        // is used as it is.
        if (calendarDays == null) {
            setWeekMapWithNewDays();
        } else {
            setWeekMapWithExistDays(calendarDays);
        }

        fillWeekDays();
    }

    public void setTranslateSharedPrefAndAuthSharedPrefs(TranslateSharedPref translateSharedPref,
                                                         AuthSharedPrefs authSharedPrefs) {
        this.mTranslateSharedPref = translateSharedPref;
        this.mAuthSharedPrefs = authSharedPrefs;
    }

    /**
     * onAddedDay and onMonthDaysSetted fire only on the generation path, while onClickDay is
     * relayed from every visible row.
     */
    public interface Callback {
        void onClickDay(CalendarDay calendarDay);
        void onAddedDay(CalendarDay calendarDay);
        void onMonthDaysSetted(String key, List<CalendarDay> calendarDays);
    }

}
