/*
 * Single row for one extra log entry: a diary note, weight, water or unprotected sex. fillItems
 * chooses the title key, tint color, icon and info text by LogType. Weight is shown in pounds or
 * kilograms according to AuthSharedPrefs, and water in millilitres or litres by its size.
 * setTranslateSharedPrefAndAuthSharedPrefs must run first; a LogType outside the four cases leaves
 * the views as they were.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.enums.LogType;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Health;
import com.talmeria.data.utils.ParseUtil;

public class CalendarYourOtherLogItemLayout extends FrameLayout {

    private final int RESOURCE = R.layout.layout_calendar_your_other_log_item;

    /**
     * Converts the stored kilograms to pounds; for example 60 kg becomes about 132.
     */
    private final float KG_TO_LB_MULTIPLIER = 2.2f;

    @BindView(R.id.iv_circle)
    ImageView ivCircle;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    private Context mContext;

    private TranslateSharedPref mTranslateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;

    public CalendarYourOtherLogItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(RESOURCE, this, true);
        ButterKnife.bind(this);

        mContext = context;
    }

    /**
     * Each case sets the icon's visibility explicitly, so a view reused after the unprotected-sex
     * case hid its icon shows it again.
     */
    public void fillItems(final Health health, final LogType logType) {
        switch (logType) {
            case NOTE:
                tvTitle.setText(mTranslateSharedPref.getString("log_symptoms_diary_all_caps"));
                ivCircle.setColorFilter(mContext.getResources().getColor(R.color.calendar_diary_color));
                ivIcon.setVisibility(VISIBLE);
                ivIcon.setImageResource(R.drawable.img_log_symptoms_diary);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.calendar_diary_color));
                tvInfo.setText(health.getNote());
                break;
            case WEIGHT:
                tvTitle.setText(mTranslateSharedPref.getString("log_symptoms_weight_all_caps"));
                ivCircle.setColorFilter(mContext.getResources().getColor(R.color.calendar_weight_color));
                ivIcon.setVisibility(VISIBLE);
                ivIcon.setImageResource(R.drawable.img_log_symptoms_weight);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.calendar_weight_color));
                // The weight is stored in kilograms and converted only when pounds are selected.
                if (mAuthSharedPrefs.isLbSelected()) {
                    tvInfo.setText(mContext.getResources().getString(R.string.lb_text_view, ParseUtil.parseFloatToString(health.getWeight() * KG_TO_LB_MULTIPLIER)));
                } else {
                    tvInfo.setText(mContext.getResources().getString(R.string.kg_text_view, ParseUtil.parseFloatToString(health.getWeight())));
                }
                break;
            case WATER:
                tvTitle.setText(mTranslateSharedPref.getString("log_symptoms_water_all_caps"));
                ivCircle.setColorFilter(mContext.getResources().getColor(R.color.calendar_water_color));
                ivIcon.setVisibility(VISIBLE);
                ivIcon.setImageResource(R.drawable.img_log_symptoms_water);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.calendar_water_color));
                final float water = health.getWater();
                // Values below 1.0 are shown in millilitres, for example 0.25 as 250. Exactly 1.0
                // and above stay in litres, for example 1.5.
                if (water < 1.0f) {
                    tvInfo.setText(mContext.getResources().getString(R.string.ml_text_view, ParseUtil.parseFloatToString(water * 1000)));
                } else {
                    tvInfo.setText(mContext.getResources().getString(R.string.l_text_view, ParseUtil.parseFloatToString(water)));
                }
                break;
            // This case has no icon. Both the title and the body text come from translation keys,
            // and it uses the same color as the daily log grid.
            case UNPROTECTED_SEX:
                tvTitle.setText(mTranslateSharedPref.getString("calendar_unprotected-sex_title"));
                tvInfo.setText(mTranslateSharedPref.getString("calendar_unprotected-sex_body"));
                ivCircle.setColorFilter(mContext.getResources().getColor(R.color.calendar_your_logs_color));
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.calendar_your_logs_color));
                ivIcon.setVisibility(GONE);
                break;
        }
    }

    /**
     * Must be called before fillItems, which reads both stores.
     */
    public void setTranslateSharedPrefAndAuthSharedPrefs(final TranslateSharedPref translateSharedPref,
                                                         final AuthSharedPrefs authSharedPrefs) {
        mTranslateSharedPref = translateSharedPref;
        mAuthSharedPrefs = authSharedPrefs;
    }
}
