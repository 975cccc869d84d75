/*
 * Runs the four-page onboarding pager, keeping the page-indicator dots in step with the current
 * page. It blocks some forward swipes depending on the chosen period start and the pregnant flag.
 * If the app has launched before, onCreate first redirects to the upgrade, main or password
 * screen, yet it still goes on to build the pager. currentPage, pregnant_state and loginStatement
 * are static, so their values outlive a single instance; the page callbacks and swipe methods
 * reset or change them. Reaching page 2 stores the period start and default lengths on a
 * background thread, and Google sign-in results come back through onActivityResult.
 */
package com.talmeria;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.talmeria.Interfaces.IntroPageMethods;
import com.talmeria.database.PeriodListQueries;
import com.talmeria.helpers.DesignSnackBarHelper;
import com.talmeria.helpers.GoogleAuthorizeHelper;
import com.talmeria.helpers.LanguageHelper;
import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.holders.PeriodListHolder;
import com.talmeria.screens.IntroFourFragment;
import com.talmeria.screens.IntroOneFragment;
import com.talmeria.screens.IntroThreeFragment;
import com.talmeria.screens.IntroTwoFragment;

public class IntroActivity extends ParentActivity implements ViewPager.OnPageChangeListener
        , ClassContants
        , IntroPageMethods
{
    public static final String ALREADY_HAVE_ACCOUNT = "already_have_account";
    public static final String NEW_ACCOUNT = "new_account";
    public static final String FROM_INTRO = "from_intro";
    /**
     * Last selected page. onPageSelected compares the new position with it to tell a forward move
     * from a backward one.
     */
    public static int currentPage;
    /**
     * While this is true, scrolling past page 2 snaps back; swipeLoginPage clears it.
     */
    public static  boolean pregnant_state = true;
    public static String loginStatement = NEW_ACCOUNT;
    private ViewPager mPager;
    private IntroPagerAdapter mPagerAdapter;
    private ImageView circle_one, circle_two, circle_three, circle_four;
    private View main_parent_view;
    /**
     * A value of 0 means not set, and getPeriodStart then falls back to the database.
     */
    private int lastPeriodStart;
    public int snackbar_color;
    /**
     * Set when a forward swipe from page 1 was blocked because the period start lies after today.
     * The next backward selection of page 1 shows a snackbar and clears it.
     */
    private boolean bigger_day = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_pages);
        LanguageHelper languageHelper = new LanguageHelper(this);
        languageHelper.initAppLangForUserSelection();

        if (sharedPrefencesHelper.getAppLaunched()){
            // Major-upgrade values 1 to 4 route to UpgradeActivity. The value 0, negative values
            // and values of 5 or more go through the password check in
            // intentMainActivityWithExtras.
            if ((sharedPrefencesHelper.getMajorUpgrade() > 0) && (sharedPrefencesHelper.getMajorUpgrade() < 5)) {
                intentUpgradeActivity();
            } else {
                intentMainActivityWithExtras();
            }
        }


        // Reset here because the static field keeps the page from an earlier instance.
        currentPage = 0;
        snackbar_color = getResources().getColor(R.color.talmeria_vivid_blue);
        circle_one = (ImageView)findViewById(R.id.circle_one);
        circle_one.setImageResource(R.drawable.circle_white);
        circle_two = (ImageView)findViewById(R.id.circle_two);
        circle_three = (ImageView)findViewById(R.id.circle_three);
        circle_four = (ImageView) findViewById(R.id.circle_four);
        mPager = (ViewPager)findViewById(R.id.intro_activity);
        mPagerAdapter = new IntroPagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        mPager.setOnPageChangeListener(this);
        mGoogleAuthorizeHelper = new GoogleAuthorizeHelper(IntroActivity.this)
                .setSharedPrefencesHelper(sharedPrefencesHelper)
                .setmMutualMethods(this)
                .setmResources(resources)
                .setmAnalyticsHelper(mAnalyticsHelper)
                .setProgressDialogHelper(progressDialogHelper);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 9001 are passed on to the Google helper.
        if (requestCode == 9001) {
            mGoogleAuthorizeHelper.handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data));
        }
    }

    @Override
    public void startLoginProcess(){

    }

    @Override
    public void onBackPressed() {
        // Back on the first page leaves the activity. On any other page it steps one page back and
        // clears the dot of the page just left; for example, going from page 2 to page 1 empties
        // circle_three.
        if (mPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            mPager.setCurrentItem(mPager.getCurrentItem()-1);
            switch (mPager.getCurrentItem()) {
                case 0:
                    circle_two.setImageResource(R.drawable.circle_transparent_white);
                    break;
                case 1:
                    circle_three.setImageResource(R.drawable.circle_transparent_white);
                    break;
                case 2:
                    circle_four.setImageResource(R.drawable.circle_transparent_white);
                    break;
            }
        }
    }



    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Dragging from page 1 more than halfway toward page 2 (an offset of 0.6, say) while the
        // period start is after today pulls the pager back to page 1. From page 2, the same
        // happens toward page 3 while pregnant_state is true.
        if (position == 1) {
            if ((positionOffset > 0.5) && (getPeriodStart() > LocalDateHelper.getInstance().getToday())) {
                mPager.setCurrentItem(1);
                bigger_day = true;
            }
        } else  if (position == 2) {
            if ((positionOffset > 0.5) && (pregnant_state)) {
                mPager.setCurrentItem(2);
            }
        }
    }


    @Override
    public void onPageSelected(int position) {
        // Forward moves fill the dot of the page reached, and backward moves empty the dot of the
        // page left. currentPage must still hold the previous position at this point, which is why
        // it is updated only at the end.
        if (position > currentPage) {
            switch (position) {
                case 1:
                    circle_two.setImageResource(R.drawable.circle_white);
                    break;
                case 2:
                    circle_three.setImageResource(R.drawable.circle_white);
                    // Entering page 2 saves the chosen period start off the UI thread. IntroThread
                    // starts itself in its constructor.
                    new IntroThread(getPeriodStart());
                    break;
                case 3:
                    // Page 3 can be reached directly from swipeLoginPage, skipping pages 1 and 2,
                    // so their dots are filled here too.
                    if (loginStatement.equals(ALREADY_HAVE_ACCOUNT)) {
                        circle_two.setImageResource(R.drawable.circle_white);
                        circle_three.setImageResource(R.drawable.circle_white);
                    }
                    circle_four.setImageResource(R.drawable.circle_white);
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    circle_two.setImageResource(R.drawable.circle_transparent_white);
                    break;
                case 1:
                    circle_three.setImageResource(R.drawable.circle_transparent_white);
                    // Returning to page 1 resets the flow to a new account.
                    loginStatement = NEW_ACCOUNT;
                    if(bigger_day) {
                        DesignSnackBarHelper.newInstance(getApplicationContext()).snackbarShowIntro
                                (findViewById(R.id.intro_activity_wrapper),resources.getString(R.string.dont_allow_new_cycle));
                        bigger_day = false;
                    }
                    break;
                case 2:
                    circle_four.setImageResource(R.drawable.circle_transparent_white);
                    if(pregnant_state) {
                        DesignSnackBarHelper.newInstance(getApplicationContext()).snackbarShowIntro
                                (findViewById(R.id.intro_activity_wrapper),resources.getString(R.string.pregnant_statement));
                    }
                    break;
            }
        }
        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void nextFragment() {
        mPager.setCurrentItem(mPager.getCurrentItem()+1);
    }

    public void previousFragment(){

    }

    /**
     * loginStatement is set before the jump because onPageSelected(3) reads it. pregnant_state is
     * cleared so the scroll guard on page 2 no longer snaps back.
     */
    public void swipeLoginPage() {
        loginStatement = ALREADY_HAVE_ACCOUNT;
        pregnant_state = false;
        mPager.setCurrentItem(3);
    }

    public void swipeRegisterPage() {

    }

    public void returnToMainPage(){
    }

    /**
     * Sends the user back to page 1 with the user-not-found message and resets the flow to a new
     * account. circle_four is emptied directly here, and the page change itself empties
     * circle_three through onPageSelected.
     */
    public void returnToSecondPage() {
        mPager.setCurrentItem(1);
        loginStatement = NEW_ACCOUNT;
        circle_four.setImageResource(R.drawable.circle_transparent_white);
        DesignSnackBarHelper.newInstance(getApplicationContext()).snackbarShowIntro
                (findViewById(R.id.intro_activity_wrapper),resources.getString(R.string.user_not_found));
    }

    /**
     * Jumps to page 0 and empties dots three and four here; the page change itself empties
     * circle_two through onPageSelected.
     */
    public void returnToFirstPage() {
        mPager.setCurrentItem(0);
        circle_four.setImageResource(R.drawable.circle_transparent_white);
        circle_three.setImageResource(R.drawable.circle_transparent_white);
        DesignSnackBarHelper.newInstance(getApplicationContext()).snackbarShowIntro
                (findViewById(R.id.intro_activity_wrapper),resources.getString(R.string.user_already_member));
    }


    @Override
    public int getPeriodStart() {
        // While no value is set, the last period start is read from the database on every call.
        // This includes the calls from onPageScrolled while the user is dragging.
        return lastPeriodStart == 0 ? PeriodListQueries.getInstance(this).init().getLastPeriodStart() : lastPeriodStart;
    }

    public void setPeriodStart(int start){
        lastPeriodStart = start;
    }

    @Override
    public void googleConnect() {
        mGoogleAuthorizeHelper.signIn();
    }

    private void intentPasswordSecurityActivity(){
        Intent intent = new Intent(this,PasswordSecurityActivity.class);
        startActivity(intent);
        finish();
    }

    private void intentOldPasswordActivity(){
        Intent intent = new Intent(this,OldPasswordSecurityActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void intentMainActivityWithExtras(){
        String password = sharedPrefencesHelper.getUserLocalPass();
        if(password.equals("")){
            super.intentMainActivityWithExtras();
        } else if (password.length() == 4) {
            intentPasswordSecurityActivity();
        } else {
            intentOldPasswordActivity();
        }
    }

    public void intentUpgradeActivity(){
        Intent intent = new Intent(this, UpgradeActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Serves exactly four fragments; any position outside 0 to 3 gets the first page.
     */
    public class IntroPagerAdapter extends FragmentStatePagerAdapter {

        public IntroPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment active_fragment;
            switch (position) {
                case 0:
                    active_fragment = IntroOneFragment.newInstance();
                    break;
                case 1:
                    active_fragment = IntroTwoFragment.newInstance();
                    break;
                case 2:
                    active_fragment = IntroThreeFragment.newInstance();
                    break;
                case 3:
                    active_fragment = IntroFourFragment.newInstance();
                    break;
                default:
                    active_fragment = IntroOneFragment.newInstance();
                    break;
            }
            return active_fragment;
        }

        @Override
        public int getCount() {
            return 4;
        }
    }

    @Override
    public void showSnackBar(String message){
        DesignSnackBarHelper.newInstance(this).snackbarShowIntro
                (findViewById(R.id.intro_activity_wrapper), message);
    }

    @Override
    public void loginViaSocial(String access_token) {

    }

    @Override
    public void loginViaMail(String email, String login_secret_key) {

    }


    @Override
    public void registerViaMail(String name, String email, int birthday, String register_secret_key) {

    }

    @Override
    public void registerViaSocial(String name, String email, String access_token) {

    }


    /**
     * Background worker that stores the period start. The one-argument constructor starts its
     * thread at once, while the no-argument constructor starts nothing.
     */
    private class IntroThread implements Runnable {

        private Thread thread;
        private int start;

        public IntroThread() {
        }

        public IntroThread(int _start){
            start = _start;
            thread = new Thread(this);
            thread.start();
        }

        public void run() {


                // Keeps a single latest period from the intro. If none is stored, the start is
                // inserted; otherwise the last period is deleted and replaced with the new start.
                if (mPeriodListQueries.getLastPeriod() == null) {
                    mPeriodListQueries.insertPeriod(start);
                } else {
                    PeriodListHolder delete = mPeriodListQueries.getLastPeriod();
                    mPeriodListQueries.deleteAndinsert(delete,start);
                }

            // The default period and cycle lengths are saved after the period write, still on the
            // worker thread.
            sharedPrefencesHelper.setDefaultPeriodLength(getDefaultPeriodLength());
            sharedPrefencesHelper.setDefaultCycleLength(getDefaultCycleLength());
            }

        }

    }
