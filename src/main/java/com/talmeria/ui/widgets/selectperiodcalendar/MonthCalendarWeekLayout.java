/*
 * Shows one calendar week as seven day cells in a fixed row. The constructor inflates the row
 * layout and binds the seven cell fields. setWeekDays then hides every cell and shows only the
 * columns whose day-of-week value appears in the given list, giving each its date and a click
 * listener. A click on a cell travels up through this view's Callback to whoever registered with
 * setCallback, and nothing is forwarded while no callback is set.
 */
package com.talmeria.ui.widgets.selectperiodcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;

import java.util.List;

public class MonthCalendarWeekLayout extends FrameLayout implements View.OnClickListener {

    /**
     * The row layout inflated into this view; it must contain cells with the seven ids bound
     * below.
     */
    private final int RESOURCE = R.layout.layout_month_calendar_week;

    private Context mContext;

    @BindView(R.id.dlFirst)
    MonthCalendarDayLayout dlFirst;

    @BindView(R.id.dlSecond)
    MonthCalendarDayLayout dlSecond;

    @BindView(R.id.dlThird)
    MonthCalendarDayLayout dlThird;

    @BindView(R.id.dlFourth)
    MonthCalendarDayLayout dlFourth;

    @BindView(R.id.dlFifth)
    MonthCalendarDayLayout dlFifth;

    @BindView(R.id.dlSixth)
    MonthCalendarDayLayout dlSixth;

    @BindView(R.id.dlSeventh)
    MonthCalendarDayLayout dlSeventh;

    /**
     * The receiver for day clicks; it is read at click time, so it may be set before or after
     * setWeekDays.
     */
    private Callback mCallback;

    private TranslateSharedPref mTranslateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;

    public MonthCalendarWeekLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflation must come first, with attachToRoot true, because ButterKnife.bind looks the
        // seven cells up among the children just attached.
        LayoutInflater.from(context).inflate(RESOURCE, this, true);
        ButterKnife.bind(this);

        mContext = context;
    }

    @Override
    public void onClick(View v) {

    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setTranslateSharedPrefAndAuthSharedPrefs(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        mTranslateSharedPref = translateSharedPref;
        mAuthSharedPrefs = authSharedPrefs;
    }

    /**
     * Expects at most one CalendarDay per day-of-week value 1..7. For a duplicate value the later
     * entry overwrites the earlier one's date and listener, and a value outside 1..7 matches no
     * case and is dropped.
     */
    public void setWeekDays(List<CalendarDay> calendarDays) {
        // All seven cells are reset first, so a cell shown for an earlier week stays hidden when
        // the new list has no day for it. INVISIBLE rather than GONE keeps an empty cell's space,
        // so the other columns stay aligned; for days 5, 6 and 7 the first four cells stay blank
        // but still take up room.
        dlFirst.setVisibility(INVISIBLE);
        dlSecond.setVisibility(INVISIBLE);
        dlThird.setVisibility(INVISIBLE);
        dlFourth.setVisibility(INVISIBLE);
        dlFifth.setVisibility(INVISIBLE);
        dlSixth.setVisibility(INVISIBLE);
        dlSeventh.setVisibility(INVISIBLE);

        // Day of week 1..7 maps to the first..seventh column
        for (CalendarDay calendarDay : calendarDays) {
            switch (calendarDay.getDayOfWeek()){
                case 1:
                    dlFirst.setVisibility(VISIBLE);
                    // The listener forwards whichever day the cell reports and looks up mCallback
                    // only when the click happens.
                    dlFirst.setCallback(new MonthCalendarDayLayout.Callback() {
                        @Override
                        public void onClickDay(CalendarDay calendarDay) {
                            if(mCallback != null){
                                mCallback.onClickDay(calendarDay);
                            }
                        }
                    });
                    dlFirst.setDate(calendarDay);
                    break;
                case 2:
                    dlSecond.setVisibility(VISIBLE);
                    dlSecond.setCallback(new MonthCalendarDayLayout.Callback() {
                        @Override
                        public void onClickDay(CalendarDay calendarDay) {
                            if(mCallback != null){
                                mCallback.onClickDay(calendarDay);
                            }
                        }
                    });
                    dlSecond.setDate(calendarDay);
                    break;
                case 3:
                    dlThird.setVisibility(VISIBLE);
                    dlThird.setCallback(new MonthCalendarDayLayout.Callback() {
                        @Override
                        public void onClickDay(CalendarDay calendarDay) {
                            if(mCallback != null){
                                mCallback.onClickDay(calendarDay);
                            }
                        }
                    });
                    dlThird.setDate(calendarDay);
                    break;
                case 4:
                    dlFourth.setVisibility(VISIBLE);
                    dlFourth.setCallback(new MonthCalendarDayLayout.Callback() {
                        @Override
                        public void onClickDay(CalendarDay calendarDay) {
                            if(mCallback != null){
                                mCallback.onClickDay(calendarDay);
                            }
                        }
                    });
                    dlFourth.setDate(calendarDay);
                    break;
                case 5:
                    dlFifth.setVisibility(VISIBLE);
                    dlFifth.setCallback(new MonthCalendarDayLayout.Callback() {
                        @Override
                        public void onClickDay(CalendarDay calendarDay) {
                            if(mCallback != null){
                                mCallback.onClickDay(calendarDay);
                            }
                        }
                    });
                    dlFifth.setDate(calendarDay);
                    break;
                case 6:
                    dlSixth.setVisibility(VISIBLE);
                    dlSixth.setCallback(new MonthCalendarDayLayout.Callback() {
                        @Override
                        public void onClickDay(CalendarDay calendarDay) {
                            if(mCallback != null){
                                mCallback.onClickDay(calendarDay);
                            }
                        }
                    });
                    dlSixth.setDate(calendarDay);
                    break;
                case 7:
                    dlSeventh.setVisibility(VISIBLE);
                    dlSeventh.setCallback(new MonthCalendarDayLayout.Callback() {
                        @Override
                        public void onClickDay(CalendarDay calendarDay) {
                            if(mCallback != null){
                                mCallback.onClickDay(calendarDay);
                            }
                        }
                    });
                    dlSeventh.setDate(calendarDay);
                    break;
            }
        }
    }


    /**
     * Implemented by the owner of the week row to learn which day was tapped.
     */
    public interface Callback{
        void onClickDay(CalendarDay calendarDay);
    }
}
