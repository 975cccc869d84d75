/*
 * Shows one day's health log and saves it: per-category symptom choices, weight, water intake, a
 * diary note, pill reminders and next-day pill dates. onViewCreated copies weight, water and note
 * from the day's Health, asks a PillReminderListPresenter for reminders and fetches next-day pill
 * dates. Each reply lands in refreshSymptoms, which rebuilds symptomsByCategory through
 * SymptomHelper, marks the stored selections and redraws the rows. Dialogs and rows write into the
 * working fields and then compare them with the stored Health through SymptomHelper.hasChanges to
 * show or hide the action button. The action button posts everything through saveDailyHealth; a
 * successful reply hands the values to SymptomHelper.fillHealth, raises the assistant and calendar
 * refresh flags and moves to page index 1.
 */
package com.talmeria.ui.assistant;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talmeria.R;
import com.talmeria.databinding.LogSymptomsBinding;
import com.talmeria.enums.SymptomCategory;
import com.talmeria.helpers.AdManager;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.helpers.PillReminderScheduler;
import com.talmeria.helpers.SymptomHelper;
import com.talmeria.data.local.db.RemoteConstantsSharedPref;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.Day;
import com.talmeria.data.model.Health;
import com.talmeria.data.model.NextDayPillModel;
import com.talmeria.data.model.PillReminder;
import com.talmeria.data.model.RemoteConstants;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.SymptomEvent;
import com.talmeria.data.model.SymptomsItem;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.utils.ParseUtil;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.dialogs.KeepADiaryDialog;
import com.talmeria.ui.dialogs.LogWaterDialog;
import com.talmeria.ui.dialogs.LogWeightDialog;
import com.talmeria.ui.dialogs.ReminderTimeDialog;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.newcalendar.TalmeriaCalendarFragment;
import com.talmeria.ui.newcalendar.pillreminder.calendar.PillReminderCalendarFragment;
import com.talmeria.ui.newcalendar.pillreminder.pillreminderadd.PillReminderAddFragment;
import com.talmeria.ui.newcalendar.pillreminder.pillreminderlist.PillReminderListContract$Presenter;
import com.talmeria.ui.newcalendar.pillreminder.pillreminderlist.PillReminderListFragment;
import com.talmeria.ui.newcalendar.pillreminder.pillreminderlist.PillReminderListPresenter;
import com.talmeria.ui.newcalendar.pillreminder.pillreminderlist.PillReminderListView;
import com.talmeria.ui.widgets.LogSymptomBaseListItemLayout;
import com.talmeria.ui.widgets.LogSymptomsHeaderLayout;
import com.talmeria.ui.widgets.LogSymptomsListItemLayout;
import com.talmeria.ui.widgets.LogSymptomsPillListLayout;
import com.talmeria.ui.widgets.customViews.SettingsReminderItemView;
import com.talmeria.ui.widgets.pepcalendar.DaysContainer;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTimeUtils;
import org.joda.time.LocalDate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the listener for the add-reminder screen, the reminder calendar, the reminder presenter
 * and the time dialog, so all their results come back into this fragment's reminders and
 * selectedReminder state.
 */
