package com.talmeria.ui.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmeria.R;

/**
 * MainActivity for users of region "tr", with the calendar showcase that MainTRActivity_ViewBinding
 * binds.
 */
public class MainTRActivity extends MainActivity {

    @BindView(R.id.cl_calendar_showcase)
    ConstraintLayout clCalendarShowcase;

    @BindView(R.id.tv_pepcoin_description)
    AppCompatTextView tvPepcoinDescription;

    @BindView(R.id.iv_assistant_close)
    AppCompatImageView ivAssistantClose;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main_other_regions;
    }

    @OnClick(R.id.iv_assistant_close)
    public void assistantOnClick() {
        clCalendarShowcase.setVisibility(View.GONE);
    }
}
