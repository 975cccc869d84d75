/*
 * Fills a row of seven labels with short weekday names from DateUtils for the default locale. The
 * names are set once in the constructor, after the views are bound, and are applied only when
 * exactly seven names come back.
 */
package com.talmeria.ui.widgets.selectperiodcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.time.DateUtils;

import java.util.Locale;

public class MonthCalendarTitleLayout extends FrameLayout {

    private final int RESOURCE = R.layout.layout_month_calendar_title;

    @BindView(R.id.tvFirst)
    TextView tvFirst;
    @BindView(R.id.tvSecond)
    TextView tvSecond;
    @BindView(R.id.tvThird)
    TextView tvThird;
    @BindView(R.id.tvFourth)
    TextView tvFourth;
    @BindView(R.id.tvFifth)
    TextView tvFifth;
    @BindView(R.id.tvSixth)
    TextView tvSixth;
    @BindView(R.id.tvSeventh)
    TextView tvSeventh;

    private TranslateSharedPref mTranslateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;

    public MonthCalendarTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(RESOURCE, this, true);
        ButterKnife.bind(this);

        // Must run after ButterKnife.bind, since fill writes to the bound text views.
        fill();
    }

    private void fill() {
        String[] shortWeekDayNames = DateUtils.getShortWeekDayNames(Locale.getDefault());
        // If DateUtils returns a different number of names, every label keeps its layout text
        // rather than being partly filled.
        if (shortWeekDayNames.length == 7) {
            // Names go to the labels in array order, index 0 to the first label through index 6 to
            // the seventh.
            tvFirst.setText(shortWeekDayNames[0]);
            tvSecond.setText(shortWeekDayNames[1]);
            tvThird.setText(shortWeekDayNames[2]);
            tvFourth.setText(shortWeekDayNames[3]);
            tvFifth.setText(shortWeekDayNames[4]);
            tvSixth.setText(shortWeekDayNames[5]);
            tvSeventh.setText(shortWeekDayNames[6]);
        }
    }

    public void setTranslateSharedPrefAndAuthSharedPrefs(TranslateSharedPref translateSharedPref,
                                                         AuthSharedPrefs authSharedPrefs) {
        this.mTranslateSharedPref = translateSharedPref;
        this.mAuthSharedPrefs = authSharedPrefs;
    }
}
