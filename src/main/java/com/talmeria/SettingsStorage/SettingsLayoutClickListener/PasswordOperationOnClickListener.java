/*
 * Toggles the local password from settings. When the view is checked, a click switches the view
 * and stores an empty local password. Otherwise it opens the password screen through the
 * TalmeriaIntents helper. Both paths then call pushRecords.
 */
package com.talmeria.SettingsStorage.SettingsLayoutClickListener;

import androidx.fragment.app.FragmentActivity;
import android.view.View;

import com.talmeria.SettingsStorage.DialogSettingsClick;
import com.talmeria.helpers.TalmeriaIntents;
import com.talmeria.helpers.SharedPrefencesHelper;

public class PasswordOperationOnClickListener extends DialogSettingsClick {
    /**
     * The intents's object
     */
    private TalmeriaIntents mTalmeriaIntents;

    public PasswordOperationOnClickListener(FragmentActivity mContext) {
        super(mContext);
    }

    /**
     * Handle the click
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Only the checked branch changes the view here; the unchecked branch opens the password
        // screen and leaves the view as it is.
        if (getiSettingsAlterations().isViewChecked()) {
            getiSettingsAlterations().changeView();
            SharedPrefencesHelper.sharedPrefencesHelper(mContext).setUserLocalPass("");
        } else
            getmTalmeriaIntents().intentPasswordActivityFromSettings();

        pushRecords();
    }

    public TalmeriaIntents getmTalmeriaIntents() {
        return mTalmeriaIntents;
    }

    /**
     * Returns this for chaining. It must be set before a click on an unchecked view, because that
     * branch calls through this field.
     */
    public PasswordOperationOnClickListener setmTalmeriaIntents(TalmeriaIntents mTalmeriaIntents) {
        this.mTalmeriaIntents = mTalmeriaIntents;
        return this;
    }
}
