/*
 * Shows an onboarding screen where the user enters either the date of her last period or her
 * current pregnancy week, chosen by the ENTER_TYPE argument. onViewCreated sets the texts for that
 * mode and keeps Next disabled until a value exists. Tapping the entry field opens a date picker
 * or a week dialog that stores the value and enables Next. Next sets that value and the PREGNANT
 * type on the stored user and posts it. On success the returned user is saved and IntroActivity
 * finishes onboarding.
 */
package com.talmeria.ui.intro.fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.databinding.FragmentPregnancyInfoBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.Status;
import com.talmeria.data.model.User;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.remote.livedata.RetrofitLiveData;
import com.talmeria.data.remote.livedata.RetrofitObserver;
import com.talmeria.data.remote.livedata.RetrofitViewModel;
import com.talmeria.dialog.DialogHelper;
import com.talmeria.mvp.MvpView;
import com.talmeria.ui.BaseNavigationFragment;
import com.talmeria.ui.intro.IntroActivity;
import com.talmeria.ui.intro.OvulationDayDialog;
import com.talmeria.ui.newcalendar.CalendarItemFactory;

import java.util.HashMap;

import org.joda.time.DateTimeUtils;
import org.joda.time.LocalDate;

import retrofit2.Call;

public class PregnancyInfoFragment extends BaseNavigationFragment<FragmentPregnancyInfoBinding> implements View.OnClickListener {
    @BindView(com.talmeria.R.id.btnNext) Button btnNext;
    @BindView(com.talmeria.R.id.tvEnterInfo) TextView tvEnterInfo;
    @BindView(com.talmeria.R.id.tvTitle) TextView tvTitle;
    @BindView(com.talmeria.R.id.tvDescription) TextView tvDescription;
    @BindView(com.talmeria.R.id.tvReglInfo) TextView tvReglInfo;
    TalmeriaNewDataSource dataSource;
    /**
     * Obtained in onCreate from this fragment's ViewModelProvider, so it is scoped to the fragment
     * and survives configuration changes.
     */
    RetrofitViewModel<ResponseModel<User>> viewModel;
    DialogHelper dialogHelper;
    /**
     * Argument key whose value selects the mode: TYPE_LAST_PERIOD for a date, TYPE_PREGNANCY_WEEK
     * for a week.
     */
    public static String ENTER_TYPE_KEY = "ENTER_TYPE";
    public static String TYPE_LAST_PERIOD = "REGL";
    public static String TYPE_PREGNANCY_WEEK = "WEEK";
    private String infoType;
    /**
     * Zero means no week has been chosen yet. Next submits only a non-zero week.
     */
    private int pregnancyWeek = 0;
    /**
     * Empty means no date has been chosen yet. Otherwise it holds a yyyy-MM-dd string from the
     * picker or the pending calendar day.
     */
    private String lastPeriodDate = "";
    private boolean isRegister = false;

    @Override public int getLayoutId() {
        return R.layout.fragment_pregnancy_info;
    }

