/*
 * Shows the user's pill reminders in a two-column grid and opens the add, calendar, delete-cause
 * and time screens from it. onCreate builds the presenter, and onViewCreated binds the recycler
 * and, once per adapter, loads the reminders from the server. Items open either a calendar for an
 * existing reminder or the add screen, which reports back through onReminderAdded. Deletions and
 * time changes go through the presenter, whose callbacks update the adapter and cancel the
 * reminder's scheduled notifications.
 */
package com.talmeria.ui.newcalendar.pillreminder.pillreminderlist;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.MainApplication;
import com.talmeria.R;
import com.talmeria.databinding.ToolbarRecyclerBinding;
import com.talmeria.helpers.PillReminderScheduler;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.PillReminder;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.dialogs.CausesOfDeleteReminderDialog;
import com.talmeria.ui.dialogs.ReminderTimeDialog;
import com.talmeria.ui.newcalendar.gridspacing.GridSpacingItemDecoration;
import com.talmeria.ui.newcalendar.pillreminder.calendar.PillReminderCalendarFragment;
import com.talmeria.ui.newcalendar.pillreminder.pillreminderadd.PillReminderAddFragment;
import com.talmeria.ui.widgets.customViews.PillReminderItem;
import com.talmeria.ui.widgets.customViews.SettingsReminderItemView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class PillReminderListFragment extends BaseFragment<ToolbarRecyclerBinding> implements PillReminderItem.OnPillItemClickListener, PillReminderAddFragment.PillReminderAddListener, PillReminderListView, PillReminderCalendarFragment.OnReminderUpdateListener, ReminderTimeDialog.ReminderTimeListener {
    PillReminderAdapter adapter;
    private PillReminderChangeListener changeListener;
    TalmeriaNewDataSource dataSource;
    private BaseActivity host;
    /**
     * Starts empty and is passed to the adapter when the adapter is built in setupRecycler.
     */
    private ArrayList<PillReminder> reminders = new ArrayList<>();
    /**
     * The reminder whose time dialog is open; showTimePicker sets it and onReminderTimeSet reads
     * it, so the dialog's callback must follow a showTimePicker call.
     */
    private PillReminder selectedReminder;
    PillReminderScheduler reminderScheduler;
    @BindView(R.id.pillsRecycler)
    RecyclerView pillsRecycler;
    PillReminderListContract$Presenter presenter;
    TranslateSharedPref translatePref;

    /**
     * Told about a newly added reminder in onReminderAdded, but only when one has been set.
     */
    public interface PillReminderChangeListener {
        void onReminderChanged(PillReminder pillReminder);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Kept for showing the delete-cause dialog, which needs the activity.
        this.host = (BaseActivity) getActivity();
        this.presenter = new PillReminderListPresenter(this, this.dataSource, translatePref);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setUnbinder(ButterKnife.bind(this, view));
        setRetainState(false);
        notifyRetainState();
        setToolbarTitle(translatePref.getString("pill_reminder_main_title"));
        setupRecycler();
    }

    @Override
    public void onReminderRemoved(PillReminder pillReminder) {
        this.adapter.removeReminder(pillReminder);
        // The start date yyyy-MM-dd, with its dashes removed, gives the integer yyyyMMdd passed to
        // cancelNotifications; a start date with other characters makes parseInt throw.
        this.reminderScheduler.cancelNotifications(Integer.parseInt(pillReminder.getStart_date().replaceAll("-", "")));
    }

    private void setupRecycler() {
        // The adapter is built only once per fragment instance, so the grid setup and
        // loadReminders do not repeat when onViewCreated runs again.
        if (this.adapter == null) {
            // Called before loadReminders; showReminders or the presenter's error paths call
            // hideLoading when the request ends.
            getBaseActivity().showMessage("");
            this.adapter = new PillReminderAdapter(getActivity(), this.reminders, this, this, translatePref);
            this.pillsRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            // The spacing uses the same two columns as the layout manager, with 16 dp converted to
            // pixels.
            this.pillsRecycler.addItemDecoration(new GridSpacingItemDecoration(2, MainApplication.dpToPx(16), true, getContext()));
            this.pillsRecycler.setItemAnimator(new DefaultItemAnimator());
            this.pillsRecycler.setAdapter(this.adapter);
            this.presenter.loadReminders();
        }
    }

    /**
     * Starts the server delete and logs a PillReminderDelete event with the chosen reason code.
     * Once the server confirms, onReminderDeleted logs the same event name again, this time with
     * the reminder's name.
     */
    private void deletePillReminder(PillReminder pillReminder, int i, String key, String cause, String code) {
        showMessage("");
        this.presenter.deleteReminder(pillReminder, i);
        Bundle bundle = new Bundle();
        bundle.putString("PillDeleteReason", code);
        tracker.logEvent("PillReminderDelete", bundle);
    }

    public static PillReminderListFragment newInstance() {
        Bundle bundle = new Bundle();
        PillReminderListFragment pillReminderListFragment = new PillReminderListFragment();
        pillReminderListFragment.setArguments(bundle);
        return pillReminderListFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pill_reminder_list;
    }

    @Override
    public String getScreenName() {
        return "Pill Reminder List Screen";
    }

    @Override
    public void showDeleteCauses(final PillReminder pillReminder, final int i) {
        CausesOfDeleteReminderDialog causesOfDeleteReminderDialog = new CausesOfDeleteReminderDialog();
        causesOfDeleteReminderDialog.setPrefs(translatePrefs);
        causesOfDeleteReminderDialog.setListener((key, cause, code) -> deletePillReminder(pillReminder, i, key, cause, code));
        causesOfDeleteReminderDialog.showDialog(this.host);
    }

    @Override
    public void onReminderDeleted(PillReminder pillReminder) {
        hideLoading();
        Bundle bundle = new Bundle();
        bundle.putString("reminder_name", pillReminder.getName());
        tracker.logEvent("PillReminderDelete", bundle);
        this.adapter.removeReminder(pillReminder);
        this.reminderScheduler.cancelNotifications(Integer.parseInt(pillReminder.getStart_date().replaceAll("-", "")));
    }

    @Override
    public void OnPillItemClicked(PillReminderItem pillReminderItem) {
        switch (pillReminderItem.getViewType()) {
            case SIMPLE_ITEM: {
                PillReminderCalendarFragment calendarFragment = PillReminderCalendarFragment.newInstance(pillReminderItem.getPillReminder());
                calendarFragment.setReminderUpdateListener(this);
                notifyFragmentAdded(calendarFragment);
                break;
            }
            case ADD_ITEM: {
                PillReminderAddFragment addFragment = PillReminderAddFragment.newInstance();
                addFragment.setListener(this);
                notifyFragmentAdded(addFragment);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void showReminders(ArrayList<PillReminder> pillReminders) {
        this.adapter.addReminders(pillReminders);
        hideLoading();
    }

    @Override
    public void onReminderAdded(final PillReminder pillReminder) {
        this.adapter.addReminder(pillReminder);
        getBaseActivity().onBackPressed();
        new Bundle().putString("reminder_name", pillReminder.getName());
        PillReminderChangeListener pillReminderChangeListener = this.changeListener;
        if (pillReminderChangeListener != null) {
            pillReminderChangeListener.onReminderChanged(pillReminder);
        }
        // Posted to the main looper 200 ms later, so the calendar is added after the back press
        // above has been issued.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The extra true is passed only on this path, not when an existing item is tapped.
                PillReminderCalendarFragment calendarFragment = PillReminderCalendarFragment.newInstance(pillReminder, true);
                calendarFragment.setReminderUpdateListener(PillReminderListFragment.this);
                PillReminderListFragment.this.notifyFragmentAdded(calendarFragment);
            }
        }, 200L);
    }

    @Override
    public void showTimePicker(PillReminder pillReminder) {
        this.selectedReminder = pillReminder;
        // Example: "08:30:00" splits on ':' into hour 8 and minute 30; HH:mm text works the same
        // way, since only the first two parts are read.
        int hour = Integer.parseInt(pillReminder.getReminder_time().split(":")[0]);
        int minute = Integer.parseInt(pillReminder.getReminder_time().split(":")[1]);
        ReminderTimeDialog timeDialog = ReminderTimeDialog.newInstance(authPrefs.getAppLanguage(), hour, minute, SettingsReminderItemView.Type.PILL_REMINDER);
        timeDialog.setListener(this);
        timeDialog.setTranslatePrefs(translatePref);
        timeDialog.show(getBaseActivity().getSupportFragmentManager(), "reminderTime");
    }

    @Override
    public void onReminderTimeSet(Date date, String time, SettingsReminderItemView.Type type) {
        // The presenter's update callbacks call hideLoading when the request answers.
        showMessage("");
        // The reminder object is changed here, before the request, and the presenter sends this
        // HH:mm:ss text as the new time.
        this.selectedReminder.setReminder_time(new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(date));
        this.presenter.updateReminderTime(this.selectedReminder);
    }
}
