/*
 * Runs the onboarding flow in a seven-page, swipe-locked pager: page 0 is the main page, 1 is
 * login, 2 is register and 3 to 6 are info pages. The fragments change pages through the
 * IntroPageMethods callbacks, not by swiping. On create, a user who is already signed in is sent
 * on to the upgrade, password or main screen; otherwise the version check runs. Login and register
 * calls go to AuthorizeHelper, or to GoogleAuthorizeHelper for Google. For new accounts,
 * startLoginProcess first saves the period start on a background thread. scrollFlag records which
 * info page last played its background transition, so each forward transition plays once.
 */
package com.talmeria;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.talmeria.AlertDialogs.LastVersionDialog;
import com.talmeria.AlertDialogs.MailAuthorizeErrorDialog;
import com.talmeria.AlertDialogs.MinVersionDialog;
import com.talmeria.Interfaces.IAuthorizeErrorListener;
import com.talmeria.Interfaces.IVersionControlListener;
import com.talmeria.Interfaces.IntroPageMethods;
import com.talmeria.customlayouts.LockableViewPager;
import com.talmeria.database.PeriodListQueries;
import com.talmeria.helpers.AuthorizeHelper;
import com.talmeria.helpers.DesignSnackBarHelper;
import com.talmeria.helpers.GoogleAuthorizeHelper;
import com.talmeria.helpers.LanguageHelper;
import com.talmeria.helpers.VersionControlHelper;
import com.talmeria.holders.PeriodListHolder;
import com.talmeria.screens.IntroInfoFourFragment;
import com.talmeria.screens.IntroInfoOneFragment;
import com.talmeria.screens.IntroInfoThreeFragment;
import com.talmeria.screens.IntroInfoTwoFragment;
import com.talmeria.screens.IntroLoginFragment;
import com.talmeria.screens.IntroMainFragment;
import com.talmeria.screens.IntroRegisterFragment;

public class NewIntroActivity extends ParentActivity implements ViewPager.OnPageChangeListener, ClassContants, IntroPageMethods {
    // Static Contants
    public static final String FROM_INTRO = "from_intro";
    /**
     * Values of loginStatement passed to AuthorizeHelper.startLoginProcess: swipeLoginPage sets
     * ALREADY_HAVE_ACCOUNT, while swipeRegisterPage and swipeInfoStepPage set NEW_ACCOUNT.
     */
    public static final String ALREADY_HAVE_ACCOUNT = "already_have_account";
    public static final String NEW_ACCOUNT = "new_account";
    /**
     * Static, so the value is shared across activity instances within the process; every swipe
     * method below sets it to false.
     */
    public static boolean pregnant_state = true;
    /**
     * Defaults to NEW_ACCOUNT, so startLoginProcess treats the user as new unless swipeLoginPage
     * ran first.
     */
    public static String loginStatement = NEW_ACCOUNT;
    /**
     * Static mirror of the selected pager page; onCreate resets it to 0 and onPageSelected keeps
     * it up to date.
     */
    public static int currentPage;

    /**
     * Set when the adapter builds or restores page 2. It stays null until then, and
     * setRegisterButtonStatus ignores calls made before that.
     */
    private static IntroRegisterFragment regFragment = null;

    private AuthorizeHelper authorizeHelper;
    private VersionControlHelper versionControlHelper;

    public int snackbar_color;
    private LockableViewPager mPager;
    private View main_parent_view;

    private IntroPagerAdapter mPagerAdapter;
    private boolean bigger_day = false;
    /**
     * Period start chosen during the intro; 0 means not set, and getPeriodStart then falls back to
     * the database.
     */
    private int lastPeriodStart;

    /**
     * Set by previousFragment to the page being returned to, so moving forward again replays that
     * page's transition. returnToMainPage sets it to the current page, so the pages crossed on the
     * way back to 0 do not fire forward transitions.
     */
    private int scrollFlag = 0; // UnScrollEvent over first three fragment and

