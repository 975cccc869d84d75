/*
 * Shows one day cell of the month grid: the day number, a divider shown only for today, and
 * background and text colours for the selected or unselected state. setDate must come before any
 * click, because the click handler reads the held CalendarDay. A click flips the day's selected
 * flag, repaints the cell and passes the same CalendarDay to the registered callback. Selected
 * colours differ for days after the current instant and for all others.
 */
package com.talmeria.ui.widgets.selectperiodcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;

public class MonthCalendarDayLayout extends FrameLayout implements View.OnClickListener {

    private final int RESOURCE = R.layout.layout_month_calendar_day;

    @BindView(R.id.cvBg)
    CardView cvBg;
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.vTodayDivider)
    View vTodayDivider;

    private CalendarDay mCalendarDay;
    private Context mContext;

    private Callback mCallback;

    private TranslateSharedPref mTranslateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;

    /**
     * Inflates into this view itself and binds before any view field is touched; the click
     * listener goes on the card, not on the frame.
     */
    public MonthCalendarDayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(RESOURCE, this, true);
        ButterKnife.bind(this);

        mContext = context;
        cvBg.setOnClickListener(this);
        vTodayDivider.setVisibility(GONE);
    }

    /**
     * Repaints from the state before the toggle, then flips the flag, so the callback sees the day
     * already in its new state.
     */
    private void onClickDay() {
        if (mCalendarDay.isSelected()) {
            setUnselectedUI();
        } else {
            setSelectedUI();
        }

        mCalendarDay.setSelected(!mCalendarDay.isSelected());

        if (mCallback != null) {
            mCallback.onClickDay(mCalendarDay);
        }
    }

    /**
     * isNextDay compares against the current instant, so a date earlier than now, today included,
     * gets the earlier-day colours.
     */
    private void setSelectedUI() {
        if (mCalendarDay.isNextDay()) {
            cvBg.setCardBackgroundColor(mContext.getResources().getColor(R.color.select_period_calendar_next_selected_days_bg));
            tvDay.setTextColor(mContext.getResources().getColor(R.color.select_period_calendar_selected_next_day_text_color));
        } else {
            cvBg.setCardBackgroundColor(mContext.getResources().getColor(R.color.select_period_calendar_prev_selected_days_bg));
            tvDay.setTextColor(mContext.getResources().getColor(R.color.select_period_calendar_selected_prev_day_text_color));
        }
        vTodayDivider.setBackgroundColor(mContext.getResources().getColor(R.color.select_period_calendar_selected_divider_bg));
    }

    private void setUnselectedUI() {
        cvBg.setCardBackgroundColor(mContext.getResources().getColor(R.color.select_period_calendar_unselected_days_bg));
        tvDay.setTextColor(mContext.getResources().getColor(R.color.select_period_calendar_unselected_text_color));
        vTodayDivider.setBackgroundColor(mContext.getResources().getColor(R.color.select_period_calendar_unselected_divider_bg));
    }

    @Override
    public void onClick(View view) {
        // Only the card is registered in the constructor, but the check keeps other views from
        // toggling if they are given this listener.
        if (view == cvBg) {
            onClickDay();
        }
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * Also reapplies the colours, so a reused cell shows the stored selection of the new day, not
     * the previous one.
     */
    public void setDate(CalendarDay calendarDate) {
        this.mCalendarDay = calendarDate;
        int day = this.mCalendarDay.getDay();

        tvDay.setText(String.valueOf(day));
        if (mCalendarDay.isToday()) {
            vTodayDivider.setVisibility(VISIBLE);
        } else {
            vTodayDivider.setVisibility(GONE);
        }

        if (mCalendarDay.isSelected()) {
            setSelectedUI();
        } else {
            setUnselectedUI();
        }
    }

    public void setTranslateSharedPrefAndAuthSharedPrefs(TranslateSharedPref translateSharedPref,
                                                         AuthSharedPrefs authSharedPrefs) {
        this.mTranslateSharedPref = translateSharedPref;
        this.mAuthSharedPrefs = authSharedPrefs;
    }

    public interface Callback {
        void onClickDay(CalendarDay calendarDay);
    }
}
