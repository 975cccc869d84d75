/*
 * Builds and runs the screen for editing one day's record, identified by an int date passed in the
 * fragment arguments. onCreateView loads the day's stored settings and the periods around the
 * date, then stacks rows in order: period checkboxes (only for dates up to today), then flow,
 * pain, mood and intercourse button rows, then symptom and note rows. onStart asks PeriodStatement
 * for a numeric statement and hides the checkboxes it rules out, or nearly every row for future
 * dates. onPause writes the checked period action through PeriodListQueries, unchecks the boxes
 * and reloads the neighbouring periods, so the next onStart sees the new state.
 */
package com.talmeria.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.talmeria.DaySettings.PeriodStatement;
import com.talmeria.Interfaces.DaySettingsListener;
import com.talmeria.R;
import com.talmeria.SettingsStorage.BaseSettingsFragment;
import com.talmeria.SettingsStorage.DaySettingsLayoutClickListener.ADaySettingsLayoutWithButtonsListener;
import com.talmeria.SettingsStorage.DaySettingsLayoutClickListener.AddNoteOnClickListener;
import com.talmeria.SettingsStorage.DaySettingsLayoutClickListener.AddSymptomOnClickListener;
import com.talmeria.SettingsStorage.DaySettingsLayoutClickListener.FlowLevelListener;
import com.talmeria.SettingsStorage.DaySettingsLayoutClickListener.MoodLevelListener;
import com.talmeria.SettingsStorage.DaySettingsLayoutClickListener.PainLevelListener;
import com.talmeria.SettingsStorage.DaySettingsLayoutClickListener.TalmeriaOperationOnClickListener;
import com.talmeria.SettingsStorage.DaySettingsLayoutClickListener.TalmeriaStartOnclickListener;
import com.talmeria.SettingsStorage.DaySettingsLayoutClickListener.SexLevelListener;
import com.talmeria.SettingsStorage.DaySettingsLayoutWithButtons;
import com.talmeria.SettingsStorage.IBridgeToLayoutWithButtons;
import com.talmeria.SettingsStorage.IPeriodCheckboxesListener;
import com.talmeria.customlayouts.CustomLayoutWithArrow;
import com.talmeria.customlayouts.CustomLayoutWithCheckbox;
import com.talmeria.database.PeriodListQueries;
import com.talmeria.holders.TalmeriaDaySettingsHolder;
import com.talmeria.holders.PeriodListHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This class manage whole interface from period, symptoms up to mood level
 *
 */

