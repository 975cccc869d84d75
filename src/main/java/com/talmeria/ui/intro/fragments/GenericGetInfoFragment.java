/*
 * Drives a multi-step onboarding flow from one fragment class: each instance shows a single
 * FlowStep, read from the TYPE argument, and its buttons either move to another step or post data.
 * The pregnancy steps collect a week or a last period date and then finish the intro. The period
 * steps collect cycle length, period length and last period date, save the user, create a period
 * and open the main screen. The change-settings steps record a finish reason and change the user
 * type. Steps pass values forward by saving them into the current user in authPrefs, so later
 * steps read what earlier ones stored.
 */
package com.talmeria.ui.intro.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ncapdevi.fragnav.FragNavTransactionOptions;
import com.talmeria.R;
import com.talmeria.databinding.WheelPickerBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.Status;
import com.talmeria.data.model.User;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.remote.livedata.RetrofitLiveData;
import com.talmeria.data.remote.livedata.RetrofitObserver;
import com.talmeria.data.remote.livedata.RetrofitViewModel;
import com.talmeria.enums.AppDefaults;
import com.talmeria.mvp.MvpView;
import com.talmeria.ui.BaseNavigationFragment;
import com.talmeria.ui.intro.IntroActivity;
import com.talmeria.ui.main.MainOtherRegionsActivity;
import com.talmeria.ui.main.MainTRActivity;
import com.talmeria.ui.widgets.wheel.DayArrayAdapter;
import com.talmeria.ui.widgets.wheel.OldNumericWheelAdapter;
import com.talmeria.ui.widgets.wheel.WheelHorizontalView;

import java.util.Calendar;
import java.util.HashMap;