public class LogSymptomsFragment extends BaseFragment<LogSymptomsBinding>
        implements View.OnClickListener, PillReminderAddFragment.PillReminderAddListener, PillReminderListView,
        PillReminderCalendarFragment.OnReminderUpdateListener, ReminderTimeDialog.ReminderTimeListener {

    @Inject
    TalmeriaNewDataSource dataSource;
    @Inject
    PillReminderScheduler reminderScheduler;
    @Inject
    TranslateSharedPref translatePrefs;
    @Inject
    AuthSharedPrefs authPrefs;
    @Inject
    RemoteConstantsSharedPref remoteConstantsPrefs;
    @Inject
    AnalyticsTracker analyticsTracker;

    private Day day;
    /**
     * The stored values for the day: SymptomHelper compares the working fields against it and
     * marks selections from it.
     */
    private Health health;
    /**
     * Working copies of the header values, seeded from health in onViewCreated and replaced by the
     * dialogs; saveDailyHealth sends these, not health.
     */
    private float weight;
    private float water;
    private String note;

    private BaseActivity activity;
    private PillReminderListContract$Presenter presenter;

    /**
     * Filled by SymptomHelper.buildItems in loadSymptoms. saveDailyHealth casts every list except
     * ORAL_CONTRACEPTIVES to SymptomsItem, so those lists must hold only SymptomsItem.
     */
    private HashMap<SymptomCategory, List<Object>> symptomsByCategory;
    /**
     * The row layouts of the last fillSymptomsList call, in sorted order; the list is cleared and
     * rebuilt each time.
     */
    private List<LogSymptomBaseListItemLayout> symptomLayouts;

    private RemoteConstants remoteConstants;

    private PillReminderListFragment.PillReminderChangeListener pillReminderListCallback;
    /**
     * Set whenever the reminders list changes. It is handed to buildItems, and it makes onResume
     * rebuild the rows once before the flag is cleared.
     */
    private boolean reminderChanged;
    /**
     * Holds the reminder whose time dialog is open, because onReminderTimeSet receives only the
     * chosen time.
     */
    private PillReminder selectedReminder;
    /**
     * Day strings for next-day pills. loadNextDayPills and addNextDayPill append entries and
     * deleteNextDayPill removes them, each only after a successful reply.
     */
    private ArrayList<String> nextDayPillDates = new ArrayList<>();

    /**
     * Replaced wholesale by showReminders and changed by the single add and remove callbacks;
     * clear plus addAll keeps this fragment's own list instead of the one passed in.
     */
    private ArrayList<PillReminder> reminders = new ArrayList<>();

    /**
     * Chooses the analytics page tag and whether onCreate loads an interstitial ad.
     */
    private boolean fromAssistant;

    public LogSymptomsFragment(Day day, boolean fromAssistant) {
        this.fromAssistant = fromAssistant;
        this.day = day;

        // A null day falls back to today, so the fragment always has a date to show and post.
        if(this.day == null){
            this.day = Day.today();
        }

        health = this.day.getDailyHealth();

        // Without stored daily health a new empty Health is used, so the reads of weight, water
        // and note in onViewCreated have an object to read from.
        if (!this.day.hasDailyHealth()) {
            health = new Health();
        }
    }

    /**
     * Leaves day and health null; onCreate checks day and removes the fragment before any other
     * member reads them.
     */
    public LogSymptomsFragment() {
    }

    /**
     * The arguments bundle stays empty. The day and the assistant flag reach the fragment only
     * through the constructor, so a copy the system restores without them closes itself.
     */
    public static LogSymptomsFragment newInstance(Day day, PillReminderListFragment.PillReminderChangeListener callback, boolean fromAssistant) {
        Bundle args = new Bundle();
        LogSymptomsFragment fragment = new LogSymptomsFragment(day, fromAssistant);
        // The change listener, like the day, lives only in a field and is absent from the
        // arguments bundle.
        fragment.setReminderListener(callback);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a form map for the day and posts it; responseCallback handles the reply.
     */
    private void saveDailyHealth() {
        showMessage("");

        // Nothing is sent before the first refreshSymptoms has built the category map.
        if (symptomsByCategory == null) return;

        HashMap<String, String> map = new HashMap<>();

        List<Integer> otherSymptomsIds = new ArrayList<>();
        List<Integer> vaginalDischargeIds = new ArrayList<>();

        String date = day.getDate();

        map.put("date", date);

        // Categories are handled in three ways. SYMPTOMS and VAGINAL_DISCHARGE may have several
        // selected items, and their ids go into integer lists. ORAL_CONTRACEPTIVES is not sent
        // from here. Every other category is single-choice and goes into the map under its items'
        // api key.
        for (SymptomCategory cat : symptomsByCategory.keySet()) {

            if (cat == SymptomCategory.SYMPTOMS) {
                List<Object> items = symptomsByCategory.get(cat);

                if (items != null) {
                    // Unchecked cast through List<?>; a list holding anything but SymptomsItem
                    // fails with ClassCastException inside the loop.
                    for (SymptomsItem item : (List<SymptomsItem>) (List<?>) items) {
                        if (item.isSelected())
                            otherSymptomsIds.add(ParseUtil.parseInt(item.getId()));
                    }
                }
            } else if (cat == SymptomCategory.VAGINAL_DISCHARGE) {
                List<Object> items = symptomsByCategory.get(cat);

                if (items != null) {
                    for (SymptomsItem item : (List<SymptomsItem>) (List<?>) items) {
                        if (item.isSelected())
                            vaginalDischargeIds.add(ParseUtil.parseInt(item.getId()));
                    }
                }

            } else if (cat != SymptomCategory.ORAL_CONTRACEPTIVES) {

                boolean anySymptomSelectedForThisCategory = false;

                List<Object> items = symptomsByCategory.get(cat);
                if (items != null) {
                    for (SymptomsItem item : (List<SymptomsItem>) (List<?>) items) {
                        if (item.isSelected()) {
                            // Only the first selected item counts; the break ignores any later
                            // selection in the same category.
                            map.put(item.getApiKey(), item.getId());
                            anySymptomSelectedForThisCategory = true;
                            break;
                        }
                    }

                    if (!anySymptomSelectedForThisCategory) { // Filling blank values for primary keys
                        items = symptomsByCategory.get(cat);
                        // Example: a category with no selection whose first item has api key k
                        // puts k mapped to "0", so the key is present instead of missing; an empty
                        // list adds nothing.
                        if (items != null && items.size() > 0) {
                            map.put(((SymptomsItem) items.get(0)).getApiKey(), "0");
                        }
                    }
                }
            }
        }

        // These three keys are put after the loop, so they win over any api key with the same
        // name; date, put before the loop, could be overwritten by one.
        map.put("weight", ParseUtil.parseFloatToString(weight));
        map.put("water", ParseUtil.parseFloatToString(water));
        map.put("note", note);

        // The id lists go in as the second and third arguments, vaginal discharge first, and an
        // empty list is sent as "" instead. Example: discharge ids [2, 7] with no other symptoms
        // takes the second branch and sends [2, 7] and "".
        if (otherSymptomsIds.isEmpty() && vaginalDischargeIds.isEmpty()) {
            dataSource.setDailyHealth(date, "", "", map).enqueue(responseCallback);
        } else if (otherSymptomsIds.isEmpty()) {
            dataSource.setDailyHealth(date, vaginalDischargeIds, "", map).enqueue(responseCallback);
        } else if (vaginalDischargeIds.isEmpty()) {
            dataSource.setDailyHealth(date, "", otherSymptomsIds, map).enqueue(responseCallback);
        } else {
            dataSource.setDailyHealth(date, vaginalDischargeIds, otherSymptomsIds, map).enqueue(responseCallback);
        }
    }

    private void trackSymptomsOpened(){
        Bundle bundle = new Bundle();
        // Tags the event with the screen that opened the fragment.
        bundle.putString("page", fromAssistant ? "Assistant" : "Calendar");
        analyticsTracker.logEvent("SymptomsOpened",bundle);
    }

    private void trackSymptomSelected(){
        // One SymptomSelected event is logged per SymptomEvent, each carrying a single key and
        // value; a null list logs nothing.
        List<SymptomEvent> events = SymptomHelper.toEvents(symptomsByCategory, translatePrefs);

        if(events != null){
            for(SymptomEvent event : events){
                Bundle bundle = new Bundle();
                bundle.putString(event.getKey(), event.getValue());
                analyticsTracker.logEvent("SymptomSelected", bundle);
            }
        }
    }

    /**
     * Opens the diary editor on the current note; saving replaces note and re-checks whether
     * anything differs from the stored Health.
     */
    private void showDiaryDialog(String note) {

        KeepADiaryDialog dialog = new KeepADiaryDialog();
        dialog.setDependencies(translatePrefs, authPrefs);
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_OneTaskPageTheme);
        dialog.setContent(note);
        dialog.setListener(new KeepADiaryDialog.KeepADiaryListener() {
            @Override
            public void onSave(String note) {
                LogSymptomsFragment.this.note = note;
                // The action button shows only while some working value differs from health, so
                // saving back the original note hides it again.
                boolean hasChanges = SymptomHelper.hasChanges(health, symptomsByCategory, weight, water, LogSymptomsFragment.this.note);
                binding2.actionButton.setVisibility(hasChanges ? View.VISIBLE : View.GONE);
            }
        });
        dialog.showDialog(activity);
    }

    /**
     * Works like the diary dialog, and also updates the weight shown in the header.
     */
    private void showWeightDialog(float weight) {
        LogWeightDialog dialog = new LogWeightDialog();
        dialog.setDependencies(translatePrefs, authPrefs);
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_OneTaskPageTheme);
        dialog.setWeight(weight);
        dialog.setListener(new LogWeightDialog.WeightListener() {
            @Override
            public void onSave(float weight) {
                LogSymptomsFragment.this.weight = weight;
                binding2.headerLayout.setWeight(weight);
                boolean hasChanges = SymptomHelper.hasChanges(health, symptomsByCategory, LogSymptomsFragment.this.weight, water, note);
                binding2.actionButton.setVisibility(hasChanges ? View.VISIBLE : View.GONE);
            }
        });
        dialog.showDialog(activity);
    }

    /**
     * Works like the weight dialog for water, plus a settings action that opens the water intake
     * settings screen.
     */
    private void showWaterDialog(float water) {
        final LogWaterDialog dialog = new LogWaterDialog();
        dialog.setDependencies(translatePrefs, authPrefs);
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_OneTaskPageTheme);
        dialog.setIntake(water);
        dialog.setListener(new LogWaterDialog.WaterListener() {
            @Override
            public void onSave(float water) {
                LogSymptomsFragment.this.water = water;
                binding2.headerLayout.setWater(water);
                boolean hasChanges = SymptomHelper.hasChanges(health, symptomsByCategory, weight, LogSymptomsFragment.this.water, note);
                binding2.actionButton.setVisibility(hasChanges ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onSettings() {
                notifyFragmentAdded(WaterIntakeSettingFragment.newInstance());
            }
        });
        dialog.showDialog(activity);
    }

    /**
     * Rebuilds every row from symptomsByCategory and nextDayPillDates, wiring each row's
     * callbacks.
     */
    private void fillSymptomsList() {
        if (symptomLayouts == null) {
            symptomLayouts = new ArrayList<>();
        }

        // Clearing both the list and the container stops repeated refreshes from stacking
        // duplicate rows.
        symptomLayouts.clear();
        binding2.contentLayout.removeAllViews();

        // Categories with a null or empty list get no row.
        for (SymptomCategory category : symptomsByCategory.keySet()) {
            if (category == SymptomCategory.ORAL_CONTRACEPTIVES) {
                List<Object> items = symptomsByCategory.get(category);
                if (items != null && !items.isEmpty()) {
                    // The contraceptive row opens the add screen with this fragment as its
                    // listener; tapping an item opens that reminder's calendar.
                    LogSymptomsPillListLayout layout = new LogSymptomsPillListLayout(activity, null);
                    layout.setTranslateSharedPrefAndAuthSharedPrefs(translatePrefs, authPrefs);
                    layout.setCallback(new LogSymptomsPillListLayout.Callback() {
                        @Override
                        public void onAddClick() {
                            PillReminderAddFragment addFragment = PillReminderAddFragment.newInstance();
                            addFragment.setListener(LogSymptomsFragment.this);
                            notifyFragmentAdded(addFragment);
                        }

                        @Override
                        public void onItemClick(PillReminder reminder) {
                            openPillReminder(reminder);
                        }
                    });
                    layout.fillItems(category, items);
                    symptomLayouts.add(layout);
                }
            } else {
                List<Object> items = symptomsByCategory.get(category);
                if (items != null && !items.isEmpty()) {
                    LogSymptomsListItemLayout layout = new LogSymptomsListItemLayout(activity, null);
                    layout.setTranslateSharedPrefAndAuthSharedPrefs(translatePrefs, authPrefs);
                    layout.fillItems(category, items);
                    // Any change inside a row re-checks the working values against health to
                    // toggle the action button.
                    layout.setCallback(new LogSymptomsListItemLayout.Callback() {
                        @Override
                        public void onDataChanged() {
                            boolean hasChanges = SymptomHelper.hasChanges(health, symptomsByCategory, weight, water, note);
                            binding2.actionButton.setVisibility(hasChanges ? View.VISIBLE : View.GONE);
                        }
                    });

                    symptomLayouts.add(layout);
                }
            }
        }

        // The next-day pill row is built on every rebuild, even when nextDayPillDates is empty.
        NextDayPillLayout nextDayPillLayout = new NextDayPillLayout(requireContext(), null);
        nextDayPillLayout.setTranslations(translatePrefs, authPrefs);
        nextDayPillLayout.fillPills(nextDayPillDates);
        nextDayPillLayout.setCallback(new NextDayPillLayout.NextDayPillCallback() {
            @Override
            public void onPillDetailsClick() {
                openNextDayPillLink();
            }

            @Override
            public void onAddPillClick() {
                showDatePicker();
            }

            @Override
            public void removeItem(String date) {
                confirmDeleteNextDayPill(date);
            }
        });
        symptomLayouts.add(nextDayPillLayout);
        // Row order comes from the natural ordering of LogSymptomBaseListItemLayout, not from
        // HashMap iteration, whose order is undefined.
        Collections.sort(symptomLayouts);

        // Backgrounds alternate by sorted position: odd indexes use the secondary colour and even
        // ones white, so indexes 0, 1, 2 give white, secondary, white. The position also counts
        // layouts that are then left out.
        for (int index = 0; index < symptomLayouts.size(); index++) {
            LogSymptomBaseListItemLayout layout = symptomLayouts.get(index);

            // Without an attached context no row is added at all.
            if (getContext() != null) {
                if (layout instanceof LogSymptomsListItemLayout) {
                    LogSymptomsListItemLayout finalLayout = (LogSymptomsListItemLayout) layout;
                    finalLayout.setBackgroundColor(getContext().getResources().getColor(index % 2 != 0 ? R.color.colorSecondaryBackground : R.color.colorWhite));
                    binding2.contentLayout.addView(finalLayout);
                } else if (layout instanceof LogSymptomsPillListLayout) {
                    // Pill reminder and next-day pill rows are added only for a user who is not
                    // pregnant and older than 18; an age of exactly 18 hides them.
                    if (!authPrefs.getCurrentUser().isPregnant() && authPrefs.getCurrentUser().getAge() > 18) {
                        LogSymptomsPillListLayout finalLayout = (LogSymptomsPillListLayout) layout;
                        finalLayout.setBackgroundColor(getContext().getResources().getColor(index % 2 != 0 ? R.color.colorSecondaryBackground : R.color.colorWhite));
                        binding2.contentLayout.addView(finalLayout);
                    }
                } else if (layout instanceof NextDayPillLayout) {
                    if (!authPrefs.getCurrentUser().isPregnant() && authPrefs.getCurrentUser().getAge() > 18) {
                        NextDayPillLayout finalLayout = (NextDayPillLayout) layout;
                        finalLayout.setBackgroundColor(getContext().getResources().getColor(index % 2 != 0 ? R.color.colorSecondaryBackground : R.color.colorWhite));
                        binding2.contentLayout.addView(finalLayout);
                    }
                }
            }
        }
    }

    private void loadSymptoms() {
        // The previous map, the current reminders, the day and reminderChanged all go to
        // buildItems, whose result replaces the map.
        symptomsByCategory = SymptomHelper.buildItems(authPrefs, symptomsByCategory, reminders, day, reminderChanged);
    }

    private void deleteNextDayPill(String date) {
        // The local list and rows change only on a successful reply; a failure or error status
        // leaves both as they were.
        dataSource.deleteNextDayPill(date).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                if (response.isSuccessful()) {
                    // Removes the first entry equal to date.
                    nextDayPillDates.remove(date);
                    refreshSymptoms();
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
            }
        });
    }

    /**
     * Asks before deleting: only the positive button calls deleteNextDayPill, and the negative one
     * just closes the dialog.
     */
    private void confirmDeleteNextDayPill(String date) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(date);
        builder.setMessage(translatePrefs.getString("log_symptoms_next_day_pill_delete_message"));

        // Add the buttons.
        builder.setPositiveButton(translatePrefs.getString("pill_reminder_delete_pill_alert_delete_button"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                deleteNextDayPill(date);
            }
        });
        builder.setNegativeButton(translatePrefs.getString("pill_reminder_delete_pill_alert_cancel_button"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        builder.show();
    }

    private void loadNextDayPills() {
        dataSource.getNextDayPills().enqueue(new Callback<ResponseModel<ArrayList<NextDayPillModel>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<NextDayPillModel>>> call, Response<ResponseModel<ArrayList<NextDayPillModel>>> response) {
                if (response.isSuccessful()) {
                    // Assumes a successful reply has a body with non-null data. Dates are appended
                    // to whatever the list already holds before the rows are rebuilt.
                    ArrayList<NextDayPillModel> data = response.body().getData();
                    for (NextDayPillModel item : data) {
                        nextDayPillDates.add(item.getDate());
                    }
                    refreshSymptoms();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<NextDayPillModel>>> call, Throwable t) {
            }
        });
    }

    /**
     * A successful save goes on to onHealthSaved. An error status or a failed call only ends the
     * loading state, leaving the action button visible so the user can press it again.
     */
    private final Callback<BaseModel> responseCallback = new Callback<BaseModel>() {
        @Override
        public void onResponse(@NonNull Call<BaseModel> call, @NonNull Response<BaseModel> response) {
            if (response.isSuccessful()) {
                onHealthSaved();
            } else {
                hideLoading();
            }
        }

        @Override
        public void onFailure(@NonNull Call<BaseModel> call, @NonNull Throwable t) {
            hideLoading();
        }
    };

    private void onHealthSaved() {
        // Returns when detached, before any view access.
        if (getActivity() == null) {
            return;
        }

        // health is the object hasChanges compares against, and it is given the values just sent
        // together with the remote constants.
        SymptomHelper.fillHealth(health, symptomsByCategory, remoteConstants, weight, water, note);
        binding2.actionButton.setVisibility(View.GONE);
        // Static flags, shared by every instance of those fragments, set after each successful
        // save.
        AssistantFragment.needsRefresh = true;
        TalmeriaCalendarFragment.needsRefresh = true;
        trackSymptomSelected();
        hideLoading();
        // Leaves the same way as the close button, which also passes 1.
        onPageIndexChanged(1);
    }

    private void loadRemoteConstants() {
        // remoteConstants is read only in onHealthSaved, for fillHealth.
        remoteConstants = remoteConstantsPrefs.getRemoteConstants();
    }

    /**
     * Loads an interstitial only while the fragment is attached; the listener ignores both the
     * ready and the closed events.
     */
    private void showAd() {
        if (getActivity() == null) return;

        AdManager.getInstance().loadInterstitial(getActivity(), adListener, true);
    }

    private AdManager.InterstitialListener adListener = new AdManager.InterstitialListener() {
        @Override
        public void onReady() {

        }

        @Override
        public void onAdClosed() {
        }
    };

    /**
     * Header taps open the matching dialog. Diary uses the fragment's note, while water and weight
     * use the values the header passes in.
     */
    private LogSymptomsHeaderLayout.Callback headerCallback = new LogSymptomsHeaderLayout.Callback() {
        @Override
        public void onClickDiary() {
            showDiaryDialog(note);
        }

        @Override
        public void onClickWater(float water) {
            showWaterDialog(water);
        }

        @Override
        public void onClickWeight(float weight) {
            showWeightDialog(weight);
        }
    };

    public void setReminderListener(PillReminderListFragment.PillReminderChangeListener reminderListener) {
        // Called only from onReminderAdded, and only when non-null.
        pillReminderListCallback = reminderListener;
    }

    private void openPillReminder(PillReminder item) {
        // The calendar screen reports changes back through this fragment's
        // OnReminderUpdateListener methods.
        PillReminderCalendarFragment fragment = PillReminderCalendarFragment.newInstance(item);
        fragment.setReminderUpdateListener(this);
        notifyFragmentAdded(fragment);
    }

    private void openNextDayPillLink() {
        // The link comes from a translation key, so it can differ by language; startActivity
        // throws ActivityNotFoundException when no app can view it.
        final String url = translatePrefs.getString("log_symptoms_next_day_pill_link");
        final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_log_symptoms;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null day means the no-argument constructor ran, so the fragment removes itself and
        // returns, leaving activity unset. commitAllowingStateLoss lets the removal go through
        // even after the state has been saved.
        if (day == null) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        // The host must be a BaseActivity, and onViewCreated further casts it to MainActivity.
        activity = (BaseActivity) getActivity();
        trackSymptomsOpened();
        showMessage("");
        // The remote constants are read from prefs only once the fetch callback runs.
        remoteConstantsPrefs.getRemoteConstants(() -> loadRemoteConstants());

        if(fromAssistant) {
            showAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The rebuild runs while reminderChanged is still true, so buildItems sees it; the flag is
        // cleared only afterwards.
        if (reminderChanged) {
            refreshSymptoms();
            reminderChanged = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notifyRetainState();

        ((MainActivity) activity).hideBanner();

        // The banner hidden just above is shown again by the close button. Working values start
        // from the stored Health, so hasChanges stays false until the user edits one.
        weight = health.getWeight();
        water = health.getWater();
        note = health.getNote();
        binding2.headerLayout.setTranslateSharedPrefAndAuthSharedPrefs(translatePrefs, authPrefs);
        binding2.headerLayout.setCallback(headerCallback);
        binding2.headerLayout.setWeight(health.getWeight());
        binding2.headerLayout.setWater(health.getWater());
        binding2.closeButton.setOnClickListener(this);
        binding2.actionButton.setOnClickListener(this);
        binding2.actionButton.setVisibility(View.GONE);

        presenter = new PillReminderListPresenter(this, dataSource, translatePrefs);
        // Both loads are asynchronous and each ends in refreshSymptoms, so the rows can be rebuilt
        // twice, once per reply.
        presenter.loadReminders();

        loadNextDayPills();

        updateDateLabel();
    }

    private void updateDateLabel() {
        // The title stays unset while DaysContainer.weekDays is null or empty.
        if (DaysContainer.weekDays == null || DaysContainer.weekDays.size() == 0) return;

        Locale locale;
        // The app language is used only when a user is logged in; otherwise the device locale
        // applies.
        if (authPrefs != null && authPrefs.getCurrentUser() != null) {
            locale = new Locale(authPrefs.getAppLanguage());
        } else {
            locale = Locale.getDefault();
        }
        try {
            DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
            // day.getDate() must be yyyy-MM-dd. It is reformatted as a two-digit day, the full
            // month name in the chosen locale and a four-digit year. A parse failure only prints
            // the stack trace and leaves the title unchanged.
            Date date = originalFormat.parse(day.getDate());
            String formattedDate = new SimpleDateFormat("dd MMMM yyyy", locale).format(date);
            binding2.titleText.setText(formattedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getScreenName() {
        return "LogSymptoms";
    }

    @Override
    public void onClick(View v) {

        if (v == binding2.closeButton) {
            onPageIndexChanged(1);
            ((MainActivity) activity).showBanner();
        } else if (v == binding2.actionButton) {
            saveDailyHealth();
        }
    }

    @Override
    public void onReminderDeleted(PillReminder reminder) {
        hideLoading();

        Bundle bundle = new Bundle();
        bundle.putString("reminder_name", reminder.getName());
        analyticsTracker.logEvent("PillReminderDelete", bundle);

        // Removal relies on PillReminder equality.
        reminders.remove(reminder);
        reminderChanged = true;

        // The notification id comes from the start date: a yyyy-MM-dd string loses its dashes, and
        // the eight digits yyyyMMdd are parsed as an int. Any other character throws
        // NumberFormatException.
        reminderScheduler.cancelNotifications(Integer.parseInt(reminder.getStart_date().replaceAll("-", "")));
    }

    @Override
    public void showReminders(ArrayList<PillReminder> reminders) {
        this.reminders.clear();
        this.reminders.addAll(reminders);

        hideLoading();
        refreshSymptoms();
    }

    @Override
    public void onReminderAdded(PillReminder reminder) {
        reminders.add(reminder);
        reminderChanged = true;

        // Closes the add screen first. Then, 200 ms later on the main thread, it opens the
        // calendar for the new reminder with this fragment as its update listener.
        getBaseActivity().onBackPressed();

        Bundle bundle = new Bundle();
        bundle.putString("reminder_name", reminder.getName());

        if (pillReminderListCallback != null) {
            pillReminderListCallback.onReminderChanged(reminder);
        }

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PillReminderCalendarFragment fragment = PillReminderCalendarFragment.newInstance(reminder, true );
                fragment.setReminderUpdateListener(LogSymptomsFragment.this);
                notifyFragmentAdded(fragment);
            }
        }, 200);
    }

    @Override
    public void onReminderRemoved(PillReminder reminder) {
        // Same bookkeeping as onReminderDeleted, without the analytics event or hideLoading.
        reminders.remove(reminder);
        reminderChanged = true;

        reminderScheduler.cancelNotifications(Integer.parseInt(reminder.getStart_date().replaceAll("-", "")));
    }

    @Override
    public void showDeleteCauses(PillReminder reminder, int delete) {
    }

    @Override
    public void showTimePicker(PillReminder reminder) {
        selectedReminder = reminder;

        // reminder_time must hold at least an hour and a minute separated by colons: "08:30:00"
        // gives h 8 and m 30, and the seconds are dropped.
        String[] ps = reminder.getReminder_time().split(":");
        int h = Integer.parseInt(ps[0]);
        int m = Integer.parseInt(ps[1]);
        ReminderTimeDialog dialog = ReminderTimeDialog.newInstance(authPrefs.getAppLanguage(), h, m, SettingsReminderItemView.Type.PILL_REMINDER);
        dialog.setListener(LogSymptomsFragment.this);
        dialog.setTranslatePrefs(translatePrefs);
        dialog.show(getBaseActivity().getSupportFragmentManager(), "reminderTime");
    }

    @Override
    public void onReminderTimeSet(Date date, String languageCode, SettingsReminderItemView.Type type) {
        showMessage("");
        // Stored back with seconds, so 8:30 becomes "08:30:00" before the presenter sends it; the
        // language and type arguments are not used.
        selectedReminder.setReminder_time(new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(date));
        presenter.updateReminderTime(selectedReminder);
    }

    public void showDatePicker() {
        // Joda months run 1 to 12 and DatePicker months 0 to 11. The month is lowered by one when
        // opening and raised by one in the listener, so picker month 2 becomes 3 and is written as
        // MM 03.
        int year = LocalDate.now().getYear();
        int month = LocalDate.now().getMonthOfYear();
        int day = LocalDate.now().getDayOfMonth();

        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                month += 1;
                LocalDate selectedDate = new LocalDate(year, month, dayOfMonth);
                String res = selectedDate.toString("yyyy-MM-dd");
                addNextDayPill(res);
            }
        }, year, month - 1, day);

        // Dates after the current time cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(DateTimeUtils.currentTimeMillis());

        datePickerDialog.show();
    }

    private void addNextDayPill(String date) {
        // The date is added locally only after a successful reply.
        dataSource.setNextDayPill(date).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                if (response.isSuccessful()) {
                    nextDayPillDates.add(date);
                    refreshSymptoms();
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
            }
        });
    }

    private void refreshSymptoms() {
        // Order matters: the map is rebuilt first, then selections from health are applied, and
        // rows are drawn only while attached.
        loadSymptoms();
        SymptomHelper.markSelected(health, symptomsByCategory);

        if (getActivity() != null && binding2.contentLayout != null) {
            fillSymptomsList();
        }
    }
}