    // after GoogleConnect robot last fragment
    // transition effect.

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_new);
        LanguageHelper languageHelper = new LanguageHelper(this);
        languageHelper.initAppLangForUserSelection();
        sharedPrefences().setPeriodQuestionStatus(false);
        // True when the app has launched before, an access token is stored and no deleteAllData
        // extra was sent, meaning the intro is skipped.
        if (
                (sharedPrefencesHelper.getAppLaunched()) && !sharedPrefencesHelper
                .getUserAccessToken()
                .equals(""
                ) && !getIntent()
                        .
                                hasExtra("deleteAllData"
                                )
        ) {
            sharedPrefencesHelper.setVersionControlMainActivity(true);
            // A major-upgrade value from 1 to 4 opens UpgradeActivity. For example, 3 goes to the
            // upgrade screen, while 0 or 5 go through intentMainActivityWithExtras.
            if (sharedPrefencesHelper.getMajorUpgrade() > 0 && sharedPrefencesHelper.getMajorUpgrade() < 5) {
                intentUpgradeActivity();
            } else {
                intentMainActivityWithExtras();
            }
        } else {
            // Check version control
            versionControlHelper = new VersionControlHelper(
                    this, new IVersionControlListener() {
                @Override
                public void showLastVersionDialogWindow() {
                    showLastVersionDialog();
                }

                @Override
                public void showMinVersionDialogWindow() {
                    showMinVersionDialog();
                }
            }
            ).setmAnalyticsHelper(mAnalyticsHelper);
            // The installed versionCode is passed to versionControlProcess, which may call back
            // into either version dialog; if the package lookup fails, the check is skipped and
            // only the stack trace is printed.
            try {
                int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                versionControlHelper.versionControlProcess(versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Initilaziying parent essential variables
        currentPage = 0;
        // This setup runs on both branches above, so the pager and helpers are built even after a
        // redirect has called finish.
        snackbar_color = getResources().getColor(R.color.talmeria_vivid_blue);
        main_parent_view = findViewById(R.id.intro_activity_wrapper);
        // Locking basic viewPager
        mPager = (LockableViewPager) findViewById(R.id.new_intro_activity);
        // Locked so that pages change only through the IntroPageMethods calls below, never by user
        // swipes.
        mPager.setSwipeLocked(true);
        mPagerAdapter = new IntroPagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        // Registered so onPageScrolled can run the background transitions and onPageSelected can
        // track currentPage.
        mPager.setOnPageChangeListener(this);
        // The deleteAllData extra jumps straight to the first info page (3) in new-account state,
        // without touching stored preferences.
        if (getIntent().hasExtra("deleteAllData")) {
            swipeInfoStepPage();
        }
        // Authorize Helper objects
        mGoogleAuthorizeHelper = new GoogleAuthorizeHelper(this).setSharedPrefencesHelper(sharedPrefencesHelper)
                .setmMutualMethods(this).setmResources(resources).setmAnalyticsHelper(mAnalyticsHelper)
                .setProgressDialogHelper(progressDialogHelper).setmIntroPageMethods(this);
        // Authorization errors reported by the helper are shown through showAuthorizeErrorDialog.
        authorizeHelper = new AuthorizeHelper(
                this, new IAuthorizeErrorListener() {
            @Override
            public void showErrorDialogWindow(String error_message) {
                showAuthorizeErrorDialog(error_message);
            }
        }
        ).setmAnalyticsHelper(mAnalyticsHelper);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Google sign-in request code is handled here; its result Task goes to
        // handleSignInResult.
        if (requestCode == GoogleAuthorizeHelper.RC_SIGN_IN) { // check request code.
            //get resultIntent from signInIntent
            mGoogleAuthorizeHelper.handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data));
        }
    }

    @Override
    public void nextFragment() {
        // Advances one page. The forward background transition is played by onPageScrolled, not
        // here.
        mPager.setCurrentItem(mPager.getCurrentItem() + 1);
    }

    @Override
    public void previousFragment() {
        // A backward transition runs only when leaving pages 4 to 6. For example, on page 5 it
        // sets the info-three left drawable, starts a 1000 ms transition and sets scrollFlag to 4,
        // so moving forward to 5 again replays its right transition. Going back from page 3 to 2
        // changes no background.
        if (mPager.getCurrentItem() > 3) {
            switch (mPager.getCurrentItem()) {
                case 4:
                    mPager.setBackgroundDrawable(getResources().getDrawable(R.drawable.intro_info_two_transition_left));
                    break;
                case 5:
                    mPager.setBackgroundDrawable(getResources().getDrawable(R.drawable.intro_info_three_transition_left));
                    break;
                case 6:
                    mPager.setBackgroundDrawable(getResources().getDrawable(R.drawable.intro_info_four_transition_left));
                    break;
            }
            ((TransitionDrawable) mPager.getBackground()).startTransition(1000);
            scrollFlag = mPager.getCurrentItem() - 1;
        }
        mPager.setCurrentItem(mPager.getCurrentItem() - 1);
    }

    @Override
    public void swipeLoginPage() {
        loginStatement = ALREADY_HAVE_ACCOUNT;
        pregnant_state = false;
        // Preferences are cleared when no Facebook or Google token is stored, when an access token
        // exists, or when no Azure user id is stored. The Facebook logout then runs in every case
        // before page 1 (login) is shown.
        if ((sharedPrefencesHelper.getFacebookToken().equals("") && sharedPrefencesHelper.getGoogleTokenId().equals(""))
                || !sharedPrefencesHelper.getUserAccessToken().equals("") || sharedPrefencesHelper.getAzureUserId().equals(""))        {
            sharedPrefencesHelper.clearPreferences();
        }
        LoginManager.getInstance().logOut();
        mPager.setCurrentItem(1);
    }

    // Swipe on Register page
    @Override
    public void swipeRegisterPage() {
        loginStatement = NEW_ACCOUNT;
        pregnant_state = false;
        // The same clearing rule and Facebook logout as swipeLoginPage, followed by a move to page
        // 2 (register).
        if ((sharedPrefencesHelper.getFacebookToken().equals("") && sharedPrefencesHelper.getGoogleTokenId().equals(""))
                || !sharedPrefencesHelper.getUserAccessToken().equals("") || sharedPrefencesHelper.getAzureUserId().equals(""))        {
            sharedPrefencesHelper.clearPreferences();
        }
        LoginManager.getInstance().logOut();
        mPager.setCurrentItem(2);
    }

    // Swipe on first info step page
    public void swipeInfoStepPage() {
        // Unlike the login and register swipes, this keeps stored preferences and the Facebook
        // session.
        loginStatement = NEW_ACCOUNT;
        pregnant_state = false;
        mPager.setCurrentItem(3);
    }

    // Reset Intro Page
    public void returnToMainPageUserNotFound() {
        // Goes back to page 0 with no background transition. scrollFlag is reset later by
        // onPageScrolled, once the scroll position is at or below 2.
        mPager.setCurrentItem(0);
        DesignSnackBarHelper.newInstance(getApplicationContext()).
                snackbarShowIntro
                        (
                                findViewById(R.id.intro_activity_wrapper),
                                resources.getString(R.string.user_not_found)
                        );
    }

    public void returnToMainPageUserAlreadyExist() {
        mPager.setCurrentItem(0);
        DesignSnackBarHelper.newInstance(getApplicationContext()).
                snackbarShowIntro
                        (
                                findViewById(R.id.intro_activity_wrapper),
                                resources.getString(R.string.user_already_member)
                        );
    }

    // Reset Intro Page
    @Override
    public void returnToMainPage() {
        // Only when leaving an info page does this play the info-one left transition. scrollFlag
        // is set to the current page so the pages passed on the way back do not count as forward
        // moves.
        if (mPager.getCurrentItem() > 2) {
            mPager.setBackgroundDrawable(getResources().getDrawable(R.drawable.intro_info_one_transition_left));
            ((TransitionDrawable) mPager.getBackground()).startTransition(1000);
            scrollFlag = mPager.getCurrentItem();
        }
        mPager.setCurrentItem(0);
    }

    /*
     * Return last period start day
     */
    @Override
    public int getPeriodStart() {
        // Once setPeriodStart stores a nonzero value, that value is returned. Otherwise every call
        // queries PeriodListQueries for the last stored period start.
        return lastPeriodStart == 0 ? PeriodListQueries.getInstance(this).init().getLastPeriodStart() : lastPeriodStart;
    }

    /*
     *  Set last period start day
    */
    @Override
    public void setPeriodStart(int start) {
        lastPeriodStart = start;
    }

    @Override
    public void googleConnect() {
        mGoogleAuthorizeHelper.signIn();
    }

    @Override
    public void loginViaMail(String email, String login_secret_key) {
        // Credentials are handed to AuthorizeHelper unchanged; the result arrives through its own
        // callbacks.
        authorizeHelper.loginViaMailProcess(email, login_secret_key);
    }

    @Override
    public void loginViaSocial(String access_token) {
        authorizeHelper.loginViaSocialProcess(access_token);
    }

    @Override
    public void registerViaMail(String name, String email, int birthday, String register_secret_key) {
        authorizeHelper.registerViaMailProcess(name, email, birthday, register_secret_key);
    }

    @Override
    public void registerViaSocial(String name, String email, String access_token) {
        authorizeHelper.registerViaSocialProcess(name, email, access_token);
    }

    @Override
    public void startLoginProcess() {
        // For new accounts, IntroThread's constructor starts a background thread that saves the
        // period start, and the login process begins right away without waiting for it.
        if (loginStatement == NEW_ACCOUNT) {
            new IntroThread(getPeriodStart());
        }
        authorizeHelper.startLoginProcess(loginStatement);
    }

    public void setRegisterButtonStatus(boolean status) {
        if (regFragment != null) {
            regFragment.registerButtonStatus(status);
        }
    }

    public void showAuthorizeErrorDialog(String error_message) {
        // The error text from AuthorizeHelper is shown as is in a MailAuthorizeErrorDialog.
        DialogFragment dialog = MailAuthorizeErrorDialog.newInstance(error_message);
        dialog.show(getSupportFragmentManager(), "showAuthorizeErrorDialog");
    }

    public void showLastVersionDialog() {
        DialogFragment dialog = LastVersionDialog.newInstance();
        // Version dialogs are made non-cancelable, so back presses or outside touches cannot
        // dismiss them.
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "showLastVersionDialog");
    }

    public void showMinVersionDialog() {
        DialogFragment dialog = MinVersionDialog.newInstance();
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "showMinVersionDialog");
    }

    @Override
    public void showSnackBar(String message) {
        // Uses main_parent_view, the same intro_activity_wrapper view that the returnToMainPage
        // variants look up each time.
        DesignSnackBarHelper.newInstance(NewIntroActivity.this).
                snackbarShowIntro
                        (
                                main_parent_view,
                                message
                        );
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // This callback fires many times during a single scroll, and the scrollFlag check makes
        // each forward transition run once. If getUserConnectStatement() is 0, any move past page
        // 2 is sent back to page 0. Example: scrollFlag 3 with position 4 sets the info-two right
        // drawable, starts it and sets scrollFlag to 4, so later callbacks at position 4 skip.
        if (scrollFlag < position && position > 2) {
            if (sharedPrefencesHelper.getUserConnectStatement() == 0) {
                mPager.setCurrentItem(0);
            } else {
                if (position == 3) {
                    mPager.setBackgroundDrawable(getResources().getDrawable(R.drawable.intro_info_one_transition_right));
                } else if (position == 4) {
                    mPager.setBackgroundDrawable(getResources().getDrawable(R.drawable.intro_info_two_transition_right));
                } else if (position == 5) {
                    mPager.setBackgroundDrawable(getResources().getDrawable(R.drawable.intro_info_three_transition_right));
                } else if (position == 6) {
                    mPager.setBackgroundDrawable(getResources().getDrawable(R.drawable.intro_info_four_transition_right));
                }
                ((TransitionDrawable) mPager.getBackground()).startTransition(1000);
                scrollFlag = position;
            }
        } else if (position <= 2) {
            scrollFlag = 0;
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * finish removes the intro from the back stack, so back from the upgrade screen does not
     * return here.
     */
    public void intentUpgradeActivity() {
        Intent intent = new Intent(this, UpgradeActivity.class);
        startActivity(intent);
        finish();
    }

    private void intentPasswordSecurityActivity() {
        Intent intent = new Intent(this, PasswordSecurityActivity.class);
        startActivity(intent);
        finish();
    }

    private void intentOldPasswordActivity() {
        Intent intent = new Intent(this, OldPasswordSecurityActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void intentMainActivityWithExtras() {
        // The stored local password picks the next screen. An empty value goes to the parent's
        // main-activity path, exactly 4 characters open PasswordSecurityActivity, and any other
        // length opens OldPasswordSecurityActivity; for example, "12345" has length 5 and opens
        // the old-password screen.
        String password = sharedPrefencesHelper.getUserLocalPass();
        if (password.equals("")) {
            super.intentMainActivityWithExtras();
        } else if (password.length() == 4) {
            intentPasswordSecurityActivity();
        } else {
            intentOldPasswordActivity();
        }
    }

    /**
     * The state adapter builds pages through getItem and may destroy and restore them. getCount
     * fixes the seven indices used throughout the activity.
     */
    public class IntroPagerAdapter extends FragmentStatePagerAdapter {
        public IntroPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment active_fragment = null;
            switch (position) {
                case 0:
                    active_fragment = IntroMainFragment.newInstance();
                    break;
                case 1:
                    active_fragment = IntroLoginFragment.newInstance();
                    break;
                case 2:
                    // A newly built register page is stored here. Restored fragments bypass
                    // getItem, so instantiateItem also records page 2.
                    regFragment = IntroRegisterFragment.newInstance();
                    active_fragment = regFragment;
                    break;
                case 3:
                    active_fragment = IntroInfoOneFragment.newInstance();
                    break;
                case 4:
                    active_fragment = IntroInfoTwoFragment.newInstance();
                    break;
                case 5:
                    active_fragment = IntroInfoThreeFragment.newInstance();
                    break;
                case 6:
                    active_fragment = IntroInfoFourFragment.newInstance();
                    break;
                // Positions outside 0 to 6 fall back to the main page.
                default:
                    active_fragment = IntroMainFragment.newInstance();
            }
            return active_fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            if (position == 2) {
                regFragment = (IntroRegisterFragment) item;
            }
            return item;
        }

        @Override
        public int getCount() {
            return 7;
        }
    }

    /**
     * The int constructor starts the thread at once, so building an instance is enough to save the
     * period in the background.
     */
    private class IntroThread implements Runnable {
        private int start;
        private Thread thread;

        public IntroThread() {

        }

        public IntroThread(int start) {
            this.start = start;
            thread = new Thread(this);
            thread.start();
        }

        @Override
        public void run() {
            // Stores the default period and cycle lengths before the period record is written.
            sharedPrefencesHelper.setDefaultPeriodLength(getDefaultPeriodLength());
            sharedPrefencesHelper.setDefaultCycleLength(getDefaultCycleLength());

            // With no stored period, start is inserted as the first one; otherwise the last period
            // is deleted and replaced by start.
            if (mPeriodListQueries.getLastPeriod() == null) {
                mPeriodListQueries.insertPeriod(start);
            } else {
                PeriodListHolder delete = mPeriodListQueries.getLastPeriod();
                mPeriodListQueries.deleteAndinsert(delete, start);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the whole intro instead of moving the pager back a page.
        finish();
    }




}
