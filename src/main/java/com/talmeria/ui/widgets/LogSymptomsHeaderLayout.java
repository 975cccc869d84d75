/*
 * Shows three tappable tiles for weight, water and a diary. Each has a translated title, and the
 * weight and water tiles show the current amounts as descriptions. A caller sets the translation
 * and auth preferences first, because the titles come from them and setWeight reads the chosen
 * unit. Values then arrive through setWeight and setWater. Taps pass the last stored values, not
 * the displayed text, to the registered Callback.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.utils.ParseUtil;

public class LogSymptomsHeaderLayout extends FrameLayout implements View.OnClickListener {

    private final int RESOURCE = R.layout.layout_log_symptoms_header;

    @BindView(R.id.iv_weight)
    ImageView ivWeight;
    @BindView(R.id.iv_water)
    ImageView ivWater;
    @BindView(R.id.iv_diary)
    ImageView ivDiary;
    @BindView(R.id.tv_weight_title)
    TextView tvWeightTitle;
    @BindView(R.id.tv_weight_desc)
    TextView tvWeightDesc;
    @BindView(R.id.tv_water_title)
    TextView tvWaterTitle;
    @BindView(R.id.tv_water_desc)
    TextView tvWaterDesc;
    @BindView(R.id.tv_diary_title)
    TextView tvDiaryTitle;
    @BindView(R.id.tv_diary_desc)
    TextView tvDiaryDesc;

    private TranslateSharedPref mTranslateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;

    private Context mContext;
    private Callback mCallback;

    /**
     * These are the raw values last passed to setWeight and setWater; the tap callbacks receive
     * them unchanged.
     */
    private float mWeight, mWater;

    /**
     * Pounds per kilogram, rounded to one decimal.
     */
    private final float KG_TO_LB_MULTIPLIER = 2.2f;

    public LogSymptomsHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(RESOURCE, this, true);

        ButterKnife.bind(this);

        mContext = context;

        ivWeight.setOnClickListener(this);
        ivWater.setOnClickListener(this);
        ivDiary.setOnClickListener(this);
    }

    /**
     * Fills only the fixed titles and the diary text. The weight and water descriptions depend on
     * values and are set by their own setters.
     */
    private void setTextViewContent() {

        tvWeightTitle.setText(mTranslateSharedPref.getString("log_symptoms_weight"));
        tvWaterTitle.setText(mTranslateSharedPref.getString("log_symptoms_water"));
        tvDiaryTitle.setText(mTranslateSharedPref.getString("log_symptoms_diary"));
        tvDiaryDesc.setText(mTranslateSharedPref.getString("log_symptoms_keep_a_diary"));
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity; with no callback set, a tap does nothing.
        if (ivWeight == view) {
            if (mCallback != null) mCallback.onClickWeight(mWeight);
        } else if (ivWater == view) {
            if (mCallback != null) mCallback.onClickWater(mWater);
        } else if (ivDiary == view) {
            if (mCallback != null) mCallback.onClickDiary();
        }
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public void setTranslateSharedPrefAndAuthSharedPrefs(TranslateSharedPref mTranslateSharedPref,
                                                         AuthSharedPrefs mAuthSharedPrefs) {
        this.mTranslateSharedPref = mTranslateSharedPref;
        this.mAuthSharedPrefs = mAuthSharedPrefs;

        // The titles can only be filled once the translation preferences exist, so they are set
        // here and not in the constructor.
        setTextViewContent();
    }

    public void setWater(float water) {

        mWater = water;

        // A zero or negative amount shows a dash in the millilitre format instead of a number.
        if (mWater > 0) {
            // For example, 0.25 gives 0.25 * 1000 = 250 in the millilitre string, while 1.5 goes
            // to the litre string unchanged.
            if (mWater < 1) {
                // Amounts below one litre are shown in millilitres
                float ml = mWater * 1000;
                tvWaterDesc.setText(mContext.getResources().getString(R.string.ml_text_view,
                        ParseUtil.parseFloatToString(ml)));
            } else {
                tvWaterDesc.setText(mContext.getResources().getString(R.string.l_text_view,
                        ParseUtil.parseFloatToString(mWater)));
            }
        } else {
            tvWaterDesc.setText(mContext.getResources().getString(R.string.ml_text_view,
                    "-"));
        }
    }

    public void setWeight(float weight) {
        // The field keeps the unconverted value and only the local copy is scaled below, so a
        // later tap reports the number originally passed in.
        mWeight = weight;

        if (weight > 0) {
            // mAuthSharedPrefs must be set beforehand, or this throws NullPointerException. With
            // pounds selected, 60 is shown as 60 * 2.2 = 132.
            if (mAuthSharedPrefs.isLbSelected()) {
                weight *= KG_TO_LB_MULTIPLIER;
                tvWeightDesc.setText(mContext.getResources()
                        .getString(R.string.lb_text_view, ParseUtil.parseFloatToString(weight)));
            } else {
                tvWeightDesc.setText(mContext.getResources()
                        .getString(R.string.kg_text_view, ParseUtil.parseFloatToString(weight)));
            }
        } else {
            // A weight of zero or less shows a dash, still in the unit format the user chose.
            if (mAuthSharedPrefs.isLbSelected()) {
                tvWeightDesc.setText(mContext.getResources()
                        .getString(R.string.lb_text_view,"-"));
            } else {
                tvWeightDesc.setText(mContext.getResources()
                        .getString(R.string.kg_text_view,"-"));
            }
        }
    }

    public interface Callback {
        void onClickWeight(float currentWeight);

        void onClickWater(float currentWater);

        void onClickDiary();
    }
}
