/*
 * Inflates a titled group of three rows and routes every row tap through one shared listener to
 * this view's Callback. prepareUIWithInitType is the setup step. It hands the translations to each
 * row, labels each row with its status, picks the starting selection from a stored status string
 * and sets the heading. A row tap does not move the selection by itself. setSelectedType first
 * clears all three rows and then marks the row that matches, so at most one row is flagged
 * selected.
 */
package com.talmeria.ui.widgets.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.User;
import com.talmeria.enums.UserStatus;

/**
 * Groups three SettingStatusItemView rows, one per UserStatus value, and forwards a row tap
 * as onChangedStatus. Selection is set from outside through setSelectedType.
 */
public class SettingStatusView extends LinearLayout {
    private AuthSharedPrefs authPreferences;
    private Callback mCallback;
    /**
     * Null until setSelectedType runs. It keeps whatever value was passed, even one that matched
     * no row.
     */
    private UserStatus mSelectedType;
    /**
     * One instance serves all three rows.
     */
    public SettingStatusItemView.Callback mSettingStatusItemViewListener = new itemListener();
    @BindView(R.id.pregnant)
    SettingStatusItemView pregnant;
    @BindView(R.id.trackingMenstruation)
    SettingStatusItemView trackingMenstruation;
    private TranslateSharedPref translates;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.wantToGetPregnant)
    SettingStatusItemView wantToGetPregnant;

    public interface Callback {
        void onChangedStatus(SettingStatusView settingStatusView, UserStatus userStatus);
    }

    /**
     * An inner class, so it reads mCallback when a tap happens; a callback set after initViews is
     * still used. The item argument is ignored and only the type is passed on.
     */
    private class itemListener implements SettingStatusItemView.Callback {
        private itemListener() {
        }

        @Override
        public void onChanged(SettingStatusItemView item, UserStatus type) {
            if (SettingStatusView.this.mCallback != null) {
                SettingStatusView.this.mCallback.onChangedStatus(SettingStatusView.this, type);
            }
        }
    }

    public SettingStatusView(Context context) {
        super(context);
        initViews(context);
    }

    public SettingStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Maps a stored status string to a UserStatus. Null or empty gives PERIOD_TRACK. A match with
     * the period-tracking or pregnant type string gives that status. Any other non-empty string
     * gives WANT_TO_GET_PREGNANT; for example, "abc" maps to WANT_TO_GET_PREGNANT. The result is
     * never null.
     */
    public static UserStatus getUserStatus(String strStatus) {
        UserStatus userStatus = null;
        if (!(strStatus == null || strStatus.isEmpty())) {
            if (strStatus.equals(User.Type.PERIOD_TRACKING.type())) {
                userStatus = UserStatus.PERIOD_TRACK;
            } else if (strStatus.equals(User.Type.PREGNANT.type())) {
                userStatus = UserStatus.PREGNANT;
            } else {
                userStatus = UserStatus.WANT_TO_GET_PREGNANT;
            }
        }
        return userStatus == null ? UserStatus.PERIOD_TRACK : userStatus;
    }

    public UserStatus getSelectedType() {
        return this.mSelectedType;
    }

    /**
     * Both constructors call this. It inflates the layout, binds the rows and attaches the shared
     * listener before any text is set.
     */
    public void initViews(Context context) {
        inflate(context, R.layout.layout_setting_status, this);
        ButterKnife.bind(this);
        this.trackingMenstruation.setCallback(this.mSettingStatusItemViewListener);
        this.wantToGetPregnant.setCallback(this.mSettingStatusItemViewListener);
        this.pregnant.setCallback(this.mSettingStatusItemViewListener);
        // The last row hides its divider but keeps its space.
        this.pregnant.setBottomLineVisibility(View.INVISIBLE);
    }

    /**
     * Each row gets its translations before its own prepareUi call, because prepareUi reads them.
     * Passing true to setSelectedType redraws the checkboxes to match the status that was read.
     */
    public void prepareUIWithInitType(String strStatus, TranslateSharedPref translates) {
        this.translates = translates;
        this.trackingMenstruation.setTranslates(translates);
        this.wantToGetPregnant.setTranslates(translates);
        this.pregnant.setTranslates(translates);
        this.trackingMenstruation.prepareUi(UserStatus.PERIOD_TRACK);
        this.wantToGetPregnant.prepareUi(UserStatus.WANT_TO_GET_PREGNANT);
        this.pregnant.prepareUi(UserStatus.PREGNANT);
        setSelectedType(getUserStatus(strStatus), true);
        // Uses the translations stored above, so the heading needs the same non-null translations.
        this.tvTitle.setText(this.translates.getString("settings_choice_title"));
    }

    public void setAuthPreferences(AuthSharedPrefs authPreferences) {
        this.authPreferences = authPreferences;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * Clearing first keeps only one row selected. A null type leaves all rows unselected, while
     * mSelectedType still stores null.
     */
    public void setSelectedType(UserStatus type, boolean needUpdate) {
        unselectAllRadioButtons(needUpdate);
        this.mSelectedType = type;
        if (UserStatus.PERIOD_TRACK == type) {
            this.trackingMenstruation.setSelectedStatus(true, needUpdate);
        } else if (UserStatus.WANT_TO_GET_PREGNANT == type) {
            this.wantToGetPregnant.setSelectedStatus(true, needUpdate);
        } else if (UserStatus.PREGNANT == type) {
            this.pregnant.setSelectedStatus(true, needUpdate);
        }
    }

    public void setTranslates(TranslateSharedPref translates) {
        this.translates = translates;
    }

    /**
     * With needUpdate false only the rows' flags reset, and their checkbox images stay as they
     * were.
     */
    public void unselectAllRadioButtons(boolean needUpdate) {
        this.trackingMenstruation.setSelectedStatus(false, needUpdate);
        this.wantToGetPregnant.setSelectedStatus(false, needUpdate);
        this.pregnant.setSelectedStatus(false, needUpdate);
    }
}
