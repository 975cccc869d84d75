/*
 * Runs the calendar screen: a month calendar widget, a horizontal day strip from
 * CalendarDayAdapter and a vertical list from CalendarAdapter, all kept on one selected Day. Day
 * clicks and month changes set selectedDay, push it to both adapters, rebind the date, month title
 * and note, and restyle the screen for branded days. Period actions raised by the adapters go to
 * PeriodActions, notes are saved through a dialog and the data source, and pill-reminder or
 * activity results redraw the calendar. onCreate builds the action handler and onViewCreated wires
 * listeners and adapters before refreshToday selects a day. Banner ads follow the fragment
 * lifecycle using a zone key computed in onViewCreated.
 */
package com.talmeria.ui.newcalendar;

import com.talmeria.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.talmeria.databinding.CalendarScreenBinding;
import com.talmeria.helpers.AdManager;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.helpers.ScreenIds;
import com.talmeria.data.local.db.RemoteConstantsSharedPref;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.Day;
import com.talmeria.data.model.Health;
import com.talmeria.data.model.PillReminder;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.mvp.MvpView.MessageType;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.assistant.LogSymptomsFragment;
import com.talmeria.ui.dialogs.KeepADiaryDialog;
import com.talmeria.ui.dialogs.ModeChoiceDialog;
import com.talmeria.ui.newcalendar.pillreminder.calendar.PillReminderCalendarFragment;
import com.talmeria.ui.newcalendar.pillreminder.pillreminderlist.PillReminderListFragment;
import com.talmeria.ui.widgets.pepcalendar.DaysContainer;
import com.talmeria.ui.widgets.pepcalendar.TalmeriaCalendar;
import com.talmeria.ui.widgets.pepcalendar.listeners.DayClickedListener;
import com.talmeria.ui.widgets.pepcalendar.listeners.MonthChangedListener;
import com.talmeria.ui.widgets.pepcalendar.view.PepDayView;
import com.talmeria.ui.widgets.pepcalendar.view.PepMonthView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.joda.time.DateTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TalmeriaCalendarFragment extends BaseFragment<CalendarScreenBinding>
        implements MonthChangedListener, DayClickedListener, CalendarDayAdapter.ActionListener, PillReminderCalendarFragment.OnReminderUpdateListener, PillReminderListFragment.PillReminderChangeListener, PillReminderCalendarFragment.OnPillActionListener, View.OnClickListener {

    /**
     * Argument key read in onCreate; newInstance stores false under it.
     */
    private static String FORCE_CREATE_MODE_KEY = "force_create_mode";

    /**
     * Static, so it is shared by all instances: when set, the next onViewCreated redraws the
     * calendar once and clears it.
     */
    public static boolean needsRefresh = false;

    
    TalmeRiaDataSource talmeRiaDataSource;

    
    TalmeriaNewDataSource newDataSource;

    
    TranslateSharedPref translateSharedPref;

    
    RemoteConstantsSharedPref remoteConstantsSharedPref;

    
    AnalyticsTracker analytics;

    private boolean forceCreateMode;

    /**
     * Assigned asynchronously from the remote-constants callback, so it can be null; every use
     * checks for that first.
     */
    CalendarAdapter daysAdapter;

    
    /**
     * Horizontal day strip, assigned synchronously in setupHeader when the actions list has no
     * adapter yet.
     */
    CalendarDayAdapter weekAdapter;

    /**
     * Becomes true once an interstitial has been shown from this fragment.
     */
    private boolean adReady;

    private Context context;
    PeriodActions actionHandler;
    /**
     * The day every adapter and label is bound to; refreshToday falls back to Day.today() when it
     * is null.
     */
    private Day selectedDay;
    /**
     * Date string of the last bound day, used as the key when a note is saved.
     */
    private String selectedDate;
    private String diaryKey = "";
    /**
     * Note text shown in the dialog; it is copied into dailyHealth only after the save call
     * succeeds.
     */
    private String note;
    private Health dailyHealth;

    /**
     * Compares the date strings from getDate, so any Day object with today's date matches,
     * whatever its identity.
     */
    public static boolean isToday(Day day) {
        return day.getDate().equals(Day.today().getDate());
    }

    private void refreshToday() {
        binding2.textView3.setText(getTranslation("today"));
        binding2.listItem.setText(translateSharedPref.getString("add_a_note"));
        // Keeps a day the user already selected and picks today only on first display.
        if (selectedDay == null) {
            selectedDay = Day.today();
        }
        showMonthTitle(selectedDay);
        bindSelectedDay(selectedDay);
        if (selectedDay.hasDailyHealth()) {
            dailyHealth = selectedDay.getDailyHealth();
        } else {
            dailyHealth = new Health();
        }
        note = dailyHealth.getNote();
        // daysAdapter is created inside the remote-constants callback in setupHeader, so it may
        // not exist yet when this runs.
        if (daysAdapter != null) {
            daysAdapter.setDay(selectedDay, false);
        }
        // Not null-checked because setupHeader, run earlier in onViewCreated, assigns it.
        weekAdapter.setSelectedDay(selectedDay);
    }

    /**
     * Builds the vertical day list with createMode passed to the adapter; each call adds another
     * SpacingItemDecoration, and setupHeader requests it only while the list has no adapter.
     */
    private void setupDaysList(boolean createMode) {
        daysAdapter = new CalendarAdapter(getContext(), this, translateSharedPref, remoteConstantsSharedPref.getRemoteConstants(), authPrefs, analytics, createMode);
        binding2.days.setLayoutManager(new LinearLayoutManager(context));
        binding2.days.addItemDecoration(new SpacingItemDecoration(context));
        binding2.days.setAdapter(daysAdapter);
    }

    private void showAd() {
        // An interstitial is requested only while the fragment is attached to an activity.
        if (getActivity() != null) {
            AdManager.getInstance().loadInterstitial(getActivity(), adListener, true);
        }
    }

    private AdManager.InterstitialListener adListener = new AdManager.InterstitialListener() {
        @Override
        public void onReady() {
            boolean ready = adReady;
        }
        @Override
        public void onAdClosed() {

        }
    };

    public static TalmeriaCalendarFragment newInstance() {
        Bundle args = new Bundle();
        // Instances made by this factory never start in forced create mode.
        args.putBoolean(FORCE_CREATE_MODE_KEY, false);
        TalmeriaCalendarFragment fragment = new TalmeriaCalendarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void openSymptomLogger() {
        // Opens the symptom logger for the current selection, passing this fragment along.
        notifyFragmentAdded(LogSymptomsFragment.newInstance(selectedDay, this, false));
    }

    /**
     * Redraws the calendar of every TalmeriaCalendarFragment in the activity whose calendar view
     * is bound; a null activity does nothing.
     */
    public static void refreshCalendars(BaseActivity activity) {
        if (activity != null) {
            for (Fragment fragment : activity.getFragments()) {
                if (fragment instanceof TalmeriaCalendarFragment) {
                    TalmeriaCalendarFragment calendarFragment = (TalmeriaCalendarFragment) fragment;
                    if (calendarFragment.getCalendarView() != null) {
                        calendarFragment.getCalendarView().refreshCalendar();
                    }
                }
            }
        }



    }

    @Override
    public int getLayoutId() {
        return com.talmeria.R.layout.calendar_fragment;
    }

    public TalmeriaNewDataSource getDataSource() {
        return newDataSource;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity baseActivity = (BaseActivity) getActivity();
        setRetainState(true);
        // PeriodActions receives the data-source and analytics fields as they are here, so they
        // must be set before onCreate runs.
        actionHandler = new PeriodActions(this, talmeRiaDataSource, newDataSource, analytics);
        if (getArguments() != null) {
            // With no arguments bundle, forceCreateMode stays false.
            forceCreateMode = getArguments().getBoolean(FORCE_CREATE_MODE_KEY);
        }
    }

    @Override
    public String getScreenName() {
        return "Calendar";
    }

    public TalmeriaCalendar<TalmeriaCalendarFragment> getCalendarView() {
        return binding2.selectedDays;
    }

    @Override
    public void onActionClicked(CalendarActionMap.ActionType actionType, Day day) {
        // The four period actions go to PeriodActions and LOG_YOUR_SYMPTOMS opens the logger; any
        // other action type is ignored.
        switch (actionType) {
            case PERIOD_REMOVE:
                actionHandler.removePeriod(day);
                break;
            case PERIOD_CREATE:
                actionHandler.createPeriod(day);
                break;
            case PERIOD_EXTEND:
                actionHandler.extendPeriod(day);
                break;
            case PERIOD_FINISH:
                actionHandler.endPeriod(day);
                break;
            case LOG_YOUR_SYMPTOMS:
                openSymptomLogger();
                break;
            default:
                break;
        }
    }

    public TalmeriaCalendarFragment() {
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        new ArrayList<>();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private void setupHeader(boolean createMode) {
        // The list adapter appears only after remote constants load, through the callback, so a
        // second call before then can request it again.
        if (binding2.days.getAdapter() == null) {
            remoteConstantsSharedPref.getRemoteConstants(() -> setupDaysList(createMode));
        }
        if (binding2.actions.getAdapter() == null) {
            weekAdapter = new CalendarDayAdapter(authPrefs, translateSharedPref, this);
            // The day strip scrolls horizontally, not reversed.
            binding2.actions.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding2.actions.setAdapter(weekAdapter);
        }
    }

    // Switches the screen colors between the branded (Kotex) look and the default one.
    private void applyBrandedTheme(Day selectedDay){

        try {
            // With no branded item or no title, no colour changes at all.
            if (selectedDay.getFirebaseRemoteBrandedItem() != null && selectedDay.getFirebaseRemoteBrandedItem().getTitle() != null){
                // The branded look needs both theDayIsBrandedDay and the brand keyword in the
                // lower-cased title, so matching ignores case; any other day restores the default
                // colours, which undoes an earlier branded look.
                if (selectedDay.theDayIsBrandedDay() && selectedDay.getFirebaseRemoteBrandedItem().getTitle().toLowerCase().contains("kotex")){
                    binding2.imageView.setVisibility(View.VISIBLE);
                    binding2.topView.setBackgroundResource(com.talmeria.R.color.transparent);
                    binding2.scrollView.setBackgroundResource(com.talmeria.R.color.transparent);
                    binding2.sectionLogo.setBackgroundResource(com.talmeria.R.color.transparent);

                    // TextViews receive colours resolved with getColor, while the calendar setters
                    // below receive raw resource IDs.
                    binding2.textView1.setTextColor(this.getResources().getColor(R.color.white));
                    binding2.endText.setTextColor(this.getResources().getColor(R.color.white));

                    binding2.selectedDays.setHeaderTextColor(R.color.white);
                    binding2.selectedDays.setWeekDaysText(R.color.white);
                    // Only the branded path marks the selected date with a white circle.
                    binding2.selectedDays.setSelectedWhiteCircleDay(selectedDay.getDate());
                    binding2.background.setBackgroundResource(com.talmeria.R.color.transparent);
                }
                else {

                    binding2.imageView.setVisibility(View.GONE);
                    binding2.topView.setBackgroundResource(com.talmeria.R.color.assistant_background);
                    binding2.scrollView.setBackgroundResource(com.talmeria.R.color.talmeria_white);
                    binding2.sectionLogo.setBackgroundResource(R.color.white);

                    binding2.textView1.setTextColor(this.getResources().getColor(com.talmeria.R.color.talmeria_black));
                    binding2.endText.setTextColor(this.getResources().getColor(com.talmeria.R.color.talmeria_greyish_brown_six));

                    binding2.selectedDays.setHeaderTextColor(com.talmeria.R.color.brownish_gray);
                    binding2.selectedDays.setWeekDaysText(com.talmeria.R.color.brownish_gray);
                    binding2.background.setBackgroundResource(R.color.white);

                }
            }    } catch (Exception e) {

        }
    }

    private void updateTodayButtonVisibility() {
        // The note button shows only when the selected day is after today; today and past days
        // hide it.
        if (selectedDay.isAfter(Day.today())) {
            binding2.listItem.setVisibility(View.VISIBLE);
        } else {
            binding2.listItem.setVisibility(View.GONE);
        }
    }

    /**
     * Health and note come from the selectedDay field rather than the argument; every caller
     * passes selectedDay, so the two agree.
     */
    private void bindSelectedDay(Day day) {
        selectedDate = day.getDate();
        dailyHealth = selectedDay.getDailyHealth();
        if (!selectedDay.hasDailyHealth()) {
            // A day without stored health gets an empty Health, so dailyHealth is never null
            // afterwards.
            dailyHealth = new Health();
        }
        note = dailyHealth.getNote();

        if(isToday(day)){
            // Joda prints full text for four or more pattern letters, so this shows the two-digit
            // day, full month name and full weekday name in the app-language locale.
            binding2.endText.setText(""+DateTime.parse(day.getDate()).toString("dd MMMMMMMMMM EEEEEEEEEEE", new Locale(authPrefs.getAppLanguage())));
        }else {
            binding2.endText.setText(DateTime.parse(day.getDate()).toString("dd MMMMMMMMMM EEEEEEEEEEE", new Locale(authPrefs.getAppLanguage())));
        }
    }

    private void bindCalendarListeners() {
        binding2.selectedDays.addOnMonthChangedListener(this);
        binding2.selectedDays.addDayClickedListener(this);
    }

    private void showMonthTitle(Day day) {
        // Full month name and year, upper-cased with the same locale so case rules follow the app
        // language.
        binding2.textView1.setText(DateTime.parse(day.getDate()).toString("MMMMMMMMMM YYYY", new Locale(authPrefs.getAppLanguage())).toUpperCase(new Locale(authPrefs.getAppLanguage())));
    }

    private void goToToday() {
        binding2.selectedDays.goToday();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onDayClicked(PepDayView view) {
        selectedDay = view.getDay();
        // Publishes the selection to the static CalendarDayHolder.selectedDay; onMonthChanged does
        // not.
        CalendarDayHolder.selectedDay = selectedDay;
        updateTodayButtonVisibility();
        if (daysAdapter != null) {
            // A clicked day always opens the list in normal mode (false), while onMonthChanged
            // passes forceCreateMode.
            daysAdapter.setDay(selectedDay, false);
        }

        if (weekAdapter != null) {
            weekAdapter.setSelectedDay(selectedDay);
        }

        bindSelectedDay(selectedDay);
        showMonthTitle(selectedDay);
        applyBrandedTheme(selectedDay);

    }

    @SuppressWarnings("unchecked")
    @Override
    public void onMonthChanged(PepMonthView monthView) {
        // The month view's own selected day becomes current when the month changes.
        selectedDay = monthView.getSelectedDayView().getDay();
        updateTodayButtonVisibility();
        if (daysAdapter != null) {
            daysAdapter.setDay(selectedDay, forceCreateMode);
        }

        if (weekAdapter != null) {
            // Unlike a day click, the strip receives the new month's days along with the
            // selection.
            weekAdapter.setDays(selectedDay, monthView.getDays());
        }

        bindSelectedDay(selectedDay);
        showMonthTitle(selectedDay);
        applyBrandedTheme(selectedDay);

    }

    /**
     * Shows a success status for each period action; the creation message inserts the day's date
     * into the translated template with String.format, and other action types show nothing.
     */
    public void showPeriodMessage(CalendarActionMap.ActionType actionType, Day day) {
        switch (actionType) {
            case PERIOD_REMOVE:
                showStatus(MessageType.SUCCESS, getTranslation("period_remove_message"));
                break;
            case PERIOD_CREATE:
                showStatus(MessageType.SUCCESS, String.format(getTranslation("regl_start_informer"), day.getDate()));
                break;
            case PERIOD_EXTEND:
                showStatus(MessageType.SUCCESS, getTranslation("period_exceed_message"));
                break;
            case PERIOD_FINISH:
                showStatus(MessageType.SUCCESS, getTranslation("period_ending_message"));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner registered under the zone key from onViewCreated.
        AdManager.getInstance().removeBanner(diaryKey);
    }

    @Override
    public void onReminderChanged(PillReminder reminder) {
        // Redraws the calendar, then logs PillReminderSetted with the reminder's name.
        binding2.selectedDays.refreshCalendar();

        Bundle reminderBundle = new Bundle();
        reminderBundle.putString("Name", reminder.getName());
        analytics.logEvent("PillReminderSetted", reminderBundle);
    }

    public void resetToToday(){
        // A fresh PepDayView for today goes through onDayClicked so the adapters, labels and theme
        // update; goToday then moves the widget to today's month.
        onDayClicked(new PepDayView(requireContext(), Day.today()));
        goToToday();
        selectedDay = Day.today();
        // Repeats the branded-look choice for today using the same keyword match.
        if (selectedDay.theDayIsBrandedDay() && selectedDay.getFirebaseRemoteBrandedItem().getTitle().toLowerCase().contains("kotex")) {
            binding2.imageView.setVisibility(View.VISIBLE);
            binding2.topView.setBackgroundResource(com.talmeria.R.color.transparent);
            binding2.scrollView.setBackgroundResource(com.talmeria.R.color.transparent);
            binding2.sectionLogo.setBackgroundResource(com.talmeria.R.color.transparent);

            binding2.textView1.setTextColor(this.getResources().getColor(R.color.white));
            binding2.endText.setTextColor(this.getResources().getColor(R.color.white));

            binding2.selectedDays.setHeaderTextColor(R.color.white);
            binding2.selectedDays.setWeekDaysText(R.color.white);
            binding2.selectedDays.setSelectedWhiteCircleDay(selectedDay.getDate());
            binding2.background.setBackgroundResource(com.talmeria.R.color.transparent);
        } else {
            binding2.imageView.setVisibility(View.GONE);
            binding2.topView.setBackgroundResource(com.talmeria.R.color.assistant_background);
            binding2.scrollView.setBackgroundResource(com.talmeria.R.color.talmeria_white);
            binding2.sectionLogo.setBackgroundResource(R.color.white);


            binding2.textView1.setTextColor(this.getResources().getColor(com.talmeria.R.color.talmeria_black));
            binding2.endText.setTextColor(this.getResources().getColor(com.talmeria.R.color.talmeria_greyish_brown_six));

            binding2.selectedDays.setHeaderTextColor(com.talmeria.R.color.brownish_gray);
            binding2.selectedDays.setWeekDaysText(com.talmeria.R.color.brownish_gray);
            binding2.background.setBackgroundResource(R.color.white);
        }
    }

    private Callback<BaseModel> noteCallback = new Callback<BaseModel>() {
        @Override
        public void onFailure(Call<BaseModel> call, Throwable t) {
            // On failure only the loading indicator is hidden; the cached note stays as it was.
            hideLoading();
        }

        @Override
        public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
            // Only a successful response copies note into dailyHealth and redraws; other responses
            // change nothing.
            if (response.isSuccessful()) {
                dailyHealth.setNote(note);
                binding2.selectedDays.refreshCalendar();
            }
        }
    };

    private void showNoteDialog(String content) {
        // The dialog opens pre-filled with content, which onClick supplies as the current note.
        KeepADiaryDialog dialog = new KeepADiaryDialog();
        dialog.setDependencies(translateSharedPref, authPrefs);
        dialog.setStyle(DialogFragment.STYLE_NORMAL, com.talmeria.R.style.AppTheme_OneTaskPageTheme);
        dialog.setContent(content);
        dialog.setListener(new KeepADiaryDialog.KeepADiaryListener() {
            @Override
            public void onSave(String text) {
                HashMap<String, String> map = new HashMap<>();
                // note changes right away, but dailyHealth is updated only in noteCallback after
                // the server accepts it.
                note = text;
                map.put("note", note);
                // Sends the text as the "note" entry for selectedDate, with the two other string
                // arguments empty.
                newDataSource.setDailyHealth(selectedDate, "", "", map).enqueue(noteCallback);
            }
        });
        dialog.showDialog(requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner resume and pause use the same zone key as removal in onDestroy.
        AdManager.getInstance().resumeBanner(diaryKey);
    }

    @Override
    public void onPause() {
        super.onPause();
        AdManager.getInstance().pauseBanner(diaryKey);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRetainState(true);
        notifyRetainState();
        // Listeners and the header adapters are set up before refreshToday, which needs
        // weekAdapter to exist.
        bindCalendarListeners();
        // Each view creation replaces the static CalendarConfig.instance with a new one.
        CalendarConfig.instance = new CalendarConfig();
        binding2.frame.setOnClickListener(this);
        binding2.cVAlert.setOnClickListener(this);
        binding2.listItem.setOnClickListener(this);
        binding2.selectedDays.setMainView(this);
        binding2.selectedDays.setSharedPrefs(authPrefs, translateSharedPref);
        // Users who have not paid get the day list in create mode.
        setupHeader(!authPrefs.getCurrentUser().isPaidUser());
        diaryKey = AppUtils.getBannerZone(ScreenIds.ScreenType.CALENDAR.getType(), authPrefs);
        if (authPrefs.getCurrentUser().isPregnant()) {
            // INVISIBLE keeps the alert's layout space, so the layout does not shift for pregnant
            // users.
            binding2.cVAlert.setVisibility(View.INVISIBLE);
        }
        binding2.days.setNestedScrollingEnabled(false);
        // Shows the user's pepcoin total.
        binding2.textView2.setText(String.valueOf(authPrefs.getUserTotalPepcoin()));
        // Consumes the static refresh flag so the redraw happens once.
        if (needsRefresh && binding2.selectedDays != null) {
            binding2.selectedDays.refreshCalendar();
            needsRefresh = false;
        }
        refreshToday();
        showInterstitial("Calendar");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void showInterstitial(String screenId) {
        // A loaded interstitial is shown for screenId and adReady is set; in every other case a
        // new one is requested through showAd.
        if (AdManager.getInstance().isInterstitialReadyToShow()) {
            AdManager.getInstance().showInterstitial(screenId);
            if (!adReady) {
                this.adReady = true;
            }
        } else if (AdManager.getInstance().isInterstitialFailed()) {
            showAd();
        } else {
            showAd();
        }
    }

    @Override
    public void onClick(View v) {
        // The three checks are independent and match by view identity.
        if (v == binding2.frame) {
            resetToToday();
        }
        if (v == binding2.listItem) {
            showNoteDialog(note);
        }
        if (v == binding2.cVAlert) {
            // The help dialog opens in calendar mode with this screen's translations.
            ModeChoiceDialog dialog = ModeChoiceDialog.newInstance(ModeChoiceDialog.Mode.CALENDAR);
            dialog.setTranslations(translateSharedPref);
            dialog.show(getActivity().getSupportFragmentManager(), "CalendarHelpDialog");
        }
    }
    @Override
    public void onReminderRemoved(PillReminder reminder) {
        // Redraws the calendar, then logs PillReminderDelete with the reminder's name.
        binding2.selectedDays.refreshCalendar();

        Bundle reminderBundle = new Bundle();
        reminderBundle.putString("Name", reminder.getName());
        analytics.logEvent("PillReminderDelete", reminderBundle);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result carrying the NEED_REFRESH extra redraws, and it also empties the static
        // DaysContainer.weekDays.
        if (data != null && data.hasExtra("NEED_REFRESH")) {
            binding2.selectedDays.refreshCalendar();
            DaysContainer.weekDays.clear();
        }
    }

    @Override
    public void onPillActionDone() {
        // A finished pill action only needs the calendar redrawn.
        binding2.selectedDays.refreshCalendar();
    }

    /**
     * The click is wired by TalmeriaCalendarFragment_ViewBinding.
     */
    @OnClick(com.talmeria.R.id.totalPepcoin)
    public void totalPepcoin() {}
}
