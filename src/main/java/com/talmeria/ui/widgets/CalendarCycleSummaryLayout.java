/*
 * Custom view that inflates the cycle summary layout and fills its eight text views from a
 * PeriodSummary. Each label and value comes from TranslateSharedPref by key. The summary's
 * last-period start date is formatted first and passed with its key, and the days-ago, period
 * length and cycle length values are passed the same way. setTranslatesAndAuth must run before
 * fillPeriodSummary, because fillPeriodSummary reads the translation store without a null check.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PeriodSummary;
import com.talmeria.time.DateUtils;

public class CalendarCycleSummaryLayout extends LogSymptomBaseListItemLayout {

    /**
     * Layout resource that the constructor inflates into this view.
     */
    private final int RESOURCE = R.layout.layout_calendar_cycle_summary;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_last_period)
    TextView tvLastPeriod;
    @BindView(R.id.tv_last_period_start_date)
    TextView tvLastPeriodStartDate;
    @BindView(R.id.tv_last_period_day)
    TextView tvLastPeriodDay;
    @BindView(R.id.tv_period_length_title)
    TextView tvPeriodLengthTitle;
    @BindView(R.id.tv_period_length)
    TextView tvPeriodLength;
    @BindView(R.id.tv_cycle_length_title)
    TextView tvCycleLengthTitle;
    @BindView(R.id.tv_cycle_length)
    TextView tvCycleLength;

    private PeriodSummary mPeriodSummary;
    private Context mContext;

    private TranslateSharedPref mTranslateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;

    public CalendarCycleSummaryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true adds the layout's children to this view.
        // ButterKnife.bind must come after this, because it finds the bound ids among those
        // children.
        LayoutInflater.from(context).inflate(RESOURCE, this, true);
        ButterKnife.bind(this);

        mContext = context;
    }

    /**
     * The summary is stored before the null check, so a null argument clears the field. The views
     * then keep whatever text they showed before.
     */
    public void fillPeriodSummary(final PeriodSummary periodSummary) {
        mPeriodSummary = periodSummary;

        if (mPeriodSummary == null) {
            return;
        }

        // The start date is formatted first and then passed to getString with the start-date key.
        String startDate = DateUtils.formatDayFullMonth(mPeriodSummary.getLastPeriodStart());

        tvTitle.setText(mTranslateSharedPref.getString("calendar_period_summary_title"));
        tvLastPeriod.setText(mTranslateSharedPref.getString("calendar_period_summary_last_period_title"));
        tvLastPeriodStartDate.setText(mTranslateSharedPref.getString("calendar_period_summary_last_period_start", startDate));
        tvLastPeriodDay.setText(mTranslateSharedPref.getString("calendar_period_summary_last_period_days_ago", mPeriodSummary.getDaysAgo()));

        tvPeriodLengthTitle.setText(mTranslateSharedPref.getString("calendar_period_summary_normal_period_duration_title"));
        tvPeriodLength.setText(mTranslateSharedPref.getString("calendar_period_summary_period_duration", mPeriodSummary.getPeriodLength()));

        tvCycleLengthTitle.setText(mTranslateSharedPref.getString("calendar_period_summary_normal_cycle_duration_title"));
        tvCycleLength.setText(mTranslateSharedPref.getString("calendar_period_summary_normal_cycle_duration", mPeriodSummary.getCycleLength()));
    }

    /**
     * Must be called before fillPeriodSummary, which reads mTranslateSharedPref on every call.
     */
    public void setTranslatesAndAuth(final TranslateSharedPref translateSharedPref,
                                     final AuthSharedPrefs authSharedPrefs) {
        mTranslateSharedPref = translateSharedPref;
        mAuthSharedPrefs = authSharedPrefs;
    }
}
