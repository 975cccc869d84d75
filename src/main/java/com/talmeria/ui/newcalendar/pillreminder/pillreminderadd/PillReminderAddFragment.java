/*
 * Screen for creating a pill reminder: the user checks a pill type in a radio group, picks a start
 * date in a date picker and a reminder time in a time dialog. save() then turns the displayed
 * texts into a PillReminder for the presenter. onCreate builds the presenter before onViewCreated
 * binds the views, creates startDate and the formats, fills the texts and wires the listeners. The
 * chosen time is also stored in the current user's settings, and refreshDisplayedTimes and
 * showReminderTimePicker read it from there. The server's answer comes back through
 * onReminderSaved and is handed to the PillReminderAddListener.
 */
package com.talmeria.ui.newcalendar.pillreminder.pillreminderadd;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmeria.R;
import com.talmeria.databinding.AbstractRadioChoiceBinding;
import com.talmeria.helpers.PillReminderScheduler;
import com.talmeria.dialog.DialogHelper;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.Day;
import com.talmeria.data.model.PillReminder;
import com.talmeria.data.model.User;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.dialogs.DatePickerHelper;
import com.talmeria.ui.dialogs.ReminderTimeDialog;
import com.talmeria.ui.widgets.customViews.SettingsReminderItemView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PillReminderAddFragment extends BaseFragment<AbstractRadioChoiceBinding> implements ReminderTimeDialog.ReminderTimeListener, PillReminderAddView, RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    @BindView(R.id.button_save)
    Button buttonSave;
    TalmeriaNewDataSource dataSource;
    /**
     * Set to true by the first checked radio button and tested by save(); while it is false,
     * save() shows a dialog instead of building a reminder.
     */
    private boolean hasSelection;
    /**
     * Receives the saved reminder in onReminderSaved; the list screen sets it through setListener
     * before adding this fragment.
     */
    private PillReminderAddListener listener;
    PillReminderScheduler reminderScheduler;
    private SimpleDateFormat dateFormat;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.field_pill_reminder_time)
    TextView reminderTimeField;
    @BindView(R.id.text_pill_start_date)
    TextView textPillDate;
    @BindView(R.id.text_pill_reminder_time)
    TextView textPillStartTime;
    @BindView(R.id.field_pill_start_date)
    TextView pillStartDateField;
    private PillReminderAddContract$Presenter presenter;
    /**
     * Its text becomes both the reminder's name and its type in save().
     */
    RadioButton selectedRadio;
    /**
     * Holds the picked start date; created in onViewCreated and changed by the date picker and by
     * onReminderTimeSet.
     */
    private Calendar startDate;
    private SimpleDateFormat timeFormat;
    TranslateSharedPref translatePref;
    DialogHelper dialogHelper;

    /**
     * Callback for the screen that opened this one, called from onReminderSaved with the reminder
     * the server returned.
     */
    public interface PillReminderAddListener {
        void onReminderAdded(PillReminder pillReminder) ;
    }

    /**
     * Replaces the whole startDate with the dialog's Date and shows it as HH:mm. It also writes
     * the same HH:mm text into the current user's settings, so refreshDisplayedTimes and the next
     * showReminderTimePicker start from it.
     */
    @Override
    public void onReminderTimeSet(Date date, String time, SettingsReminderItemView.Type type) {
        this.startDate.setTime(date);
        this.textPillStartTime.setText(this.timeFormat.format(date));
        String reminderTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        User currentUser = authPrefs.getCurrentUser();
        currentUser.getSettings().setPillReminderTime(reminderTime);
        authPrefs.updateUser(currentUser);

    }

    /**
     * Builds the fragment with an empty arguments Bundle; setListener must still be called before
     * a save completes, since onReminderSaved calls the listener directly.
     */
    public static PillReminderAddFragment newInstance() {
        Bundle bundle = new Bundle();
        PillReminderAddFragment pillReminderAddFragment = new PillReminderAddFragment();
        pillReminderAddFragment.setArguments(bundle);
        return pillReminderAddFragment;
    }


    /**
     * Called from onCreate; passing this fragment as the view routes the presenter's callbacks to
     * onReminderSaved and the inherited loading and status methods.
     */
    public void createPresenter() {
        this.presenter = new PillReminderPresenter(this, this.dataSource, translatePref);
    }

    /**
     * Needs the bound views, startDate and dateFormat, so it runs in onViewCreated after all three
     * exist; the time shown comes from the user's saved setting, not from startDate.
     */
    public void refreshDisplayedTimes() {
        this.textPillDate.setText(this.dateFormat.format(this.startDate.getTime()));
        this.textPillStartTime.setText(authPrefs.getCurrentUser().getSettings().getPillReminderTime());
    }

    public void showStartDatePicker() {
        new DatePickerHelper(translatePref).showTodayDatePicker(getBaseActivity(), new DatePickerHelper.DatePickerCallback() {
            @Override
            public void onSuccess(String yyyyMmDd) {
                // The picker's string is split on '-', and its parts are passed to Calendar.set as
                // year, month and day in that order.
                String[] split = yyyyMmDd.split("-");
                PillReminderAddFragment.this.startDate.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
                // The placeholder receives day, month and year; save() reads this text back, so
                // the text must keep that order with '.' or '-' between the parts.
                PillReminderAddFragment.this.textPillDate.setText(String.format(PillReminderAddFragment.this.getString(R.string.date_place_holder), new Object[]{split[2], split[1], split[0]}));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void showReminderTimePicker() {
        // The stored HH:mm setting is turned into an hour and a minute that preset the dialog; the
        // dialog answers in onReminderTimeSet through setListener(this).
        int[] hourMinute = Day.getHourMinute(authPrefs.getCurrentUser().getSettings().getPillReminderTime());
        ReminderTimeDialog timeDialog = ReminderTimeDialog.newInstance(authPrefs.getAppLanguage(), hourMinute[0], hourMinute[1], SettingsReminderItemView.Type.PILL_REMINDER);
        timeDialog.setListener(this);
        timeDialog.setTranslatePrefs(this.translatePref);
        timeDialog.show(getBaseActivity().getSupportFragmentManager(), "reminderTime");
    }

    /**
     * Must run after ButterKnife.bind, because these fields are null until then; each label and
     * its value text share one onClick handler.
     */
    public void setClickListeners() {
        this.radioGroup.setOnCheckedChangeListener(this);
        this.textPillStartTime.setOnClickListener(this);
        this.textPillDate.setOnClickListener(this);
        this.pillStartDateField.setOnClickListener(this);
        this.reminderTimeField.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pill_reminder_add;
    }

    @Override
    public String getScreenName() {
        return "Pill Reminder Add Screen";
    }

    public void setListener(PillReminderAddListener pillReminderAddListener) {
        this.listener = pillReminderAddListener;
    }

    @Override
    public void onReminderSaved(PillReminder pillReminder) {
        hideLoading();
        this.listener.onReminderAdded(pillReminder);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only a checked button counts as a selection, and checking one also switches the save
        // button to its active background.
        RadioButton radioButton = group.findViewById(checkedId);
        if (radioButton.isChecked()) {
            this.buttonSave.setBackground(ContextCompat.getDrawable(getBaseActivity(), R.drawable.bg_reminder_save));
            this.hasSelection = true;
            this.selectedRadio = radioButton;
        }
    }

    @Override
    public void onClick(View view) {
        // The date label and the date text both open the date picker; the time label and the time
        // text both open the time dialog.
        switch (view.getId()) {
            case R.id.field_pill_start_date:
            case R.id.text_pill_start_date:
                showStartDatePicker();
                return;
            case R.id.field_pill_reminder_time:
            case R.id.text_pill_reminder_time:
                showReminderTimePicker();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        createPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setToolbarTitle(this.translatePref.getString("pill_reminder_main_add_pill_title"));
        // startDate and both formats must exist before refreshDisplayedTimes, which formats
        // startDate with dateFormat.
        this.startDate = Calendar.getInstance();
        Locale locale = Locale.getDefault();
        this.timeFormat = new SimpleDateFormat("HH:mm", locale);
        this.dateFormat = new SimpleDateFormat("dd.MM.yyyy", locale);
        // Binding comes before refreshDisplayedTimes and setClickListeners, because both of them
        // touch the bound views.
        setUnbinder(ButterKnife.bind(this, view));
        refreshDisplayedTimes();
        setClickListeners();
    }

    /**
     * The generated view binding also calls this through a debouncing click listener on the same
     * button.
     */
    @OnClick({R.id.button_save})
    public void save() {
        if (this.hasSelection) {
            PillReminder pillReminder = new PillReminder();
            pillReminder.setName(this.selectedRadio.getText().toString());
            pillReminder.setTypeViaName(this.selectedRadio.getText().toString());
            // The shown date is dd.MM.yyyy; the reminder expects yyyy-MM-dd
            StringBuilder sb = new StringBuilder(this.textPillDate.getText().toString().replace(".", "-"));
            // After each '.' becomes '-', the split gives [day, month, year], so indexes 2, 1 and
            // 0 rebuild year-month-day; text with fewer than three parts makes the indexing throw.
            String[] split = sb.toString().split("-");
            pillReminder.setStart_date(split[2] + "-" + split[1] + "-" + split[0]);
            // The time is taken exactly as displayed: HH:mm, either from the settings or from
            // onReminderTimeSet.
            pillReminder.setReminder_time(this.textPillStartTime.getText().toString());
            // Called before the request; onReminderSaved or the presenter's error paths call
            // hideLoading afterwards.
            showMessage("");
            this.presenter.savePillReminder(pillReminder);
            return;
        }
        // Shown when no pill type has been checked yet.
        getBaseActivity().showDialog("Hata", "Galiba \u0130la\u00e7 t\u00fcr\u00fcn\u00fc se\u00e7meyi unuttun tatl\u0131m!");
    }
}