import org.joda.time.LocalDate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenericGetInfoFragment extends BaseNavigationFragment<WheelPickerBinding> {
    TalmeriaNewDataSource dataSource;
    RetrofitViewModel<ResponseModel<User>> viewModel;
    @BindView(R.id.get_info_back)
    TextView backButton;
    @BindView(R.id.get_info_top_button)
    TextView topButton;
    @BindView(R.id.get_info_bottom_button)
    TextView bottomButton;
    @BindView(R.id.get_info_title)
    TextView getInfoTitle;
    @BindView(R.id.get_info_desc)
    TextView getInfoDescription;
    @BindView(R.id.get_info_date_selector)
    TextView dateSelector;
    @BindView(R.id.get_info_wheel_selector)
    WheelHorizontalView wheelSelector;
    @BindView(R.id.sponsorLayout)
    ViewGroup sponsorLayout;
    @BindView(R.id.sponsorText)
    TextView sponsorText;
    /**
     * Index of the FlowStep this instance shows; it stays -1 until onViewCreated reads it from the
     * arguments, and every button handler branches on it.
     */
    private int stepIndex = -1;

    public GenericGetInfoFragment() {
        User.Type userType = User.Type.PERIOD_TRACKING;
    }

    /**
     * Uses IntroActivity's user type when set, else PERIOD_TRACKING; posting with showPeriod true
     * sends a successful reply on to CYCLE_LENGTH_SELECT.
     */
    private void updateUserType() {
        User.Type userType = User.Type.PERIOD_TRACKING;
        if (getActivity() instanceof IntroActivity) {
            if (((IntroActivity) getActivity()).getUserType() != null) {
                userType = ((IntroActivity) getActivity()).getUserType();
            }
        }
        postUserUpdate(authPrefs.getCurrentUser().setUserType(userType.type()).asHashMap(), true);
    }

    /**
     * Stores only the step's int index under TYPE; onViewCreated reads it back into stepIndex.
     */
    public static GenericGetInfoFragment newInstance(FlowStep step) {
        Bundle args = new Bundle();
        args.putInt("TYPE", step.getIndex());
        GenericGetInfoFragment fragment = new GenericGetInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each step carries a fixed int index, which is what travels in the arguments and what
     * stepIndex is compared with.
     */
    public enum FlowStep {
        PREGNANCY_INTRO(0),
        PREGNANCY_FIRST_QUESTION(1),
        PREGNANCY_WEEK_ENTER(2),
        PREGNANCY_DATE_ENTER(3),
        APP_USAGE_DECISION(4),
        PERIOD_SELECT(5),
        CYCLE_LENGTH_SELECT(6),
        PERIOD_SELECT_DATE(7),
        PREGNANCY_CHANGE_SETTINGS_INTRO(8),
        PREGNANCY_CHANGE_SHOW_ABORTION(9);

        private final int mIndex;

        private FlowStep(int index){
            mIndex = index;
        }

        public final int getIndex(){
            return mIndex;
        }

        /**
         * Overloads the enum's name-based valueOf; scans the steps in order and returns null, not
         * an exception, for an unknown index such as -1.
         */
        public static FlowStep valueOf(int index) {
            for (FlowStep step : FlowStep.values()) {
                if (step.getIndex() == index) {
                    return step;
                }
            }

            return null;
        }
    }

    /**
     * Hides loading before the dialog so the message isn't covered; every failure path in
     * createPeriod and saveRegistration ends here.
     */
    public void showUnexpectedError() {
        hideLoading();
        showDialog(null, translatePrefs.getString("unexpected_error_message"));
    }

    /**
     * Package-visible so other screens in this package record the same reason strings; getValue
     * gives the string saved on the user.
     */
    enum FinishReason {
        ABORTION("abortion"),
        ACCIDENTIALLY("accidentally");

        private String value;
        FinishReason(String value){
            this.value = value;
        }
        public String getValue(){
            return value;
        }
    }
    /**
     * Last call of the period flow: sends the chosen date as a yyyy-MM-dd string and, on success,
     * leaves onboarding for the main screen.
     */
    private void createPeriod(LocalDate date) {
        dataSource.periodCreate(date.toString("yyyy-MM-dd"))
                .enqueue(new Callback<BaseModel>() {
                    @Override
                    public void onFailure(Call<BaseModel> call, Throwable t) {
                        showUnexpectedError();
                    }

                    @Override
                    public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                        if (response.isSuccessful()) {
                            // Open the main screen for the user's region
                            Intent intent = null;
                            // Region "tr" picks MainTRActivity; any other region picks
                            // MainOtherRegionsActivity.
                            if(authPrefs.getCurrentUser().getRegion().equals("tr")) {
                                intent = new Intent(getBaseActivity(), MainTRActivity.class);
                            } else {
                                intent = new Intent(getBaseActivity(), MainOtherRegionsActivity.class);
                            }
                            // NEW_TASK together with CLEAR_TASK removes the intro activities, so
                            // back from the main screen does not return to onboarding.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            // Tells the main screen that it was opened right after registration.
                            intent.putExtra("EXTRA_IS_REGISTER", true);
                            startActivity(intent);
                            hideLoading();
                        } else {
                            showUnexpectedError();
                        }
                    }

                });
    }
    /**
     * Posts the whole user, stores the server's copy, and only then creates the period, so no
     * period is created when the user save fails.
     */
    private void saveRegistration(User user, LocalDate date) {
        HashMap<String, String> request = user.asHashMap();
        dataSource.postUser(request).enqueue(new Callback<ResponseModel<User>>() {
            @Override
            public void onFailure(Call<ResponseModel<User>> call, Throwable t) {
                showUnexpectedError();
            }

            @Override
            public void onResponse(Call<ResponseModel<User>> call,
                                   Response<ResponseModel<User>> response) {
                if (response.isSuccessful()) {
                    authPrefs.updateUser(response.body().getData());
                    createPeriod(date);
                } else {
                    showUnexpectedError();
                }
            }
        });
    }

    /**
     * showPeriod false is the pregnancy finish: it shows a preparing message and, on success, ends
     * the intro through IntroActivity.finishIntro. showPeriod true is the change-settings path and
     * moves on to CYCLE_LENGTH_SELECT.
     */
    private void postUserUpdate(HashMap<String, String> user, boolean showPeriod) {
        if(!showPeriod){
            showMessage(getTranslation("register_progress_info_preparing"));
        }
        viewModel.with(new RetrofitLiveData<>(dataSource.postUser(user)))
                .observe(getActivity(), new RetrofitObserver<ResponseModel<User>>() {
                    @Override
                    public void onChanged(ResponseModel<User> response) {
                        // Returns early, without navigating or hiding loading, if there is no data
                        // or the host is not IntroActivity.
                        if (response == null || response.getData() == null || authPrefs == null ||
                                !(getActivity() instanceof IntroActivity)) {
                            return;
                        }

                        // Stores the reply before reading the current user back, so finishIntro
                        // gets the server's copy.
                        authPrefs.updateUser(response.getData());
                        tracker.setUserType(authPrefs.getCurrentUser());

                        User user = authPrefs.getCurrentUser();

                        if (showPeriod) {
                            FragmentNavigator.getInstance().showFragmentFromParent(GenericGetInfoFragment.this, FlowStep.CYCLE_LENGTH_SELECT);
                        } else {
                        ((IntroActivity) getActivity()).finishIntro(user,false);
                        }

                        // Hides loading two seconds after navigation starts, on the main thread;
                        // exceptions from hideLoading are printed and dropped.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    hideLoading();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 2000);
                    }

                    @Override
                    public void onFailure(Call<ResponseModel<User>> call, Status status) {
                        // Shows the server's message and hides loading; the current step stays on
                        // screen so the user can try again.
                        showStatus(MvpView.MessageType.ERROR, status.getMessage());
                        hideLoading();
                    }
                });
    }


    /**
     * Fills the shared layout for stepIndex, with every text taken from translatePrefs keys;
     * returns at once when the fragment has no context.
     */
    public void showStep() {

        if(getContext() == null) {
            return;
        }
        // Defaults for every step: the bottom button reads settings_send and the sponsor area is
        // hidden, and the branches below override them. Steps with no branch, such as
        // APP_USAGE_DECISION, keep only these defaults.
        bottomButton.setText(translatePrefs.getString("settings_send"));
        sponsorLayout.setVisibility(View.GONE);
        if(stepIndex == FlowStep.PREGNANCY_INTRO.getIndex()) {
            sponsorLayout.setVisibility(View.VISIBLE);
            sponsorText.setText(translatePrefs.getString("pregnany_ad_title"));
            getInfoTitle.setText(translatePrefs.getString("register_pregnant_intro_title"));
            getInfoDescription.setText(translatePrefs.getString("register_pregnant_intro_desc"));
            bottomButton.setText(translatePrefs.getString("register_ready"));

        }else if(stepIndex == FlowStep.PREGNANCY_FIRST_QUESTION.getIndex()){
            topButton.setVisibility(View.VISIBLE);
            getInfoTitle.setText(translatePrefs.getString("register_pregnant_choice_title"));
            getInfoDescription.setText(translatePrefs.getString("register_pregnant_choice_desc"));
            bottomButton.setText(translatePrefs.getString("register_known_period_week"));
            topButton.setText(translatePrefs.getString("register_known_period_date"));
        }else if(stepIndex == FlowStep.PREGNANCY_WEEK_ENTER.getIndex()){
            getInfoTitle.setText(translatePrefs.getString("register_last_pregnancy_week_title"));
            getInfoDescription.setText(translatePrefs.getString("register_last_pregnancy_week_desc"));
            OldNumericWheelAdapter adapter = new OldNumericWheelAdapter(getContext(),1, 40, null);
            wheelSelector.setVisibility(View.VISIBLE);
            wheelSelector.setViewAdapter(adapter);
            // Starts at index 4; onBottomButtonClick reads the week as index plus one, so the
            // default is week 5.
            wheelSelector.setCurrentItem(4);
        }else if(stepIndex == FlowStep.PREGNANCY_DATE_ENTER.getIndex()){
            getInfoTitle.setText(translatePrefs.getString("register_pregnant_last_period_date_title"));
            getInfoDescription.setText(translatePrefs.getString("register_pregnant_last_period_date_desc"));
            DayArrayAdapter adapter = new DayArrayAdapter(getContext(), Calendar.getInstance());
            wheelSelector.setVisibility(View.VISIBLE);
            wheelSelector.setViewAdapter(adapter);
            // Starts at index 364, which onBottomButtonClick turns into 365 - 365 = 0 days back,
            // that is today.
            wheelSelector.setCurrentItem(364);
        }
        else if (stepIndex == FlowStep.PREGNANCY_CHANGE_SETTINGS_INTRO.getIndex()) {
            getInfoTitle.setText(translatePrefs.getString("register_pregnancy_cancel_title"));
            getInfoDescription.setText(translatePrefs.getString("register_pregnancy_cancel_desc"));
            topButton.setText(translatePrefs.getString("register_pregnancy_abortion"));
            topButton.setVisibility(View.VISIBLE);

            bottomButton.setText(translatePrefs.getString("register_pregnancy_accidentally"));

        } else if (stepIndex == FlowStep.PREGNANCY_CHANGE_SHOW_ABORTION.getIndex()) {
            getInfoTitle.setText(translatePrefs.getString("register_abortion_confirm_title"));
            getInfoDescription.setText(translatePrefs.getString("register_abortion_confirm_message"));
            bottomButton.setText(translatePrefs.getString("continue_button"));
        } else if (stepIndex == FlowStep.CYCLE_LENGTH_SELECT.getIndex()) {
            getInfoTitle.setText(translatePrefs.getString("intro_cycle_info"));
            getInfoDescription.setText(translatePrefs.getString("default_cycle_length"));
            OldNumericWheelAdapter adapter = new OldNumericWheelAdapter(getContext(), 21, 60, null);
            wheelSelector.setVisibility(View.VISIBLE);
            wheelSelector.setViewAdapter(adapter);
            // The index is the value minus 21 because the click handler adds 21 back; for example,
            // a length of 28 sits at index 7.
            wheelSelector.setCurrentItem(AppDefaults.cycleLength - 21);
        } else if (stepIndex == FlowStep.PERIOD_SELECT.getIndex()) {
            getInfoTitle.setText(translatePrefs.getString("intro_cycle_info"));
            getInfoDescription.setText(translatePrefs.getString("default_period_length"));
            OldNumericWheelAdapter adapter = new OldNumericWheelAdapter(getContext(), 1, 15, null);
            wheelSelector.setVisibility(View.VISIBLE);
            wheelSelector.setViewAdapter(adapter);
            // The index is the value minus 1, matching the click handler's 1 + index; for example,
            // 5 days sits at index 4.
            wheelSelector.setCurrentItem(AppDefaults.periodLength - 1);
        } else if (stepIndex == FlowStep.PERIOD_SELECT_DATE.getIndex()) {
            getInfoTitle.setText(translatePrefs.getString("intro_cycle_info"));
            getInfoDescription.setText(translatePrefs.getString("last_period_date"));
            DayArrayAdapter adapter = new DayArrayAdapter(getContext(), Calendar.getInstance());
            wheelSelector.setVisibility(View.VISIBLE);
            wheelSelector.setViewAdapter(adapter);
            wheelSelector.setCurrentItem(364);
        }
    }

    @OnClick(R.id.get_info_back)
    public void onBack(){
        // Goes through the activity's back handling, so leaving this step behaves like the system
        // back key.
        getBaseActivity().onBackPressed();
    }

    /**
     * Acts on the step shown: some steps only navigate, while others read the wheel and then save
     * locally or post.
     */
    @OnClick(R.id.get_info_bottom_button)
    public void onBottomButtonClick(){
        if(stepIndex == FlowStep.PREGNANCY_INTRO.getIndex()){
            FragmentNavigator.getInstance().showFragmentFromParent(this, FlowStep.PREGNANCY_FIRST_QUESTION);
        }else if(stepIndex == FlowStep.PREGNANCY_FIRST_QUESTION.getIndex()){
            FragmentNavigator.getInstance().showFragmentFromParent(this, FlowStep.PREGNANCY_WEEK_ENTER);
        }else if(stepIndex == FlowStep.PREGNANCY_DATE_ENTER.getIndex()){
            // Index i means 364 - i days before today: index 364 gives today and index 0 gives 364
            // days ago.
            int prePregDays = 365 - (wheelSelector.getCurrentItem() + 1);
            LocalDate date = new LocalDate().minusDays(prePregDays);
            String dateStr = date.toString("yyyy-MM-dd");
            // Sends the date with the PREGNANT type, then finishes the intro through
            // postUserUpdate with showPeriod false.
            postUserUpdate(authPrefs.getCurrentUser().setLastPeriodDate(dateStr).setUserType(User.Type.PREGNANT.type()).asHashMap(), false);
        }else if(stepIndex == FlowStep.PREGNANCY_WEEK_ENTER.getIndex()){
            // Index 0 is week 1 and index 39 is week 40.
            int pregnancyWeek = wheelSelector.getCurrentItem() + 1;
            postUserUpdate(authPrefs.getCurrentUser().setPregnancyWeek(pregnancyWeek).setUserType(User.Type.PREGNANT.type()).asHashMap(), false);

        }
        else if (stepIndex == FlowStep.PREGNANCY_CHANGE_SETTINGS_INTRO.getIndex()) {
            // Here the bottom button means accidentally; the reason is stored before
            // updateUserType, so the posted map includes it.
            User currentUser =
                    authPrefs.getCurrentUser().setFinishReason(FinishReason.ACCIDENTIALLY.getValue());
            authPrefs.updateUser(currentUser);
            updateUserType();
        }
        else if (stepIndex == FlowStep.PREGNANCY_CHANGE_SHOW_ABORTION.getIndex()) {
            // The abortion reason was already stored by the top button on the previous step.
            updateUserType();
        }
        else if (stepIndex == FlowStep.CYCLE_LENGTH_SELECT.getIndex()) {
            // Saved locally only; the period steps keep building the current user until
            // PERIOD_SELECT_DATE posts it.
            int cycleLength = 21 + wheelSelector.getCurrentItem();
            User currentUser = authPrefs.getCurrentUser().setCycleLength(cycleLength);
            authPrefs.updateUser(currentUser);

            FragmentNavigator.getInstance().showFragmentFromParent(this, FlowStep.PERIOD_SELECT);
        } else if (stepIndex == FlowStep.PERIOD_SELECT.getIndex()) {
            int periodLength = 1 + wheelSelector.getCurrentItem();
            User currentUser = authPrefs.getCurrentUser().setPeriodLength(periodLength);
            authPrefs.updateUser(currentUser);

            FragmentNavigator.getInstance().showFragmentFromParent(this, FlowStep.PERIOD_SELECT_DATE);
        } else if (stepIndex == FlowStep.PERIOD_SELECT_DATE.getIndex()) {
            // Same mapping as the pregnancy date step: index 364 is today and index 0 is 364 days
            // ago.
            int prePregDays = 365 - (wheelSelector.getCurrentItem() + 1);
            LocalDate date = new LocalDate().minusDays(prePregDays);

            User currentUser = authPrefs.getCurrentUser();
            // Takes the type from IntroActivity when one is set; otherwise the stored user keeps
            // its own type.
            if (getActivity() instanceof IntroActivity) {
                if (((IntroActivity) getActivity()).getUserType() != null) {
                    currentUser.setUserType(((IntroActivity) getActivity()).getUserType().type());
                }
            }

            // Turns on the period reminder for the new user before the save.
            currentUser.setPeriodReminder(true);
            showMessage(getTranslation("completing_your_registration"));

            // Posts the user, then createPeriod runs with the chosen date, and then the main
            // screen opens.
            saveRegistration(currentUser, date);
        }
    }
    /**
     * Only two steps act on the top button: on the first question it opens date entry, and on
     * change settings it stores reason abortion and moves to the confirmation step.
     */
    @OnClick(R.id.get_info_top_button)
    public void onClickTopButton(){
        if(stepIndex == FlowStep.PREGNANCY_FIRST_QUESTION.getIndex()){
            FragmentNavigator.getInstance().showFragmentFromParent(this, FlowStep.PREGNANCY_DATE_ENTER);
        }else if(stepIndex == FlowStep.PREGNANCY_CHANGE_SETTINGS_INTRO.getIndex()){
            User currentUser =
                    authPrefs.getCurrentUser().setFinishReason(FinishReason.ABORTION.getValue());
            authPrefs.updateUser(currentUser);
            FragmentNavigator.getInstance().showFragmentFromParent(this, FlowStep.PREGNANCY_CHANGE_SHOW_ABORTION);
        }
    }
    @Override
    public FragNavTransactionOptions getFragNavOptions() {
        return defaultTransitions;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onViewCreated so that postUserUpdate has it.
        viewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before showStep, which writes to the bound views.
        setUnbinder(ButterKnife.bind(this, view));
        // A missing argument or a TYPE of -1 leaves no step to show, so the screen goes back at
        // once.
        if(getArguments() == null || getArguments().getInt("TYPE", -1) == -1){
            onBack();
        }else{
            stepIndex = getArguments().getInt("TYPE");
            showStep();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_generic_getinfo;
    }

    @Override
    public String getScreenName() {
        return "Get Information Screen";
    }
}
