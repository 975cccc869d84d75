/*
 * Variant of MainActivity that inflates activity_main_other_regions and adds a calendar showcase
 * panel with a close icon. Its extra views are bound by MainOtherRegionsActivity_ViewBinding.
 * Tapping the close icon sets the showcase to View.GONE, so it no longer takes any layout space.
 */
package com.talmeria.ui.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmeria.R;

public class MainOtherRegionsActivity extends MainActivity {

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

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.iv_assistant_close)
    public void assistantOnClick() {
        clCalendarShowcase.setVisibility(View.GONE);
    }
}
