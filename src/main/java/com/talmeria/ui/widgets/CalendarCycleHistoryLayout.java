/*
 * Shows a card with translated titles that lists one CycleHistoryItemLayout row per PeriodHistory,
 * and reports taps on the card through its Callback. setTranslatesAndAuth must run before
 * fillPeriodHistories, which sets the titles and rebuilds the rows. Each row receives the same
 * translation and auth stores.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PeriodHistory;

import java.util.ArrayList;

public class CalendarCycleHistoryLayout extends FrameLayout implements View.OnClickListener {
    private final int RESOURCE = R.layout.layout_calendar_cycle_history;
    @BindView(R.id.cv_root)
    CardView cvRoot;

    @BindView(R.id.ll_content)
    LinearLayout llHistoryContent;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_period_general_title)
    TextView tvPeriodGeneralTitle;

    private Context mContext;

    private ArrayList<PeriodHistory> mPeriodHistories;

    private Callback mCallback;

    private TranslateSharedPref mTranslateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;

    public interface Callback {
        void onClickHistory();
    }

    public CalendarCycleHistoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(RESOURCE, this, true);
        ButterKnife.bind(this);

        mContext = context;
        // Set after binding, because cvRoot is null until ButterKnife.bind fills it.
        cvRoot.setOnClickListener(this);
    }

    /**
     * Old rows are removed first, so calling fill again replaces the rows rather than appending.
     * The first and last flags follow the index: with three entries, row 0 is first, row 2 is last
     * and row 1 is neither. A single entry is both, and an empty list leaves no rows.
     */
    private void addPeriodHistories() {
        llHistoryContent.removeAllViews();
        for (int i = 0; i < mPeriodHistories.size(); i++) {
            PeriodHistory periodHistory = mPeriodHistories.get(i);
            boolean isFirstItem, isLastItem;
            isFirstItem = i == 0;
            isLastItem = i == mPeriodHistories.size() - 1;
            createCycleHistoryItemLayout(periodHistory, isFirstItem, isLastItem);
        }
    }

    private void createCycleHistoryItemLayout(PeriodHistory periodHistory, boolean isFirstItem,
                                              boolean isLastItem) {
        CycleHistoryItemLayout layout = new CycleHistoryItemLayout(mContext, null);
        layout.setTranslateSharedPref(mTranslateSharedPref, mAuthSharedPrefs);
        layout.fillPeriodHistory(periodHistory, isFirstItem, isLastItem);

        llHistoryContent.addView(layout);
    }

    /**
     * The list is kept by reference and read while the rows are built; a null list throws in
     * addPeriodHistories.
     */
    public void fillPeriodHistories(ArrayList<PeriodHistory> periodHistories) {
        mPeriodHistories = periodHistories;

        tvPeriodGeneralTitle.setText(mTranslateSharedPref.getString("calendar_general_cycle_summary_title"));
        tvTitle.setText(mTranslateSharedPref.getString("calendar_period_history_title"));
        addPeriodHistories();
    }

    @Override
    public void onClick(View v) {
        // Only a tap on the card root reaches the callback, and nothing happens when no callback
        // is set.
        if (cvRoot == v && mCallback != null)
            mCallback.onClickHistory();
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * Takes a color resource id, resolved through getResources, not a color value; a null Integer
     * throws on unboxing.
     */
    public void setGeneralTitleTextColor(Integer color) {
        tvPeriodGeneralTitle.setTextColor(getResources().getColor(color));
    }

    public void setTranslatesAndAuth(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {

        this.mTranslateSharedPref = translateSharedPref;
        this.mAuthSharedPrefs = authSharedPrefs;
    }
}
