/*
 * Shows one pill reminder as a calendar plus a day list, and lets the user mark the selected day's
 * pill as taken or forgotten, change the reminder time or delete the reminder. onCreate builds the
 * presenter. onViewCreated binds views, snapshots the layout into constraintSet, records today,
 * fills pillReminder from the arguments and asks the presenter to load it. The presenter answers
 * through showPillReminder and onReminderDeleted, and day taps arrive in onDaySelect and set
 * selectedPill, whose date the action buttons send. Each request is preceded by showMessage("")
 * and the view callbacks call hideLoading.
 */
package com.talmeria.ui.newcalendar.pillreminder.calendar;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmeria.R;
import com.talmeria.data.local.db.RemoteConstantsSharedPref;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.Deeplink;
import com.talmeria.data.model.Pill;
import com.talmeria.data.model.PillReminder;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.databinding.PillCalendarBinding;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.helpers.PillReminderScheduler;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.dialogs.CausesOfDeleteReminderDialog;
import com.talmeria.ui.dialogs.ReminderTimeDialog;
import com.talmeria.ui.widgets.CustomPillCalendarButton;
import com.talmeria.ui.widgets.customViews.SettingsReminderItemView;
import com.talmeria.ui.widgets.pillremindercalendar.PillReminderCalendar;
import com.talmeria.ui.widgets.pillremindercalendar.PillView;

