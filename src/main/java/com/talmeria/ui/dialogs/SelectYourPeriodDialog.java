/*
 * Onboarding calendar where the user marks past periods by tapping days. The calendar reports each
 * day it builds through onAddedDay into daysByKey; each tap goes to toggleDaySelection, which
 * starts, extends or cuts periods in selectedPeriods and enables Next only while at least one
 * period exists. Next starts a chain of network saves, one period per request, each success
 * removing its entry and starting the next; when the map empties, the user is saved with the
 * period reminder on and completionListener is called. setDependencies must be called before the
 * view is created.
 */
package com.talmeria.ui.dialogs;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.User;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.ui.intro.IntroActivity;
import com.talmeria.ui.widgets.selectperiodcalendar.CalendarDay;
import com.talmeria.ui.widgets.selectperiodcalendar.SelectPeriodCalendarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectYourPeriodDialog extends BaseDialog implements View.OnClickListener {


    @BindView(com.talmeria.R.id.tv_today)
    TextView tvToday;

    @BindView(com.talmeria.R.id.calendar_layout)
    SelectPeriodCalendarLayout calendarLayout;

    @BindView(com.talmeria.R.id.btn_next)
    TextView btnNext;

    @BindView(com.talmeria.R.id.tv_select_your_period)
    TextView tvSelectYourPeriod;

    /**
     * Every day the calendar has reported, keyed by its date formatted as dd-MM-yyyy; used to find
     * the days that follow a clicked day.
     */
    private HashMap<String,CalendarDay>daysByKey;
    /**
     * One entry per selected period: the key is the key of the day that started it, the value its
     * days in the order they were added.
     */
    private HashMap<String,List<CalendarDay>>selectedPeriods;
    private CompletionListener completionListener;

    private TalmeriaNewDataSource dataSource;

    private TranslateSharedPref translateSharedPref;
    private AuthSharedPrefs authSharedPrefs;

    private SelectPeriodCalendarLayout.Callback calendarCallback = new SelectPeriodCalendarLayout.Callback() {
        @Override
        public void onAddedDay(CalendarDay day) {
            // Key format: day 5 of month 3 gives "05-03-" followed by the four-digit year.
            SimpleDateFormat sdf=new SimpleDateFormat("dd-MM-yyyy");
            String key=sdf.format(day.getCalendar().getTime());
            daysByKey.put(key,day);
        }

        @Override
        public void onClickDay(CalendarDay day) {
            toggleDaySelection(day);
        }
    };

    private void updateNextButton(){
        if(selectedPeriods.isEmpty()){
            btnNext.setEnabled(false);
        }
        else{
            btnNext.setEnabled(true);
        }
    }
    /**
     * Scans the days of every period and returns the key of the first period holding a day with
     * the given key, or null when none does.
     */
    private String findPeriodKey(String key){

        for (String periodKey :selectedPeriods.keySet()){
            List<CalendarDay> period=selectedPeriods.get(periodKey);
            for(CalendarDay day:period){
                if(day.getKey().equals(key)){
                    return periodKey;
                }
            }
        }
        return null;
    }

    /**
     * Notifies the host, then saveNextPeriod saves the periods one at a time.
     */
    private void submitSelection(){
        if(host!=null){
            host.showMessage("");
        }
        saveNextPeriod();
    }

    /**
     * Decides by the day before the clicked one: if that day is in a period, the click extends or
     * cuts that period; otherwise it starts a new period or cuts the one that holds the clicked
     * day.
     */
    private void toggleDaySelection(CalendarDay day){
        // Key of the day one day earlier, used to test whether the click continues an existing
        // period.
        String key = day.getPrevDaysKey(1);
        String previousKey = findPeriodKey(key);
        List<CalendarDay> previousList;
        if(TextUtils.isEmpty(previousKey)){
            // Check whether the clicked day already belongs to a period
            String dayKey = day.getKey();
            String existingKey = findPeriodKey(dayKey);
            // Example: clicking day D with no period before or around it stores D plus D+1 through
            // D+4, for each of those found in daysByKey, so at most five days under D's key.
            if(TextUtils.isEmpty(existingKey)){
                // Start a new period with the clicked day and up to four following days
                List<CalendarDay> selectedDays=new ArrayList<>();
                CalendarDay slelectedDay=daysByKey.get(dayKey);
                selectedDays.add(slelectedDay);
                for(int i=0;i<4;i++){
                    if(slelectedDay!=null){
                        String nextKey=slelectedDay.getNextDaysKey(i+1);
                        CalendarDay nextDay=daysByKey.get(nextKey);
                        if(nextDay!=null){
                            nextDay.setSelected(true);
                            selectedDays.add(nextDay);
                        }
                    }
                }
                selectedPeriods.put(dayKey,selectedDays);
            }
            else{
                // Deselect the day and every day after it in its period
                previousList=selectedPeriods.get(existingKey);
                if(previousList!=null){
                    boolean foundDay=false;
                    for(int i=0;i<previousList.size();i++) {
                        CalendarDay remainingDay=previousList.get(i);
                        if(foundDay){
                            remainingDay.setSelected(false);
                            previousList.remove(i);
                            // Stepping back after a removal keeps the loop from skipping the
                            // element that shifted into index i.
                            i--;
                        }
                        else if(remainingDay.getKey().equals(dayKey)){
                            remainingDay.setSelected(false);
                            previousList.remove(i);
                            i--;
                            foundDay=true;
                        }
                    }
                    if(previousList.isEmpty()){
                        selectedPeriods.remove(existingKey);
                    }
                    else {
                        selectedPeriods.put(existingKey,previousList);
                    }
                }
            }
        }
        else{
            // A selected day is appended to the period holding the day before it, lengthening that
            // period by one.
            if(day.isSelected()){
                previousList=selectedPeriods.get(previousKey);
                if(previousList!=null) {
                    day.setSelected(true);
                    previousList.add(day);
                    selectedPeriods.put(previousKey,previousList);
                }
            }
            else{
                // Otherwise the same cut as above runs on the period holding the clicked day; if
                // no period holds it, the lookup yields null and nothing changes.
                String dayKey=day.getKey();
                String periodKey=findPeriodKey(dayKey);
                previousList=selectedPeriods.get(periodKey);
                if(previousList!=null){
                    boolean foundDay=false;
                    for(int i=0;i<previousList.size();i++) {
                        CalendarDay remainingDay=previousList.get(i);
                        if(foundDay){
                            remainingDay.setSelected(false);
                            previousList.remove(i);
                            i--;
                        }
                        else if(remainingDay.getKey().equals(dayKey)){
                            remainingDay.setSelected(false);
                            previousList.remove(i);
                            i--;
                            foundDay=true;
                        }
                    }
                    if(previousList.isEmpty()){
                        selectedPeriods.remove(periodKey);
                    }
                    else {
                        selectedPeriods.put(periodKey,previousList);
                    }
                }
            }
        }
        // Runs after every branch so the button state and the drawn calendar match the map.
        updateNextButton();
        calendarLayout.notifyDataSetChanged();
    }

    /**
     * Posts the user as a string map; on success stores the returned user and calls
     * completionListener, which onClick guarantees is set before the chain starts.
     */
    private void saveUser(User user){
        HashMap<String, String> userRequestModel = user.asHashMap();
        dataSource.postUser(userRequestModel)
                .enqueue(new Callback<ResponseModel<User>>() {
                    @Override
                    public void onResponse(Call<ResponseModel<User>> call, Response<ResponseModel<User>> response) {
                        if(response.isSuccessful()){
                            authSharedPrefs.updateUser(response.body().getData());
                            completionListener.onCompleted();
                        }
                        else{
                            onSaveFailed();
                        }
                        if(host != null) host.hideLoading();
                    }

                    @Override
                    public void onFailure(Call<ResponseModel<User>> call, Throwable t) {
                        onSaveFailed();
                    }
                });
    }

    public void setCompletionListener(CompletionListener completionListener){
        this.completionListener=completionListener;
    }

    /**
     * Must run before the view is created: populateViews reads the translations, and the save
     * methods use the auth prefs and data source.
     */
    public void setDependencies(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs, TalmeriaNewDataSource socialDataSource) {
        this.translateSharedPref = translateSharedPref;
        this.authSharedPrefs = authSharedPrefs;
        this.dataSource = socialDataSource;
    }

    @Override
    public void initSelections() {
        // Runs in initDialog before bindListeners, so both maps exist before the calendar callback
        // can report or toggle days.
        daysByKey=new HashMap<>();
        selectedPeriods=new HashMap<>();
    }

    @Override
    public void onClick(View view) {
        // Matches the clicked view by identity against the bound fields.
        if(tvToday==view){
            calendarLayout.recycleViewScrollToToday();
        }
        else if(btnNext==view){
            // Without a listener the click is ignored, which also keeps completionListener
            // non-null inside saveUser.
            if(completionListener!=null){
                submitSelection();
            }
        }
    }

    @Override
    public void populateViews() {
        // The range spans three months back to three months ahead: start is today minus 3 months,
        // end is that date plus 6 months; Calendar clamps the day of month when a month is
        // shorter, so the end can fall a few days short.
        Calendar today= Calendar.getInstance(TimeZone.getDefault());
        Calendar startCalendar= Calendar.getInstance(TimeZone.getDefault());
        Calendar endCalendar= Calendar.getInstance(TimeZone.getDefault());
        // Go back three months
        today.add(Calendar.MONTH, -3);
        // set(year, month, date) copies only the date, so the time of day stays as it was when
        // getInstance ran.
        startCalendar.set(today.get(Calendar.YEAR),today.get(Calendar.MONTH),today.get(Calendar.DATE));
        // Move six months forward
        today.add(Calendar.MONTH, 6);
        endCalendar.set(today.get(Calendar.YEAR),today.get(Calendar.MONTH),today.get(Calendar.DATE));

        calendarLayout.setTranslateSharedPrefAndAuthSharedPrefs(translateSharedPref,authSharedPrefs);
        calendarLayout.setDate(startCalendar,endCalendar);
        btnNext.setText(translateSharedPref.getString("onboarding_calendar_next_button_text"));
        tvSelectYourPeriod.setText(translateSharedPref.getString("onboarding_select_your_period"));
        updateNextButton();
    }

    @Override
    public void bindListeners() {
        tvToday.setOnClickListener(this);
        calendarLayout.setCallback(calendarCallback);
        btnNext.setOnClickListener(this);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_select_your_period;
    }

    public interface CompletionListener{
        void onCompleted();
    }

    /**
     * Called from every failure path of both the period saves and the user save; empty here, so an
     * override decides what happens.
     */
    public void onSaveFailed(){

    }

    /**
     * Sends the first and last day keys as start and end. On success the period leaves the map.
     * On failure the chain stops with onSaveFailed, and the failed period stays in the map.
     */
    private void savePeriod(final String key,List<CalendarDay>selectedDays){
        // An empty period is removed without a request; this branch does not call saveNextPeriod.
        if(selectedDays.size()>0){
            // Example: a period of days D1..D5 is sent with D1's key as start and D5's key as end.
            String startURl = selectedDays.get(0).getKey();
            String endUrl = selectedDays.get(selectedDays.size() - 1).getKey();
            dataSource.periodCreateWithEndDate(startURl, endUrl)
                    .enqueue(new Callback<BaseModel>() {
                        @Override
                        public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                            if (response.isSuccessful()) {
                                selectedPeriods.remove(key);
                                // After the last period, the user is saved with the period
                                // reminder on, plus the user type when the host is an
                                // IntroActivity that has one.
                                if (selectedPeriods.size() == 0) {
                                    User user = authSharedPrefs.getCurrentUser();
                                    if(getActivity() instanceof IntroActivity && ((IntroActivity) getActivity()).getUserType() != null)
                                        user.setUserType(((IntroActivity) getActivity()).getUserType().type());
                                    user.setPeriodReminder(true);
                                    saveUser(user);
                                }
                                // With the map already empty this finds no entry and the chain
                                // ends.
                                saveNextPeriod();
                            }
                            else {
                                onSaveFailed();
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseModel> call, Throwable t) {
                            onSaveFailed();
                        }
                    });
        }
        else{
            selectedPeriods.remove(key);
        }
    }


    /**
     * Takes whichever entry the HashMap iterator yields first, so periods are saved in unspecified
     * order, one request at a time.
     */
    private void saveNextPeriod(){
        Iterator<Map.Entry<String, List<CalendarDay>>> iterator = selectedPeriods.entrySet().iterator();
        Map.Entry<String, List<CalendarDay>> entry;
        if(iterator.hasNext()){
            entry= iterator.next();
            savePeriod(entry.getKey(),entry.getValue());
        }
    }
}
