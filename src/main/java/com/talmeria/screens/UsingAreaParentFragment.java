/*
 * Base fragment that gives screens the activity callbacks, a database query object, an alarm
 * helper and shared helpers. onAttach casts the activity to MainPageMethods, and onCreateView
 * builds the toolbar helper, the query object and the alarm helper. onStart derives
 * period_statement, which analyticsTrackerCode puts in the screen name. Static active day and
 * month values are shared by every instance. Other helpers pick a greeting band by hour, compute
 * the next ovulation date, show snackbars and push records.
 */
package com.talmeria.screens;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.talmeria.Alarms.TalmeriaPeriodAlarms;
import com.talmeria.Azure.PushRecords;
import com.talmeria.Interfaces.MainPageMethods;
import com.talmeria.MainApplication;
import com.talmeria.ParentFragment;
import com.talmeria.R;
import com.talmeria.database.MyDatabaseQuery;
import com.talmeria.helpers.DateHelper;
import com.talmeria.helpers.DefineTalmeriaCircleStatements;
import com.talmeria.helpers.FormValidationHelper;
import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.helpers.ToolbarColorized;
import com.talmeria.helpers.UserHelper;

/**
 * Contains common methods for all Fragments
 */
public class UsingAreaParentFragment extends ParentFragment {

    /**
     * Set in onAttach together with mainPageMethods.
     */
    protected Activity mContext;
    protected Drawable mActionBarBackgroundDrawable;
    protected DefineTalmeriaCircleStatements mDefineTalmeriaCircleStatements;
    public MainPageMethods mainPageMethods;
    protected MyDatabaseQuery myDatabaseQuery;
    protected ToolbarColorized toolbarColorized;
    public TalmeriaPeriodAlarms talmeriaPeriodAlarms;
    protected final FormValidationHelper formValidationHelper = MainApplication.formValidationHelper();
    /*
    * DayHourStatement
    * Get current hour to describe is it an morning , noontime or evening
    * */
    protected final int GOOD_MORNING = 0;
    /**
     * dayHourStatement returns one of these four bands, or -1 when the hour fits none.
     */
    protected final int GOOD_AFTERNOON = 1;
    protected final int GOOD_EVENING = 2;
    protected final int GOOD_NIGHT = 3;
    /**
     * Stays 0 until onStart finds a last period.
     */
    public byte period_statement;
    public static long active_day_ms_value;
    /**
     * Static, so a value set on one screen is seen by every fragment of this type; 500 and -1 are
     * the starting values.
     */
    protected static int active_month_value = 500;
    protected static int active_day_value = -1;

    public UsingAreaParentFragment() {

    }

