/*
 * One row of cycle history: a title, a date description, the period length and a horizontal strip
 * of day cells. fillPeriodHistory stores the PeriodHistory, fills the texts through
 * TranslateSharedPref and then rebuilds the strip, one CycleHistoryDayItemLayout per day of the
 * cycle with period and ovulation coloring and note markers. setTranslateSharedPref must be called
 * before fillPeriodHistory, whose text lookups use the stored preferences.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PeriodHistory;
import com.talmeria.time.DateUtils;

import java.util.ArrayList;

public class CycleHistoryItemLayout extends LogSymptomBaseListItemLayout {
    private final int RESOURCE = R.layout.layout_cycle_history_item;

    @BindView(R.id.ll_days)
    LinearLayout llDays;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_ready_total_day)
    TextView tvReglTotalDay;
    @BindView(R.id.v_divider)
    View vDivider;

    private Context mContext;

    private PeriodHistory mPeriodHistory;
    private boolean mIsFirstItem;
    private boolean mIsLastItem;

    private TranslateSharedPref mTranslateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;

    public CycleHistoryItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(RESOURCE, this, true);
        ButterKnife.bind(this);
        mContext = context;
    }

    /**
     * Period days are always 1 through periodLength, and the ovulation window is ovulationStart
     * through ovulationStart + ovulationLength - 1; lengths 5 and 3 with ovulation start 14 mark
     * days 1–5 as period and 14–16 as ovulation. A day in both ranges is drawn as period.
     */
    private void addCycleHistoryDayItem() {
        int periodStart = 1;
        int periodEnd = mPeriodHistory.getPeriodLength() + periodStart - 1;

        int ovulationStart = mPeriodHistory.getOvulationStart();
        int ovulationEnd = mPeriodHistory.getOvulationLength() + ovulationStart - 1;

        // Clearing first lets the same row be refilled without old cells piling up.
        llDays.removeAllViews();

        boolean isPeriod;
        boolean isOvulation;

        // One cell per day from 1 to cycleLength inclusive, so a 28-day cycle yields 28 cells and
        // a length below 1 yields none.
        for(int i = periodStart; i <= mPeriodHistory.getCycleLength(); i++) {
            boolean hasNote = checkHasNote(i);

            if (i >= periodStart && i <= periodEnd) {
                isPeriod = true;
                isOvulation = false;

                createCycleHistoryDayItemLayout(i, isPeriod, isOvulation, hasNote);
            } else if (i >= ovulationStart && i <= ovulationEnd) {
                isPeriod = false;
                isOvulation = true;

                createCycleHistoryDayItemLayout(i, isPeriod, isOvulation, hasNote);
            } else {
                isPeriod = false;
                isOvulation = false;

                createCycleHistoryDayItemLayout(i, isPeriod, isOvulation, hasNote);
            }
        }
    }

    /**
     * True when the notes list contains this day number; a null or empty list means no notes.
     */
    private boolean checkHasNote(int day) {
        ArrayList<Integer> daysHasNote = mPeriodHistory.getNotes();

        if (daysHasNote != null && !daysHasNote.isEmpty()) {
            // day is boxed, so indexOf compares by value.
            int index = daysHasNote.indexOf(day);

            if (index != -1) {
                return true;
            }
        }

        return false;
    }

    private void createCycleHistoryDayItemLayout(int day, boolean isPeriod, boolean isOvulation, boolean hasNote) {
        CycleHistoryDayItemLayout cycleHistoryDayItemLayout = new CycleHistoryDayItemLayout(mContext, null);
        cycleHistoryDayItemLayout.fillItem(day, isPeriod, isOvulation, hasNote);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Day 1 gets a 16dp start margin and a 1dp gap, the last day a 16dp end margin, and other
        // days a 1dp gap; a one-day cycle takes the day 1 branch.
        if (day == 1) {
            layoutParams.setMargins((int) DimensionUtils.dpToPx(mContext, 16), 0, (int) DimensionUtils.dpToPx(mContext, 1), 0);
        } else if (day == mPeriodHistory.getCycleLength()) {
            layoutParams.setMargins(0, 0, (int) DimensionUtils.dpToPx(mContext, 16), 0);
        } else {
            layoutParams.setMargins(0, 0, (int) DimensionUtils.dpToPx(mContext, 1), 0);
        }
        cycleHistoryDayItemLayout.setLayoutParams(layoutParams);

        llDays.addView(cycleHistoryDayItemLayout);
    }

    /**
     * isLastItem hides the divider under this row; isFirstItem matters only together with
     * isInCurrentCycle.
     */
    public void fillPeriodHistory(PeriodHistory periodHistory, boolean isFirstItem, boolean isLastItem) {
        mPeriodHistory = periodHistory;
        mIsFirstItem = isFirstItem;
        mIsLastItem = isLastItem;

        if (isLastItem) {
            vDivider.setVisibility(GONE);
        } else {
            vDivider.setVisibility(VISIBLE);
        }

        boolean isInCurrentCycle = DateUtils.isDateInRange(mPeriodHistory.getCycleStartDate(),
                mPeriodHistory.getCycleEndDate());

        // When this is the first row and DateUtils.isDateInRange accepts its start and end dates,
        // the row gets the current-cycle title and a description with the start date as day and
        // month plus the cycle length; any other row shows the length in the title and a date
        // range in the app language.
        if (mIsFirstItem && isInCurrentCycle) {
            String date = DateUtils.formatDayMonth(mPeriodHistory.getCycleStartDate());

            tvTitle.setText(mTranslateSharedPref.getString("calendar_period_history_current_cycle_title"));
            tvDesc.setText(mTranslateSharedPref.getString("calendar_period_history_current_cycle_start",
                    date, mPeriodHistory.getCycleLength()));
        } else {
            tvTitle.setText(mTranslateSharedPref.getString("calendar_period_history_cycle_title",
                    mPeriodHistory.getCycleLength()));
            tvDesc.setText(DateUtils.formatDateRange(mPeriodHistory.getCycleStartDate(),
                    mPeriodHistory.getCycleEndDate(), mAuthSharedPrefs.getAppLanguage()));
        }
        tvReglTotalDay.setText(mTranslateSharedPref.getString("calendar_period_history_period_length",
                mPeriodHistory.getPeriodLength()));

        // The strip is rebuilt after the texts on every fill.
        addCycleHistoryDayItem();
    }

    public void setTranslateSharedPref(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        mTranslateSharedPref = translateSharedPref;
        mAuthSharedPrefs = authSharedPrefs;
    }
}
