/*
 * Hosts the intro flow as fragments placed in R.id.container, and acts as their FragmentNavigator.
 * onCreate reads the launch extras and keeps the user type. On a fresh start it picks the first
 * fragment from INIT_FRAGMENT_TYPE. Both navigate methods replace the container in an animated
 * transaction that is added to the back stack. Back handling ignores presses while
 * PregnancyDecisionFragment is visible, and finishes the activity rather than popping the last
 * entry. finishIntro hides loading and starts MainActivity.
 */
package com.talmeria.ui.intro;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.User;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.livedata.RetrofitViewModel;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.BaseNavigationFragment;
import com.talmeria.ui.FragmentNavigator;
import com.talmeria.ui.intro.fragments.PregnancyDecisionFragment;
import com.talmeria.ui.main.MainActivity;

public class IntroActivity extends BaseActivity implements FragmentNavigator, BaseNavigationFragment.Marker {

    TalmeRiaDataSource dataSource;
    AuthSharedPrefs authPrefs;
    TranslateSharedPref translatePrefs;

    private User.Type userType;

    /**
     * Maps navigation ids to the fragments that navigate and navigateWithArgs show.
     */
    IntroDestinations fragments = new IntroDestinations();

    public AnalyticsTracker analyticsTracker;

    @Override
    public void navigateWithArgs(int id, Bundle args) {
        BaseFragment fragment = fragments.get(id);
        fragment.setArguments(args);
        // commitAllowingStateLoss still commits after the activity state has been saved, but such
        // a transaction can be lost if the activity is then recreated.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.slide_down_set, R.anim.slide_up_set)
                .replace(R.id.container, fragment)
                .addToBackStack(fragment.getTag())
                .commitAllowingStateLoss();
    }

    @Override
    public void navigate(int id) {
        BaseFragment fragment = fragments.get(id);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.slide_down_set, R.anim.slide_up_set)
                .replace(R.id.container, fragment)
                .addToBackStack(fragment.getTag())
                .commitAllowingStateLoss();
    }

    @Override
    public void showSnackbar(String message) {
        // The container view anchors the snackbar, and AppUtils.checkWordCount derives the display
        // duration from the message.
        Snackbar.make(
                findViewById(R.id.container),
                message,
                AppUtils.checkWordCount(message))
                .show();
    }

    public User.Type getUserType() {
        return userType;
    }

    public void finishIntro(User user, boolean isNewUser) {
        hideLoading();
        MainActivity.startMainActivity(this, authPrefs, null, true, isNewUser, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getVisibleFragment();
        // Back does nothing at all while this fragment is visible.
        if(fragment instanceof PregnancyDecisionFragment){
            return;
        }
        int stackCount = getSupportFragmentManager().getBackStackEntryCount();
        // With two or more entries, back returns to the previous fragment. If
        // popBackStackImmediate reports that nothing was popped, the activity finishes.
        if (stackCount > 1) {
            if (!getSupportFragmentManager().popBackStackImmediate()) {
                finish();
            }
        } else if (stackCount == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        ButterKnife.bind(this);

        RetrofitViewModel viewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);

        if (getIntent() == null) {
            return;
        }

        boolean isRegister = getIntent().getBooleanExtra("IS_REGISTER", false);
        boolean isPregnant = getIntent().getBooleanExtra("IS_PREGNANT_USER", false);
        // String is Serializable, so this yields the string whenever one was put. A non-string
        // value under this key makes getStringExtra return null, which then selects the default
        // fragment.
        String initFragmentType = (getIntent().getSerializableExtra("INIT_FRAGMENT_TYPE") == null) ? null : getIntent().getStringExtra("INIT_FRAGMENT_TYPE");
        Object status = getIntent().getSerializableExtra("USER_STATUS");
        // A missing or differently typed status leaves userType null.
        if (status instanceof User.Type) {
            userType = (User.Type) status;
        }

        // The extras are read above this check so that userType is also restored after recreation.
        // The fragment manager restores the fragments itself, so adding the first one again would
        // stack a duplicate.
        if (savedInstanceState != null) {
            return;
        }

        // A type matching none of the three branches adds no fragment, which leaves the container
        // empty.
        if (initFragmentType == null || initFragmentType.equals("APP_USAGE_DECISION")) {
            Bundle args = new Bundle();
            args.putBoolean("IS_REGISTER", isRegister);
            args.putBoolean("IS_PREGNANT_USER", isPregnant);
            navigateWithArgs(IntroDestinations.APP_USAGE_DECISION, args);
        } else if (initFragmentType.equals("PREGNANCY_INTRO")) {
            navigate(IntroDestinations.PREGNANCY_INTRO);
        } else if (initFragmentType.equals("PREGNANCY_CHANGE_SETTINGS_INTRO")) {
            Bundle args = new Bundle();
            navigateWithArgs(IntroDestinations.PREGNANCY_CHANGE_SETTINGS_INTRO, args);
        }
    }
}
