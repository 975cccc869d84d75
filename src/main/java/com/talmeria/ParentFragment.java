/*
 * Base fragment that takes its host activity as MutualMethods. In onStart it copies the host's
 * default period and cycle lengths, last cycle start day and last ovulation day. From these and
 * f_today it derives fertility state, days to the next period and PMS state. A recorded next
 * period start from the ordering helper takes priority over an estimate. It also formats dates,
 * reports a screen view to the analytics tracker on each resume, and exposes null-checked getters
 * for its helpers.
 */
package com.talmeria;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talmeria.Interfaces.MutualMethods;
import com.talmeria.database.CycleDateList;
import com.talmeria.database.MyDatabaseQuery;
import com.talmeria.database.PeriodListOrdering;
import com.talmeria.database.PeriodListQueries;
import com.talmeria.helpers.AnalyticsHelper;
import com.talmeria.helpers.DateHelper;
import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.helpers.TalmeriaIntents;
import com.talmeria.helpers.SharedPrefencesHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class ParentFragment extends Fragment implements ClassContants, View.OnKeyListener {

    private MyDatabaseQuery myDatabaseQuery;
    private SimpleDateFormat sdf;
    protected Tracker mTracker;
    protected PeriodListQueries mPeriodListQueries;
    protected TalmeriaIntents mTalmeriaIntents;

    protected SharedPrefencesHelper sharedPrefencesHelper;
    protected PeriodListOrdering periodListOrdering;
    public MutualMethods mutualMethods;
    protected AnalyticsHelper mAnalyticsHelper;

    protected Resources resources;
    protected LocalDateHelper mLocalDateHelper;

    protected int default_cycle_length; // Uygulamayı kullanan kullanıcının cycle degeri
    protected int default_period_length; // Default period_length value depends on user

    protected long last_cycle_start_day; // Son'a uygulama açıldığı esnada güncellenir
    protected long last_ovulation_day;
    protected long f_today; // Todays current time, we need there for general calculations

    /**
     * The host must implement MutualMethods; any other host gets a ClassCastException naming it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mutualMethods = (MutualMethods) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement mutualMethods");
        }
    }

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mLocalDateHelper = LocalDateHelper.getInstance();

        // The application object must be MainApplication; its default tracker is then shared with
        // AnalyticsHelper.
        MainApplication application = (MainApplication) getActivity().getApplication();
        mTracker = application.getDefaultTracker();
        mTracker.enableAdvertisingIdCollection(true);
        mAnalyticsHelper = AnalyticsHelper.getInstance(getActivity()).setmTracker(mTracker);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // mutualMethods is set in onAttach, which runs before this, so the host's resources and
        // database query are available here.
        resources = mutualMethods.getSystemResources();

        periodListOrdering = PeriodListOrdering.getInstance(getActivity());
        mTalmeriaIntents = new TalmeriaIntents(getActivity());

        myDatabaseQuery = mutualMethods.myDatabaseQuery();
        sharedPrefencesHelper = SharedPrefencesHelper.sharedPrefencesHelper(getActivity());

        return rootView;
    }

    @Override
    public void onStart() {

        super.onStart();

        // PeriodListQueries is re-initialised on each start, so its getter throws until the first
        // onStart.
        mPeriodListQueries = PeriodListQueries.getInstance(getActivity()).init();

        // The host's onStart sets these values before it starts fragments, so the copies here are
        // current.
        default_period_length = mutualMethods.getDefaultPeriodLength();
        default_cycle_length = mutualMethods.getDefaultCycleLength();
        last_cycle_start_day = mutualMethods.getLastCycleStartDay();
        last_ovulation_day = mutualMethods.getLastOvulationday();

    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTrackerCode();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference, so any later call through mutualMethods fails with a
        // NullPointerException.
        mutualMethods = null;
    }

    protected String converDayValue(int day) {
        return String.format(resources.getString(R.string.custom_day), day);
    }

    /**
     * f_today is read but never assigned in this class, so it must be set before these
     * calculations run. default_cycle_length must be non-zero, since the modulo by zero throws
     * ArithmeticException.
     */
    protected boolean isInFertilityDate() {

        // Example with a 28-day cycle and 25 whole days since ovulation: 25 % 28 = 25, which is at
        // least 23, so true. Day 0 to 2 also count. If f_today is before ovulation the remainder
        // is negative, and a negative remainder also passes the "<= 2" test.
        int ovulation_leap_time = (int) (((f_today - last_ovulation_day) / 86400000L)
                % default_cycle_length);

        if ((ovulation_leap_time >= default_cycle_length - 5)
                || (ovulation_leap_time <= 2)) {
            return true;
        }

        return false;
    }
    protected boolean isInPmsPeriod() {

        // Zero or negative means the next start, recorded or estimated, is now or already past.
        if(getElapsedTimeToNextCycle() <= 0) {
            return true;
        }

        return false;
    }

    /**
     * Following method return us next estimete time
     */
    private long getNextEstimateCyclePeriod() {

        // Adds the estimated whole days to the date from DateHelper.CreateNewDate and returns it
        // in milliseconds.
        Calendar today = DateHelper.CreateNewDate();
        today.add(Calendar.DATE,getEstimateElapsedNextPeriod());
        return today.getTimeInMillis();

    }

    private long getNextAccuratePeriod() {

        long next_period = 0;

        ArrayList<CycleDateList> dateList =
                periodListOrdering.getHigherPeriodDayCollection(f_today);

        // An empty list yields 0, which getElapsedTimeToNextCycle treats as "no recorded start"
        // and falls back to the estimate.
        if(dateList.size() > 0) {
            next_period = dateList.get(0).getBegin_of_cycyle();
        }

        return next_period;
    }

    /**
     * Returns milliseconds. It uses the recorded next start if there is one, otherwise the
     * estimate, minus f_today.
     */
    public long getElapsedTimeToNextCycle() {

        long next_accurate_period = getNextAccuratePeriod();
        long elapsed_time;

        if(next_accurate_period <= 0) {
            elapsed_time = getNextEstimateCyclePeriod();
        }else {
            elapsed_time = next_accurate_period;
        }

        return (elapsed_time - f_today);

    }

    protected int getEstimateElapsedNextPeriod() {

        // Example: cycle 28, 30 days since the last start gives 30 % 28 = 2, so 28 - 2 = 26 days
        // remain. Both results pass through a byte cast, which holds -128 to 127.
        byte cycle_leap_time = (byte) (((f_today - last_cycle_start_day) / 86400000L)
                % default_cycle_length);
        return (byte) (default_cycle_length - cycle_leap_time);
    }

    /**
     * Returns 2 on the ovulation day itself (remainder 0). It returns 1 in the same window
     * isInFertilityDate uses, and 0 otherwise.
     */
    protected byte GetCurrentFertilityPossible() {

        byte currentFertilityStats = 0;

        long ovulation_leap_time = (((f_today - last_ovulation_day) / 86400000L)
                % default_cycle_length);

        if (ovulation_leap_time == 0) {
            currentFertilityStats = 2;
        } else if ((ovulation_leap_time >= default_cycle_length - 5)
                || (ovulation_leap_time <= 2)) {
            currentFertilityStats = 1;
        }

        return currentFertilityStats;
    }

    protected String ConvertShortMonthName(long date) {
        // The shared formatter field is replaced on each call with a locale formatter for the
        // given pattern.
        sdf = DateHelper.localeDateFormat("MMM");
        return sdf.format(date);
    }

    protected String ContertDayName(long date) {
        sdf = DateHelper.localeDateFormat("d");
        return sdf.format(date);
    }

    /**
     * position is a month offset from the date DateHelper.CreateNewDate returns: 0 is that month,
     * -1 the month before, and so on.
     */
    public String getTimeAccordingToMonth(int position) {

        Calendar calendar = DateHelper.CreateNewDate();
        calendar.add(Calendar.MONTH, position);
        return DateHelper.dateFormatter("f_long_month_and_year", calendar.getTimeInMillis());

    }

    protected String LongToDay(long active_time) {
        // Integer division truncates, so 1.5 days of milliseconds gives "1".
        return String.valueOf(active_time / 86400000L);
    }

    protected long getCorrectLastPeriodDay(long periodDay) {
        return periodDay <= 0 ? DateHelper.CreateToday(false) : periodDay;
    }

    protected String prepareForDb (Object object) {
        // Wraps the value's string form in single quotes: 5 becomes '5' and null becomes 'null'.
        return "'"+object+"'";
    }

    /**
     * Throws with a named message instead of returning null; it is valid only after onStart.
     */
    public PeriodListQueries getmPeriodListQueries() {

        if(mPeriodListQueries == null) {
            throw new NullPointerException("PeriodListQueries is null");
        }
        return mPeriodListQueries;
    }

    /**
     * Analytics. Before enter this method be assure that mTracker declare and initialize.
     * */
    protected void analyticsTrackerCode() {

        // The runtime subclass name is used, so each fragment reports as "Page ~ " plus its own
        // class name.
        String name = this.getClass().getSimpleName();
        mTracker.setScreenName("Page ~ "+name);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public TalmeriaIntents getTalmeriaIntents() {

        if(mTalmeriaIntents == null) {
            throw new NullPointerException("TalmeriaIntents is null");
        }
        return mTalmeriaIntents;
    }

    public SharedPrefencesHelper getSharedPrefencesHelper() {

        if(sharedPrefencesHelper == null) {
            throw new NullPointerException("SharedPrefencesHelper is null");
        }
        return sharedPrefencesHelper;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning true consumes the back key for any view this listener is set on; other keys
        // pass through.
        if ( keyCode == KeyEvent.KEYCODE_BACK ) {
            return true;
        }
        return false;
    }
}