public class TalmeriaDaySettingsFragment extends BaseSettingsFragment
                                        implements IPeriodCheckboxesListener
                                                    , IBridgeToLayoutWithButtons {


    /**
     * Built in setUp from the date, the neighbouring periods and the default length; onPause gives
     * it fresh periods so the next showPeriodCheckBoxes works from what periodOperation just
     * wrote.
     */
    public PeriodStatement mPeriodStatement;
    public CustomLayoutWithArrow addNote;
    public CustomLayoutWithArrow otherSypmtoms;

    /**
     * Period checkboxes keyed by the TALMERIA_ constants. goneView removes entries, so the map
     * holds only the boxes still offered, and lookups of removed keys return null.
     */
    public HashMap<String, CustomLayoutWithCheckbox> customCheckboxList;

    public DaySettingsLayoutWithButtons mPainLevel;
    public DaySettingsLayoutWithButtons mFlowLevel;
    public DaySettingsLayoutWithButtons mMoodLevel;
    public DaySettingsLayoutWithButtons mSexualIntercourse;

    /**
     * Stored attributes for the date, loaded once in setUp; the note, symptom and level rows take
     * their initial state from it.
     */
    private TalmeriaDaySettingsHolder daySettings;
    /**
     * Host activity, cast in onAttach; it holds the operation value read and written by
     * setOperationValue and setOperation.
     */
    private DaySettingsListener iDaySettingsListener;
    /**
     * Keys for customCheckboxList, also passed as each checkbox's name.
     */
    public static final  String TALMERIA_START = "talmeriaStart";
    public static final String TALMERIA_END = "talmeriaEnd";
    public static final String TALMERIA_REMOVE = "talmeriaRemove";
    public static final String TALMERIA_EXCEED = "talmeriaExceed";
    /**
     * Value that setOperation writes, replacing whatever setOperationValue stored.
     */
    public static final String STANDART_DAY_SETTINGS = "standart_day_settings";

    /**
     * Kept so showPeriodCheckBoxes can hand it the date and the next period's start after
     * fillPeriodCheckboxList has created it.
     */
    private TalmeriaStartOnclickListener startOnclickListener;
    /**
     * Code from PeriodStatement, set in showPeriodCheckBoxes and read by periodOperation to choose
     * which database call a checked box makes.
     */
    public int statement;
    /**
     * Set in setUp and again in onPause. lower_period is null-checked wherever it is read;
     * bigger_period is read without a check, and only for statements 32, 48 and 128.
     */
    private PeriodListHolder lower_period;
    private PeriodListHolder bigger_period;
    private int date;

    /**
     * Stores the date under "current_day". setUp reads it back from getArguments, so the fragment
     * must be created through this method.
     */
    public static TalmeriaDaySettingsFragment newInstance(int date){
        TalmeriaDaySettingsFragment settingsFragment = new TalmeriaDaySettingsFragment();
        Bundle args = new Bundle();
        args.putInt("current_day",date);
        settingsFragment.setArguments(args);
        return settingsFragment;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast makes a host without DaySettingsListener fail at attach time with a clear
        // message, instead of failing later on iDaySettingsListener.
        try {
            iDaySettingsListener = (DaySettingsListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement DaySettingsListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v  = super.onCreateView(inflater, container, savedInstanceState);

        // Order matters: setUp sets the date, daySettings and lower_period, which the fill methods
        // read, and the fill methods create the views added below.
        setHasOptionsMenu(true);
        setUp();

        fillPeriodCheckboxList();
        fillArrowComponents();


        // Rows are appended in call order, so this sequence is the on-screen order; the period
        // checkboxes and a second spacer, offset by dimen_size_15, appear only when the date is
        // today or earlier.
        addBracketLayout(0);
        if(getDate() <=  mLocalDateHelper.getToday()) {
            addWithViewLayout(customCheckboxList.get(TALMERIA_START));
            addWithViewLayout(customCheckboxList.get(TALMERIA_END));
            addWithViewLayout(customCheckboxList.get(TALMERIA_EXCEED));
            addWithViewLayout(customCheckboxList.get(TALMERIA_REMOVE));
            addBracketLayout(resources.getDimensionPixelOffset(R.dimen.dimen_size_15));
        }
        // Level rows are added for every date, future ones included; showPeriodCheckBoxes hides
        // them for dates after today.
        addFlowLevelLayout();

        addPainDegreeLevelLayout();
        addMoodLevelLayout();
        addSexualIntercourseLayout();

        addWithViewLayout(otherSypmtoms);
        addWithViewLayout(addNote);
        return v;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so what is hidden reflects the PeriodStatement as refreshed in the
        // last onPause.
        showPeriodCheckBoxes();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The action is written while the boxes still hold their checked state, then the boxes are
        // cleared, then the periods are reloaded so the statement computed on the next onStart
        // matches the database.
        periodOperation();
        resetAll();
        lower_period = getmPeriodListQueries().getLowerOrEquealPeriodThanGivenDay(getDate());
        bigger_period = getmPeriodListQueries().getHigherPeriodThanGivenDay(getDate());
        mPeriodStatement.setLower_period(lower_period).setBigger_period(bigger_period);
    }

   @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates with the activity's menu inflater rather than the one passed in, adding the
        // save item to the given menu.
        mContext.getMenuInflater().inflate(R.menu.menu_daysettings, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean state;
        switch (item.getItemId()){
            // Save only navigates back; the period change is written by periodOperation when the
            // fragment is paused on leaving.
            case R.id.save_operation:
                mainPageMethods.returnPreviousFragment();
                state = true;
                break;
            default:
                state = super.onOptionsItemSelected(item);
                break;
        }
        return state;
    }

    private void setUp() {
        setDate(getArguments().getInt("current_day"));
        mBaseSettingsFragmentId.setBackgroundColor(resources.getColor(R.color.talmeria_very_light_gray));
        daySettings = myDatabaseQuery.getDailySettingAttr(getDate());

        // The query helper is initialised here before the lower and higher periods are looked up.
        mPeriodListQueries = PeriodListQueries.getInstance(mContext).init();
        lower_period = getmPeriodListQueries().getLowerOrEquealPeriodThanGivenDay(getDate());
        bigger_period = getmPeriodListQueries().getHigherPeriodThanGivenDay(getDate());

        mPeriodStatement =  new PeriodStatement()
                                .setDate(getDate())
                                .setLower_period(lower_period)
                                .setBigger_period(bigger_period)
                                .setDefaultPeriodLength(sharedPrefencesHelper.getDefaultPeriodLength());
        toolbarColorized.setColors(R.color.talmeria_vivid_yellow,R.color.talmeria_vivid_yellow_hover);
        mainPageMethods.toolBarBackButton(false);
        // The toolbar title is the date formatted with the "f_day_month_year_modern" pattern.
        mainPageMethods.changeToolBarTitle(mLocalDateHelper.jodaDateFormatter("f_day_month_year_modern",getDate()));
    }

    @Override
    public void resetAll() {
        // Only unchecks boxes still in the map; boxes removed by goneView are neither reset nor
        // restored.
        for(Map.Entry<String,CustomLayoutWithCheckbox> set : customCheckboxList.entrySet()){
            set.getValue().defaultChecked(false);
        }
    }

    @Override
    public void setOperationValue(String operation){
        // The first operation wins: once the listener holds a non-null value, later calls leave it
        // unchanged.
        if(iDaySettingsListener.getOperationValue() == null)
            iDaySettingsListener.setOperationValue(operation);
    }

    @Override
    public void setOperation() {
        iDaySettingsListener.setOperationValue(STANDART_DAY_SETTINGS);
    }

    /*
        Function which set's up ability for period
     */
    private void showPeriodCheckBoxes(){


        // statement is set before the date check, so periodOperation has a value for future dates
        // too, where no box can count as checked because goneView removes all four.
        statement = mPeriodStatement.getPeriodStatement();
        // For dates after today, every level row, the symptom row and all four checkboxes are
        // hidden; the note row stays visible.
        if(getDate() > mLocalDateHelper.getToday()){
            otherSypmtoms.setVisibility(View.GONE);
            mMoodLevel.setVisibility(View.GONE);
            mSexualIntercourse.setVisibility(View.GONE);
            mFlowLevel.setVisibility(View.GONE);
            mPainLevel.setVisibility(View.GONE);
            goneView(TALMERIA_START);
            goneView(TALMERIA_EXCEED);
            goneView(TALMERIA_REMOVE);
            goneView(TALMERIA_END);
        }else {
            // Each key mapped to true is hidden and removed from the list; goneView ignores keys
            // already removed.
            HashMap<String, Boolean> conditionals = mPeriodStatement.getConditionals(
                    statement);
            for (Map.Entry<String, Boolean> condition : conditionals.entrySet()) {
                if (condition.getValue()) {
                    goneView(condition.getKey());
                }
            }

            // These are the same codes for which periodOperation calls deleteAndinsert;
            // bigger_period is dereferenced without a check, so it must exist for them.
            if ((statement == 32) || (statement == 48) || (statement == 128)) {
                startOnclickListener.setDate(getDate());
                startOnclickListener.setNext_date(bigger_period.getPeriod_start());
                startOnclickListener.setmContext(getActivity());
            }
        }
    }

    private void fillPeriodCheckboxList(){

        // Offset used in the exceed label. Example: date 120 and lower_period end 115 give 5; with
        // no earlier period i is 0 and the label shows the date value itself.
        int i = lower_period != null ? lower_period.getPeriod_end() : 0;
        customCheckboxList = new HashMap<>(4);
        // The start listener is kept in a field as it is passed in, so showPeriodCheckBoxes can
        // configure it later; each of the other three boxes gets its own
        // TalmeriaOperationOnClickListener.
        customCheckboxList.put(TALMERIA_START
                ,getWithCheckbox(resources.getString(R.string.period_started_today)
                        ,startOnclickListener = new TalmeriaStartOnclickListener(getActivity())
                        ,this
                        ,TALMERIA_START
                        ,false));
        customCheckboxList.put(TALMERIA_END
                ,getWithCheckbox(resources.getString(R.string.period_ended_today)
                        ,new TalmeriaOperationOnClickListener()
                        ,this
                        ,TALMERIA_END
                        ,false));
        customCheckboxList.put(TALMERIA_EXCEED
                ,getWithCheckbox(String.format(resources.getString(R.string.period_exceed),getDate() - i)
                        ,new TalmeriaOperationOnClickListener()
                        ,this
                        ,TALMERIA_EXCEED
                        ,false));
        customCheckboxList.put(TALMERIA_REMOVE
                ,getWithCheckbox(resources.getString(R.string.remove_period_title)
                        ,new TalmeriaOperationOnClickListener()
                        ,this
                        ,TALMERIA_REMOVE
                        ,false));
    }

    private void fillArrowComponents(){

        addNote = getWithArrow(resources.getString(R.string.add_a_note)
                                                ,new AddNoteOnClickListener(getActivity()).setQuery(myDatabaseQuery).setDate(getDate())
                                                ,"addNote"
                                                ,false);
        // A non-empty stored note swaps in the check icon; calling equals on getNote assumes it is
        // not null.
        if(!daySettings.getNote().equals("")){
            addNote.changeView(resources.getDrawable(R.drawable.small_check));
        }

        otherSypmtoms  = getWithArrow(resources.getString(R.string.symptomps)
                                                ,new AddSymptomOnClickListener(getActivity()).setDate(getDate()).setQuery(myDatabaseQuery)
                                                ,"otherSymptoms"
                                                ,true);
        // The same check-icon rule applies to stored symptoms.
        if(!daySettings.getSymptoms().equals("")){
            otherSypmtoms.changeView(resources.getDrawable(R.drawable.small_check));
        }
    }



    /*
        HERE CHANGE A PERIOD VALUES ON OPERATION SUCH AS
        START - END and CONTINUE PERIOD
     */
    private void periodOperation(){

        // Stays empty when there is no earlier period; otherwise it limits updatePeriod to the row
        // whose start equals lower_period's start.
        String where = "";
        if(lower_period != null){
            where = "start = " + lower_period.getPeriod_start();
        }
        // Each case acts on at most one box, tested in the order shown. Example: statement 16 with
        // START checked calls insertPeriod with the date and ignores EXCEED.
        switch (statement){
            // END passes the date to updatePeriod for the row matched by where; REMOVE passes
            // lower_period to deletePeriod.
            case 4:
                if(isPeriodCheckboxChecked(TALMERIA_END)){
                    getmPeriodListQueries().updatePeriod(getDate(),where);
                }else  if(isPeriodCheckboxChecked(TALMERIA_REMOVE)){
                    getmPeriodListQueries().deletePeriod(lower_period);
                }
                break;
            // REMOVE is the only action for statement 2.
            case 2:
                if(isPeriodCheckboxChecked(TALMERIA_REMOVE)){
                    getmPeriodListQueries().deletePeriod(lower_period);
                }
                break;
            case 16:
                if(isPeriodCheckboxChecked(TALMERIA_START)){
                    getmPeriodListQueries().insertPeriod(getDate());
                }else if(isPeriodCheckboxChecked(TALMERIA_EXCEED)){
                    getmPeriodListQueries().updatePeriod(getDate(),where);
                }
                break;
            // EXCEED is the only action for statement 8.
            case 8:
                if(isPeriodCheckboxChecked(TALMERIA_EXCEED)){
                    getmPeriodListQueries().updatePeriod(getDate(),where);
                }
                break;
            // A checked START calls deleteAndinsert with bigger_period and the date.
            case 32:
            case 48:
            case 128:
                if(isPeriodCheckboxChecked(TALMERIA_START)){
                    getmPeriodListQueries().deleteAndinsert(bigger_period,getDate());
                }
                break;
            // Any other statement only reacts to START.
            default:
                if(isPeriodCheckboxChecked(TALMERIA_START)){
                    getmPeriodListQueries().insertPeriod(getDate());
                }
                break;
        }
        // Called after every branch, whether or not anything was written.
        pushLatestRecords();
    }

    private boolean isPeriodCheckboxChecked(String key){
        // Returns false for keys removed by goneView, so hidden boxes never trigger a change.
        return  (customCheckboxList.get(key) != null) && customCheckboxList.get(key).isViewChecked();
    }

    /**
     * Day value as an int, compared directly with mLocalDateHelper.getToday().
     */
    public int getDate() {
        return date;
    }

    /**
     * Returns this for chaining; setUp fills it from the arguments.
     */
    public TalmeriaDaySettingsFragment setDate(int date) {
        this.date = date;
        return this;
    }

    /**
     * Remove the certain  period related Checkbox from the list
     * @param key which layout should we remove
     */
    private void goneView(String key){
        // Removing the entry as well as hiding it keeps periodOperation and resetAll from acting
        // on a box the user cannot see; repeated calls for one key do nothing.
        if(customCheckboxList.get(key) != null){
            customCheckboxList.get(key).setVisibility(View.GONE);
            customCheckboxList.remove(key);
        }
    }

    private void addFlowLevelLayout(){
        // The index of the selected label is the level: active 0 selects the first label and 3 the
        // last.
        ArrayList<String> baseList = new ArrayList<>(4);
        baseList.add(resources.getString(R.string.never));
        baseList.add(resources.getString(R.string.little_level));
        baseList.add(resources.getString(R.string.medium_level));
        baseList.add(resources.getString(R.string.high_level));
        String title = resources.getString(R.string.flow_level_title);
        String name = "flowLevel";
        // Stored flow is cast to int before negative values are turned into 0.
        int active = getRealLevels((int)daySettings.getFlow());
        // Each level listener gets the date and the query object, and this fragment as its bridge
        // back to the layout.
        ADaySettingsLayoutWithButtonsListener listener = new FlowLevelListener(getDate(),myDatabaseQuery).setiBridgeToLayoutWithButtons(this);

        mFlowLevel = getCustomDayLayoutWithButtons(baseList,title,name,active, listener,true);
        addCustomDayLayoutWithButtons(mFlowLevel);
    }

    private void addPainDegreeLevelLayout(){
        ArrayList<String> baseList = new ArrayList<>(4);
        baseList.add(resources.getString(R.string.never));
        baseList.add(resources.getString(R.string.little_level));
        baseList.add(resources.getString(R.string.medium_level));
        baseList.add(resources.getString(R.string.high_level));
        String title = resources.getString(R.string.pain_level_title);
        String name = "painLevel";
        int active = getRealLevels(daySettings.getPain());
        ADaySettingsLayoutWithButtonsListener listener = new PainLevelListener(getDate(),myDatabaseQuery).setiBridgeToLayoutWithButtons(this);

        mPainLevel = getCustomDayLayoutWithButtons(baseList,title,name,active, listener,true);
        addCustomDayLayoutWithButtons(mPainLevel);
    }

    private void addMoodLevelLayout(){

        // Three mood labels, selected at index 0 to 2 by the stored mood after getRealLevels.
        ArrayList<String> baseList = new ArrayList<>(3);
        baseList.add(resources.getString(R.string.mood_relax));
        baseList.add(resources.getString(R.string.mood_angry));
        baseList.add(resources.getString(R.string.mood_emotional));
        String title = resources.getString(R.string.mood_level_title);
        String name = "moodLevel";
        int active  = getRealLevels(daySettings.getMood());
        ADaySettingsLayoutWithButtonsListener listener = new MoodLevelListener(getDate(),myDatabaseQuery).setiBridgeToLayoutWithButtons(this);

        mMoodLevel = getCustomDayLayoutWithButtons(baseList,title,name,active, listener,true);
        addCustomDayLayoutWithButtons(mMoodLevel);
    }

    private void addSexualIntercourseLayout(){

        ArrayList<String> baseList = new ArrayList<>(3);
        baseList.add(resources.getString(R.string.messagge_no));
        baseList.add(resources.getString(R.string.protected_sexsual_intercourse));
        baseList.add(resources.getString(R.string.unprotected_sexsual_intercourse));

        String title = resources.getString(R.string.sexual_intercourse_statement);
        String name = "sexualInterCourse";
        // Unlike the other rows, the initial selection comes from the stored sex string rather
        // than a numeric level.
        int active  = convertSexStatement();

        ADaySettingsLayoutWithButtonsListener listener = new SexLevelListener(getDate(),myDatabaseQuery).setiBridgeToLayoutWithButtons(this);

        mSexualIntercourse = getCustomDayLayoutWithButtons(baseList,title,name,active, listener,true);
        addCustomDayLayoutWithButtons(mSexualIntercourse);

    }

    /*
       Here convert a sex settings that belongs to unprotected or protected sex
     */
    private int convertSexStatement(){
        int active;
        // Maps the stored string to a label index: "1#1" selects index 1 (protected), "1#0" index
        // 2 (unprotected), anything else index 0. A null value would throw in the string switch.
        switch (daySettings.getSex()){
            case "1#1":
                active = 1;
                break;
            case "1#0":
                active = 2;
                break;
            default:
                active = 0;
                break;
        }
        return active;
    }

    public int getRealLevels(int level){
        // Negative levels become 0, so the first label is selected: -1 gives 0 and 2 stays 2.
        // Values above the last label index pass through unchanged.
        return level <= -1 ? 0 : level;
    }

}
