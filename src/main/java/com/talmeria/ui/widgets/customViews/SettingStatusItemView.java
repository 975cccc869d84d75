/*
 * A single settings row with a title, a description and a checkbox image, tied to one UserStatus
 * value. The constructor inflates and binds the layout, shows the unchecked image and listens for
 * taps on rootView. setTranslates must run before prepareUi, which reads translations to fill the
 * texts and records the row's type. A tap goes to the Callback only while the row is not flagged
 * selected. setSelectedStatus sets that flag, and redraws the checkbox only when asked to.
 */
package com.talmeria.ui.widgets.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.enums.UserStatus;
import com.talmeria.ui.assistant.AssistantFragment;

/**
 * One selectable row for a UserStatus value. It reports taps through Callback but never
 * marks itself selected; the owner must call setSelectedStatus.
 */
public class SettingStatusItemView extends LinearLayout implements View.OnClickListener {
    @BindView(R.id.bottomStatusView)
    View bottomStatusView;
    @BindView(R.id.ivChecked)
    ImageView ivChecked;
    private AuthSharedPrefs authPreferences;
    private Callback mCallback;
    private Context mContext;
    /**
     * Separate from View's own selected state; isSelected below returns this flag, so
     * View.setSelected does not change what the row reports.
     */
    private boolean mIsSelected;
    /**
     * Stays null until prepareUi runs, and a tap before then passes null to the callback.
     */
    private UserStatus mType;
    @BindView(R.id.rootView)
    ViewGroup rootView;
    /**
     * Must be set before prepareUi, which calls getString on it without a null check.
     */
    private TranslateSharedPref translates;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public interface Callback {
        void onChanged(SettingStatusItemView settingStatusItemView, UserStatus userStatus);
    }

    public SettingStatusItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is added into this view before binding, because the bound ids only exist once
        // it is inflated.
        inflate(context, R.layout.layout_setting_status_item, this);
        ButterKnife.bind(this);
        this.mContext = context;
        // Matches the false default of mIsSelected, so the image and the flag agree until
        // setSelectedStatus is called.
        this.ivChecked.setImageResource(R.drawable.checkbox_unchecked);
        // The listener sits on rootView rather than on this view, which is why onClick compares v
        // with rootView.
        this.rootView.setOnClickListener(this);
    }

    /**
     * Only swaps the drawable and leaves mIsSelected unchanged.
     */
    private void updateViewUI(boolean isSelected) {
        if (isSelected) {
            this.ivChecked.setImageResource(R.drawable.checkbox_checked);
        } else {
            this.ivChecked.setImageResource(R.drawable.checkbox_unchecked);
        }
    }

    @Override
    public boolean isSelected() {
        return this.mIsSelected;
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped when there is no callback or the row is already selected, so tapping
        // the checked row again reports nothing.
        if (v == this.rootView && this.mCallback != null && !this.mIsSelected) {
            this.mCallback.onChanged(this, this.mType);
            // Sets a static flag shared across the app for every type except PREGNANT, including a
            // null mType. It is set after the callback has already run.
            if (this.mType != UserStatus.PREGNANT) {
                AssistantFragment.needsRefresh = true;
            }
        }
    }

    /**
     * A type other than the three handled still gets recorded, but the texts keep whatever they
     * showed before.
     */
    public void prepareUi(UserStatus type) {
        this.mType = type;
        if (type == UserStatus.PERIOD_TRACK) {
            this.tvTitle.setText(this.translates.getString("settings_choice_period_track"));
            this.tvDesc.setText(this.translates.getString("settings_choice_period_track_desc"));
        } else if (type == UserStatus.WANT_TO_GET_PREGNANT) {
            this.tvTitle.setText(this.translates.getString("settings_choice_want_to_pregnant"));
            this.tvDesc.setText(this.translates.getString("settings_choice_want_to_pregnant_desc"));
        } else if (type == UserStatus.PREGNANT) {
            this.tvTitle.setText(this.translates.getString("settings_choice_pregnant"));
            this.tvDesc.setText(this.translates.getString("settings_choice_pregnant_desc"));
        }
    }

    public void setBottomLineVisibility(int visibility) {
        this.bottomStatusView.setVisibility(visibility);
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * With needUpdate false only the flag changes. For example, setSelectedStatus(true, false)
     * blocks further taps while the checkbox still shows unchecked, until a later call passes
     * true.
     */
    public void setSelectedStatus(boolean isSelected, boolean needUpdate) {
        this.mIsSelected = isSelected;
        if (needUpdate) {
            updateViewUI(isSelected);
        }
    }

    public void setTranslates(TranslateSharedPref translates) {
        this.translates = translates;
    }
}
