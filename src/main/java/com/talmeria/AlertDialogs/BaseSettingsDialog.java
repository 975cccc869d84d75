/*
 * Base DialogFragment for settings dialogs: it caches resources and the target fragment in
 * onCreate and holds collaborators injected through chainable setters. The query and preferences
 * helpers fall back to their shared instances when not injected. The alterations listener and the
 * click handler have no fallback and throw when missing, so callers must set them before a
 * subclass uses them.
 */
package com.talmeria.AlertDialogs;

import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.talmeria.SettingsStorage.DialogSettingsClick;
import com.talmeria.SettingsStorage.ISettingsAlterationsListener;
import com.talmeria.database.PeriodListQueries;
import com.talmeria.helpers.SharedPrefencesHelper;

public class BaseSettingsDialog extends DialogFragment {

    private PeriodListQueries mPeriodListQueries;
    private SharedPrefencesHelper mSharedPrefencesHelper;
    private ISettingsAlterationsListener iSettingsAlterations;

    protected DialogSettingsClick settingsClick;
    /**
     * Filled in onCreate, so subclasses can rely on it from onCreateDialog onward.
     */
    protected Resources mResources;
    protected Fragment targetFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mResources = getResources();
        // Null when no target was set; subclasses check with instanceof before casting.
        targetFragment = getTargetFragment();

    }

    public Resources getmResources() {
        return mResources;
    }


    public PeriodListQueries getmPeriodListQueries() {
        // The fallback is not stored, so each call asks getInstance again.
        return mPeriodListQueries == null ? PeriodListQueries.getInstance(getActivity()) : mPeriodListQueries;
    }

    public BaseSettingsDialog setmPeriodListQueries(PeriodListQueries mPeriodListQueries) {
        this.mPeriodListQueries = mPeriodListQueries;
        return this;
    }

    public SharedPrefencesHelper getmSharedPrefencesHelper() {
        return mSharedPrefencesHelper == null ? SharedPrefencesHelper.sharedPrefencesHelper(getActivity()) : mSharedPrefencesHelper;
    }

    public BaseSettingsDialog setmSharedPrefencesHelper(SharedPrefencesHelper mSharedPrefencesHelper) {
        this.mSharedPrefencesHelper = mSharedPrefencesHelper;
        return this;
    }

    public ISettingsAlterationsListener getiSettingsAlterations() {
        if (iSettingsAlterations == null) {
            // Fails here with a message naming the missing listener.
            throw new NullPointerException("ISettingsAlterationsListener is null");
        }
        return iSettingsAlterations;
    }

    /**
     * Returns the base type, so chaining from a subclass needs a cast to reach subclass methods.
     */
    public BaseSettingsDialog setiSettingsAlterations(ISettingsAlterationsListener iSettingsAlterations) {
        this.iSettingsAlterations = iSettingsAlterations;
        return this;
    }

    public DialogSettingsClick getSettingsClick() {
        if (settingsClick == null) {
            throw new NullPointerException("DialogSettingsClick is null");
        }
        return settingsClick;
    }

    public BaseSettingsDialog setSettingsClick(DialogSettingsClick settingsClick) {
        this.settingsClick = settingsClick;
        return this;
    }
}