import org.threeten.bp.format.DateTimeFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PillReminderCalendarFragment extends BaseFragment<PillCalendarBinding>
        implements CustomPillCalendarButton.ActionButtonClickListener, PillReminderCalendarView, PillReminderCalendar.OnDaySelectListener, ReminderTimeDialog.ReminderTimeListener {

    @BindView(R.id.calendar)
    PillReminderCalendar calendar;


    @BindView(R.id.tookMyPillButton)
    CustomPillCalendarButton tookMyPillButton;

    @BindView(R.id.forgotMyPillButton)
    CustomPillCalendarButton forgotMyPillButton;

    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;

    @BindView(R.id.trash)
    ImageView trash;

    @BindView(R.id.actionsGroup)
    Group actionButtonsGroup;

    @BindView(R.id.day_text)
    TextView dayText;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.calendarBackground)
    View calendarBackground;

    @BindView(R.id.actionsButtonsScrollView)
    HorizontalScrollView actionsButtonsScrollView;

    @BindView(R.id.ivEditReminderTime)
    AppCompatImageView ivEditReminderTime;

    /**
     * Must be set before onCreate, which hands this and translatePref to the presenter.
     */
    TalmeriaNewDataSource newDataSource;

    TranslateSharedPref translatePref;

    PillReminderScheduler reminderScheduler;

    RemoteConstantsSharedPref remoteConstants;

    AnalyticsTracker analytics;

    BaseActivity hostActivity;
    /**
     * Created on the first showPillReminder and reused afterwards, so it stays null until the
     * first load arrives.
     */
    PillReminderDayAdapter adapter;
    /**
     * Read first from the arguments in updateCalendarBackground, then replaced by each reminder
     * the presenter delivers.
     */
    PillReminder pillReminder;
    PillReminderCalendarContract$Presenter presenter;
    /**
     * Clone of constraintLayout taken in onViewCreated, on which the show and hide methods change
     * visibility before reapplying it.
     */
    androidx.constraintlayout.widget.ConstraintSet constraintSet;

    /**
     * Captured once in onViewCreated, so onDaySelect judges past, today and future against the day
     * the view was created.
     */
    org.threeten.bp.LocalDate today;


    /**
     * Null until the first load or day tap, and the action buttons read its date, so they depend
     * on it being set.
     */
    Pill selectedPill;
    DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /**
     * Reread from the arguments on every showPillReminder call.
     */
    boolean shouldCreateNotification = false;
    private OnPillActionListener pillActionListener;
    private OnReminderUpdateListener reminderUpdateListener;

    /**
     * Hides the action button row with a 500 ms bounds animation. beginDelayedTransition has to
     * come before applyTo so that the layout change is captured and animated rather than applied
     * at once, and AnticipateInterpolator at tension 0.5 pulls back slightly before moving.
     */
    private void hideActionButtons() {
        Transition changeBounds = new ChangeBounds();
        changeBounds.setInterpolator(new AnticipateInterpolator(0.5f));
        changeBounds.setDuration(500);
        TransitionManager.beginDelayedTransition(constraintLayout, changeBounds);
        constraintSet.setVisibility(actionsButtonsScrollView.getId(), View.GONE);
        constraintSet.applyTo(constraintLayout);
    }

    /**
     * Sends the delete request for the current reminder and logs the chosen reason text, and the
     * screen updates later in onReminderDeleted.
     */
    private void onDeleteReasonSelected(String reasonKey, String reasonLabel, String reasonText) {
        showMessage("");
        presenter.deleteReminder(pillReminder);
        Bundle bundle = new Bundle();
        bundle.putString("PillDeleteReason", reasonText);
        analytics.logEvent("PillReminderDelete", bundle);
    }

    /**
     * Mirror of hideActionButtons, making the row visible with the same transition.
     */
    private void showActionButtons() {
        Transition changeBounds = new ChangeBounds();
        changeBounds.setInterpolator(new AnticipateInterpolator(0.5f));
        changeBounds.setDuration(500);
        TransitionManager.beginDelayedTransition(constraintLayout, changeBounds);
        constraintSet.setVisibility(actionsButtonsScrollView.getId(), View.VISIBLE);
        constraintSet.applyTo(constraintLayout);
    }

    /**
     * Passes the reminder as a Serializable argument. Without the notification flag, getBoolean
     * later yields false, so scheduling then happens only for personal reminders.
     */
    public static PillReminderCalendarFragment newInstance(PillReminder pillReminder) {
        Bundle args = new Bundle();
        args.putSerializable(Deeplink.LOCAL_PILL_REMINDER, pillReminder);
        PillReminderCalendarFragment fragment = new PillReminderCalendarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static PillReminderCalendarFragment newInstance(PillReminder pillReminder, boolean shouldCreateNotification) {
        Bundle args = new Bundle();
        args.putSerializable(Deeplink.LOCAL_PILL_REMINDER, pillReminder);
        args.putBoolean("notification_should_create", shouldCreateNotification);
        PillReminderCalendarFragment fragment = new PillReminderCalendarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Besides picking the background, this is where pillReminder is read from the arguments, so
     * onViewCreated must call it before using the reminder. A type other than the three listed
     * leaves the background as is, and a null reminder gets the 24_4 gradient.
     */
    private void updateCalendarBackground() {
        if (getArguments() != null) {
            pillReminder = (PillReminder) getArguments().getSerializable(Deeplink.LOCAL_PILL_REMINDER);
        }
        if (pillReminder != null) {
            // getType must be non-null, because a switch on a null String throws
            // NullPointerException.
            switch (pillReminder.getType()) {
                case "24_4":
                    calendarBackground.setBackground(ContextCompat.getDrawable(getBaseActivity(), R.drawable.pill_reminder_24_gradient));
                    break;
                case "21_7":
                    calendarBackground.setBackground(ContextCompat.getDrawable(getBaseActivity(), R.drawable.pill_reminder_21_gradient));
                    break;
                case "26_2":
                    calendarBackground.setBackground(ContextCompat.getDrawable(getBaseActivity(), R.drawable.pill_reminder_gradient));
                    break;
            }
        }else {
            calendarBackground.setBackground(ContextCompat.getDrawable(getBaseActivity(), R.drawable.pill_reminder_24_gradient));

        }
    }

    private void setButtonListeners() {
        tookMyPillButton.setListener(this);
        forgotMyPillButton.setListener(this);
    }

    /**
     * Reached from the ivEditReminderTime click handler set in the view binding.
     */
    @OnClick
    public void editReminderTimeClicked(){
        showReminderTimeDialog();
    }

    /**
     * Does nothing until a reminder is known, since the delete dialog acts on pillReminder.
     */
    @OnClick
    public void onClickTrash() {
        if (pillReminder != null)
            showDeleteDialog();
    }

    // region Interfaces
    public interface OnPillActionListener {
        /**
         * Fired right after a mark request is sent, before the presenter reports back.
         */
        void onPillActionDone();
    }

    public interface OnReminderUpdateListener {
        /**
         * Called from onReminderDeleted without a null check, so a listener must be set before a
         * delete completes.
         */
        void onReminderRemoved(PillReminder reminder);
    }
    // endregion


    @Override
    public void actionButtonClicked(CustomPillCalendarButton button) {
        // Every click logs its event with the reminder name. Tapping one button unchecks the
        // other, and a request is sent only when the tapped button is not already checked, so
        // tapping took on a day already marked taken logs the event again but sends nothing.
        // selectedPill must be set before either button is used.
        switch (button.getId()) {
            case R.id.tookMyPillButton:
                Bundle bundle = new Bundle();
                bundle.putString("Name", pillReminder.getName());
                analytics.logEvent("PillReminderPillGot", bundle);
                if (forgotMyPillButton.isChecked())
                    forgotMyPillButton.revertDefault();
                if (!tookMyPillButton.isChecked()) {
                    showMessage("");
                    // 1 marks the selected day's pill as taken, and the forgot branch sends 0 for
                    // the same date.
                    presenter.markPillTaken(pillReminder, selectedPill.getDate(), 1);

                    if (pillActionListener != null)
                        pillActionListener.onPillActionDone();
                }
                break;
            case R.id.forgotMyPillButton:
                bundle = new Bundle();
                bundle.putString("Name", pillReminder.getName());
                analytics.logEvent("PillReminderPillForgot", bundle);
                if (tookMyPillButton.isChecked())
                    tookMyPillButton.revertDefault();
                if (!forgotMyPillButton.isChecked()) {
                    showMessage("");
                    presenter.markPillTaken(pillReminder, selectedPill.getDate(), 0);

                    if (pillActionListener != null)
                        pillActionListener.onPillActionDone();
                }

                break;
        }
    }

    public void showDeleteDialog() {
        // The reason chosen in the dialog is routed to onDeleteReasonSelected, and the dialog is
        // shown on the activity captured in onCreate.
        CausesOfDeleteReminderDialog dialog = new CausesOfDeleteReminderDialog();
        dialog.setPrefs(translatePrefs);
        dialog.setListener((reasonKey, reasonLabel, reasonText) -> {
            onDeleteReasonSelected(reasonKey, reasonLabel, reasonText);
        });
        dialog.showDialog(hostActivity);
    }

    @Override
    public void showPillReminder(PillReminder pillReminder, boolean isPersonal, boolean justMark, Pill selectedPill) {
        // Skips replies that arrive after the fragment is detached.
        if (!isAdded())
            return;

        this.pillReminder = pillReminder;
        calendar.setPillReminder(pillReminder);
        // The adapter and RecyclerView setup happen once, and later loads only push new data
        // through updateData.
        if (adapter == null) {
            adapter = new PillReminderDayAdapter(getBaseActivity(), pillReminder.getPills(), translatePrefs);
            recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adapter);
        }

        calendar.refresh();

        boolean currentSelect = false;
        // On first load the pivot day becomes the selection, and currentSelect is true only when
        // both buttons exist and neither is checked.
        if (selectedPill == null) {
            selectedPill = calendar.getPivotDay();
            if (forgotMyPillButton != null
                    && !forgotMyPillButton.isChecked()
                    && tookMyPillButton != null
                    && !tookMyPillButton.isChecked())
                currentSelect = true;
        }

        adapter.updateData(selectedPill, pillReminder.getPills(), currentSelect);

        // The flag is reread here on each call, so a fragment created with it set schedules on
        // every load, and resetting it below lasts only until the next call. Without the flag,
        // only personal reminders are scheduled.
        if (getArguments() != null)
            shouldCreateNotification = getArguments().getBoolean("notification_should_create");
        // update notification
        if (shouldCreateNotification) {
            reminderScheduler.schedule(pillReminder);
            shouldCreateNotification = false;
        } else if (isPersonal) {
            reminderScheduler.schedule(pillReminder);
        }
        hideLoading();
    }

    @Override
    public void onReminderDeleted() {
        hideLoading();
        // The notification id is the start date with its dashes removed, parsed as an int, so the
        // start date must hold only digits and dashes and stay within int range.
        reminderScheduler.cancelNotifications(Integer.parseInt(pillReminder.getStart_date().replaceAll("-", "")));
        onPageIndexChanged(1);
        reminderUpdateListener.onReminderRemoved(pillReminder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = (BaseActivity) getActivity();
        presenter = new PillReminderCalendarPresenter(this, newDataSource, translatePref);
    }

    @Override
    public void onDaySelect(PillView pillView) {

        selectedPill = pillView.getPill();

        // Formats the header as day number, full month name and full weekday in the locale from
        // authPrefs. Days after today hide the action buttons, and today and earlier days show
        // them.
        org.threeten.bp.LocalDate current = org.threeten.bp.LocalDate.parse(selectedPill.getDate(), dateFormatter);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("d MMMM EEEE", authPrefs.getLocale());
        dayText.setText(current.format(formatter));
        boolean afterToday = current.isAfter(today);
        current.isEqual(today);

        if (afterToday) {
            hideActionButtons();
        } else {
            showActionButtons();
        }

        boolean showProgressLine = false;
        // A taken pill checks tookMyPillButton; else current.isBefore(today) decides forgotMyPillButton;
        // else both reset and showProgressLine is set, which the adapter also gets when
        // afterToday.
        if (selectedPill.isTaken()) {
            tookMyPillButton.setChecked(true);
            forgotMyPillButton.revertDefault();
        } else if (current.isBefore(today)) {
            forgotMyPillButton.setChecked(true);
            tookMyPillButton.revertDefault();
        } else {
            forgotMyPillButton.revertDefault();
            tookMyPillButton.revertDefault();
            showProgressLine = true;
        }

        // The adapter may still be null if a day is tapped before the first load. The
        // progress-line flag it receives is true for any future day and for today when its pill is
        // not taken.
        if (adapter != null)
            adapter.refreshPill(selectedPill, afterToday || showProgressLine);
    }

    @Override
    public void onPause() {
        super.onPause();
        hideLoading();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUnbinder(ButterKnife.bind(this, view));
        constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
        constraintSet.clone(constraintLayout);
        today = org.threeten.bp.LocalDate.now();
        setRetainState(false);
        notifyRetainState();
        setToolbarTitle(translatePref.getString("pill_reminder_main_title"));
        updateCalendarBackground();
        showMessage("");
        presenter.loadReminder(pillReminder.getId());

        calendar.setOnDaySelectListener(this);
        calendar.setAuthSharedPrefs(authPrefs);
        setButtonListeners();

        Bundle bundle = new Bundle();
        bundle.putString("Name", pillReminder.getName());
        analytics.logEvent("PillReminderCalenderSeen", bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pill_reminder_calendar;
    }

    @Override
    public String getScreenName() {
        return "Pill Reminder Calendar Screen";
    }

    public void showReminderTimeDialog() {
        // reminder_time is split at colons and its first two parts are taken as hour and minute,
        // so "08:30:00" gives 8 and 30. It needs at least one colon and numeric parts.
        int hour = Integer.parseInt(pillReminder.getReminder_time().split(":")[0]);
        int minute = Integer.parseInt(pillReminder.getReminder_time().split(":")[1]);
        ReminderTimeDialog dialog = ReminderTimeDialog.newInstance(authPrefs.getAppLanguage(), hour, minute, SettingsReminderItemView.Type.PILL_REMINDER);
        dialog.setListener(this);
        dialog.setTranslatePrefs(translatePref);
        dialog.show(getBaseActivity().getSupportFragmentManager(), "reminderTime");
    }

    @Override
    public void onReminderTimeSet(Date date, String amPm, SettingsReminderItemView.Type type) {
        showMessage("");
        // Sends the chosen time in 24-hour form, so 9:05 PM becomes "21:05:00".
        presenter.updateReminderTime(pillReminder.getId(), new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(date));
    }

    public void setReminderUpdateListener(OnReminderUpdateListener listener) {
        this.reminderUpdateListener = listener;
    }
}