    public static UsingAreaParentFragment newInstance() {
        return new UsingAreaParentFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the cast fails, the exception is rethrown with a clearer message and both fields
            // stay unset.
            mainPageMethods = (MainPageMethods) activity;
            mContext = activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement MainPageMethods");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Relies on mainPageMethods from onAttach, which runs before onCreateView.
        initToolbarColorized();
        // myDatabaseQuery and talmeriaPeriodAlarms exist only after this point, so subclasses call
        // super.onCreateView before using them.
        myDatabaseQuery = new MyDatabaseQuery(getActivity());
        mainPageMethods.toolBarBackButton(true);
        talmeriaPeriodAlarms = new TalmeriaPeriodAlarms();
        // The alarm helper gets the same query object this fragment uses.
        talmeriaPeriodAlarms.setmMyDatabaseQuery(myDatabaseQuery).setmContext(mContext);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a last period there is nothing to evaluate, so period_statement keeps its
        // earlier value.
        if (mPeriodListQueries.getLastPeriod() != null) {
            mDefineTalmeriaCircleStatements = new DefineTalmeriaCircleStatements(mContext)
                    .setDate(mLocalDateHelper.getToday()).init();
            period_statement = mDefineTalmeriaCircleStatements.getInformations().getCircleStatement();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached activity is not held; code running after detach must not call
        // it.
        mainPageMethods = null;
    }


    private void initToolbarColorized() {
        toolbarColorized = new ToolbarColorized().setMainPageMethods(mainPageMethods);
    }

    /**
     * Hours 22–23 and 0–5 give night, 6–9 give morning, 10–17 give afternoon, and 18–21 give
     * evening; for example, 9 is morning and 10 is afternoon. -1 comes only from an hour outside
     * 0–23.
     */
    protected int dayHourStatement() {
        int current_hour = DateHelper.getCurrentHour();
        int result;
        if ((current_hour >= 22 && current_hour < 24) || (current_hour >= 0 && current_hour < 6)) {
            result = GOOD_NIGHT;
        } else if (current_hour >= 6 && current_hour < 10) {
            result = GOOD_MORNING;
        } else if (current_hour >= 10 && current_hour < 18) {
            result = GOOD_AFTERNOON;
        } else if (current_hour >= 18 && current_hour < 22) {
            result = GOOD_EVENING;
        } else {
            result = -1;
        }
        return result;
    }

    /*
* Get next ovulation date In next Period Cycle
* */
    protected long getNextOvulationDate() {
        // Whole days since the last ovulation, modulo the cycle length, then the days left in that
        // cycle. With a 28-day cycle and 30 days elapsed, 30 % 28 = 2 and 28 - 2 = 26, so the
        // result is today plus 26 days; a remainder of 0 returns today.
        byte ovulation_leap_time = (byte) ((f_today - last_ovulation_day) / 86400000L % default_cycle_length);
        if (ovulation_leap_time != 0)
            ovulation_leap_time = (byte) (default_cycle_length - ovulation_leap_time);
        return (f_today + ovulation_leap_time * 86400000L);
    }
    /*
    *
    * show snackbar for a new menstruate activity
    * */

    protected void showSnackBarWhenInsertNewPeriod(int date) {
        // The informer string gets the formatted start date through String.format.
        mainPageMethods.showSnackBar(String.format(resources.getString(R.string.regl_start_informer), LocalDateHelper.getInstance().jodaStandartDateFormatter(date)));
    }


    /*
    * Show Snack bar when Period delay
    * */
    protected void showSnackBarWhenPeriodDelayed() {
        mainPageMethods.showSnackBar(resources.getString(R.string.period_delay_message));
    }

    /*
* Increase the relational database version stored in shared preferences
* */
    public void increaseRelativeDbNumber() {
        // Reads the stored version and writes it back one higher.
        mutualMethods.sharedPrefences().setRelationalDbVersion(mutualMethods.sharedPrefences().getRelationalDbVersion() + 1);
    }

    public void pushLatestRecords() {
        increaseRelativeDbNumber();
        // The version rises on every call, but records are pushed only when a connection exists
        // and the stored connect flag is set.
        if (mutualMethods.checkInternetExist() && mutualMethods.sharedPrefences().getConnectDone()) {
            new PushRecords(getActivity(), mutualMethods).setDown();
        }
    }

    @Override
    protected void analyticsTrackerCode() {
        // The screen name reads as period statement name, " ~ ", then the runtime class name, so
        // each subclass reports under its own name.
        String fragment_name = this.getClass().getSimpleName();
        String user_period_statement = UserHelper.getInstance(getActivity()).getUserPeriodStatementName(period_statement);
        mTracker.setScreenName(user_period_statement + " ~ " + fragment_name);
        mTracker.send(new HitBuilders.ScreenViewBuilder()
                .build());
    }

    public static int getActive_month_value() {
        return active_month_value;
    }

    public static void setActive_month_value(int active_month_value) {
        UsingAreaParentFragment.active_month_value = active_month_value;
    }

    public static int getActive_day_value() {
        return active_day_value;
    }

    public static void setActive_day_value(int active_day_value) {
        UsingAreaParentFragment.active_day_value = active_day_value;
    }
}