    public static PregnancyInfoFragment newInstance() {
        PregnancyInfoFragment fragment = new PregnancyInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void submitUserInfo(HashMap<String, String> map) {
        showMessage(getTranslation("register_progress_info_preparing"));
        // The LiveData is observed with the activity as lifecycle owner, so results stop arriving
        // once the activity is destroyed.
        viewModel.with(new RetrofitLiveData<>(dataSource.postUser(map))).observe(getActivity(), new RetrofitObserver<ResponseModel<User>>() {
            @Override
            public void onChanged(@Nullable ResponseModel<User> model) {
                // A null model or null data is ignored.
                if (model != null && model.getData() != null) {
                    // The result is used only while the host is still IntroActivity, since
                    // finishIntro is called on it.
                    if (authPrefs == null || !(getActivity() instanceof IntroActivity)) {
                        return;
                    }
                    // The server's user replaces the stored one before the tracker and finishIntro
                    // read it back.
                    authPrefs.updateUser(model.getData());
                    tracker.setUserType(authPrefs.getCurrentUser());
                    User user = authPrefs.getCurrentUser();
                    IntroActivity activity = (IntroActivity) getActivity();
                    activity.finishIntro(user, isRegister);
                    // Loading is hidden 2000 ms later on the main thread. An exception from
                    // hideLoading is printed instead of propagating.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                hideLoading();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, (long) 2000);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<User>> call, Status status) {
                showStatus(MvpView.MessageType.ERROR, status.getMessage());
                hideLoading();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == btnNext) {
            // Only one mode branch can match. Each submits only once a value is present, so a
            // click with no value does nothing.
            if (infoType.equals(TYPE_LAST_PERIOD) && !lastPeriodDate.equals("")) {
                User u = authPrefs.getCurrentUser().setLastPeriodDate(lastPeriodDate).setUserType(User.Type.PREGNANT.type());
                submitUserInfo(u.asHashMap());
            }
            if (infoType.equals(TYPE_PREGNANCY_WEEK) && pregnancyWeek != 0) {
                User u = authPrefs.getCurrentUser().setPregnancyWeek(pregnancyWeek).setUserType(User.Type.PREGNANT.type());
                submitUserInfo(u.asHashMap());
            }
        }

        if (v == tvEnterInfo) {
            if (infoType.equals(TYPE_LAST_PERIOD)) {
                // Joda months run 1 to 12 and DatePicker months run 0 to 11, hence month - 1 here
                // and month + 1 in onDateSet. For example, March is 3 in Joda, 2 in the picker,
                // and 3 again in the stored date.
                int year = LocalDate.now().getYear();
                int month = LocalDate.now().getMonthOfYear();
                int day = LocalDate.now().getDayOfMonth();

                DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        LocalDate date = new LocalDate(year, month + 1, dayOfMonth);
                        lastPeriodDate = date.toString("yyyy-MM-dd");
                        tvEnterInfo.setText(lastPeriodDate);

                        btnNext.setEnabled(true);
                        // Picking a date hides the hint that is shown when the date was prefilled
                        // from the calendar.
                        tvReglInfo.setVisibility(View.GONE);
                    }
                }, year, month - 1, day);

                // Dates after the current time cannot be picked.
                datePickerDialog.getDatePicker().setMaxDate(DateTimeUtils.currentTimeMillis());
                datePickerDialog.show();
            }
            if (infoType.equals(TYPE_PREGNANCY_WEEK)) {
                OvulationDayDialog dialog = OvulationDayDialog.newInstance();
                dialog.setTranslatePrefs(translatePrefs);
                dialog.setListener(new OvulationDayDialog.OnDaySelectedListener() {
                    @Override
                    public void onDaySelected(int day) {
                        // The dialog's selected value is taken as the week number and shown as
                        // plain text.
                        pregnancyWeek = day;
                        tvEnterInfo.setText(String.valueOf(pregnancyWeek));

                        btnNext.setEnabled(true);
                    }
                });
                // Shown through the activity's fragment manager under the tag cycleLength.
                dialog.show(getBaseActivity().getSupportFragmentManager(), "cycleLength");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUnbinder(ButterKnife.bind(this, view));
        if (getArguments() != null) {
            isRegister = getArguments().getBoolean("IS_REGISTER");
        }

        // ENTER_TYPE is required, because the mode checks below and in onClick call equals on it.
        // A value matching neither constant leaves the default texts in place and Next disabled.
        this.infoType = getArguments().getString(ENTER_TYPE_KEY);
        btnNext.setOnClickListener(this);
        tvEnterInfo.setOnClickListener(this);
        btnNext.setEnabled(false);

        tvReglInfo.setText(translatePrefs.getString("onboarding_last_period_date_description"));
        if (infoType.equals(TYPE_LAST_PERIOD)) {
            tvTitle.setText(translatePrefs.getString("register_pregnant_last_period_date_title"));
            tvDescription.setText(translatePrefs.getString("register_pregnant_last_period_date_desc"));
            tvEnterInfo.setText(translatePrefs.getString("onboarding_select_last_period_day_text"));
            btnNext.setText(translatePrefs.getString("onboarding_choose_last_period_day_next_button_text"));

            // A pending calendar day, if set, prefills the date, shows the hint and enables Next
            // right away.
            if(CalendarItemFactory.pendingDay != null) {
                lastPeriodDate = CalendarItemFactory.pendingDay.getDate();
                tvEnterInfo.setText(lastPeriodDate);

                tvReglInfo.setVisibility(View.VISIBLE);
                btnNext.setEnabled(true);
            }
            else {
                tvReglInfo.setVisibility(View.GONE);
            }
        }

        // Week mode never shows the date hint.
        if (infoType.equals(TYPE_PREGNANCY_WEEK)) {
            tvTitle.setText(translatePrefs.getString("register_last_pregnancy_week_title"));
            tvDescription.setText(translatePrefs.getString("register_last_pregnancy_week_desc"));
            tvEnterInfo.setText(translatePrefs.getString("onboarding_select_pregnancy_week_text"));
            btnNext.setText(translatePrefs.getString("onboarding_choose_week_next_button_text"));

            tvReglInfo.setVisibility(View.GONE);
        }
    }
}
