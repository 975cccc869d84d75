/*
 * Runs the settings screen: a RecyclerView whose SettingsAdapter shows either a personal-data
 * screen or the full settings list. The fragment is also the callback target for the pickers, text
 * inputs, address dialog and status switch that the list opens. Most edits follow one path: a
 * dialog reports a value, the fragment stores it in authSharedPrefs, posts the current user's map
 * through SettingsPresenter, then redraws the adapter. The presenter is built in onCreate and the
 * adapter in onViewCreated, so the adapter is null until the view exists. Account actions (logout,
 * delete data, delete account) ask for confirmation first, then move to the auth or splash
 * activity and finish the host activity.
 */
package com.talmeria.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ncapdevi.fragnav.FragNavTransactionOptions;
import com.talmeria.R;
import com.talmeria.databinding.HeaderBaseBinding;
import com.talmeria.dialog.DialogHelper;
import com.talmeria.enums.UserStatus;
import com.talmeria.data.local.db.RemoteConstantsSharedPref;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Address;
import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.Event;
import com.talmeria.data.model.User;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.events.UserChangeEvent;
import com.talmeria.mvp.MvpView;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.auth.AuthActivity;
import com.talmeria.ui.dialogs.CycleValueDialog;
import com.talmeria.ui.dialogs.DatePickerHelper;
import com.talmeria.ui.dialogs.LanguagePickerDialog;
import com.talmeria.ui.dialogs.TextInputDialog;
import com.talmeria.ui.intro.IntroActivity;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.newcalendar.TalmeriaCalendarFragment;
import com.talmeria.ui.pepforum.BlockedUsersDialog;
import com.talmeria.ui.pepland.pepstore.UserAddressDialog;
import com.talmeria.ui.settings.password.PasswordChangeFragment;
import com.talmeria.ui.splash.SplashActivity;
import com.talmeria.ui.widgets.customViews.SettingStatusView;
import com.talmeria.ui.widgets.customViews.SettingsMainListView;
import com.talmeria.ui.widgets.customViews.SettingsPersonalMainView;
import com.talmeria.ui.widgets.customViews.SettingsReminderItemView;
import com.talmeria.ui.widgets.wheel.listeners.ValueChangeListener;

import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plays four callback roles: SettingsView for presenter results, ValueChangeListener for the
 * picker and text dialogs, AddressSaveListener for the address dialog, and
 * SettingStatusView.Callback for user-status changes.
 */
public class SettingsFragment extends BaseFragment<HeaderBaseBinding> implements SettingsView, ValueChangeListener, UserAddressDialog.AddressSaveListener, SettingStatusView.Callback {


    /**
     * Used only by showBirthdayDialog to show the date picker.
     */
    DialogHelper datePickerHelper;


    @BindView(R.id.settings_root_layout)
    LinearLayout settingsRootLayout;


    @BindView(R.id.settings_text)
    TextView toolbarText;
    @BindView(R.id.tv_logout)
    TextView logoutText;
    /**
     * Locale code mapped to display name. It stays null until showLanguageDialog loads it from the
     * remote constants.
     */
    private HashMap<String, String> locales;
    /**
     * Locale keys in the map's iteration order, rebuilt by findLanguageIndex. The picker returns
     * an index into the display names, and onLanguageSelected uses that index here. This works
     * because keySet and values of the same unchanged HashMap iterate in matching order.
     */
    private ArrayList<String> languageKeys = new ArrayList<>();
    @BindView(R.id.settings_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.closeIcon)
    ImageView closeIcon;

    @BindView(R.id.settingsTotalPepcoin)
    TextView settingsTotalPepcoin;

    /**
     * Null until setupRecyclerView runs. Callbacks that can arrive before the view exists check
     * for null first.
     */
    private SettingsAdapter settingsAdapter;
    /**
     * Set only by the boolean constructor. It decides which screen setupRecyclerView shows first.
     */
    private boolean personalMode;
    /**
     * Created in onCreate, so it exists before any view callback uses it.
     */
    private SettingsPresenter settingsPresenter;
    /**
     * Holds the current user. Almost every edit reads the user from here before posting it to the
     * server.
     */
    AuthSharedPrefs authSharedPrefs;
    TranslateSharedPref translateSharedPref;
    TalmeRiaDataSource talmeRiaDataSource;
    TalmeriaNewDataSource talmeriaNewDataSource;
    RemoteConstantsSharedPref remoteConstantsSharedPref;

    /**
     * Fragments need a public no-arg constructor so the framework can re-create them. Built this
     * way, personalMode stays false.
     */
    public SettingsFragment() {
    }

    /**
     * Opens the Play Store subscriptions page with a plain ACTION_VIEW intent. The subscription
     * dialog's positive button calls this.
     */
    private void openSubscriptionsPage() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
        startActivity(intent);
    }

    private void setLocales(final HashMap<String, String> locales) {
        this.locales = locales;
    }

    /**
     * Sends an asynchronous request to delete the block. A successful response shows the
     * translated confirmation. A failed call or a non-2xx response shows nothing.
     */
    private void unblockUser(String id) {
        talmeriaNewDataSource.deleteBlockedUser(id).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                if (response.isSuccessful()) {
                    showDialog(null, translatePrefs.getString("user_unblocked_message"));
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
            }
        });
    }



    /**
     * The order of steps is: set the JVM default locale, post UserChangeEvent, apply the locale to
     * the context's resources, then ask the presenter for translations in that language. Screen
     * text and the host activity are updated only after the translations arrive.
     */
    private void changeLanguage(final Context context, final String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        EventBus.getDefault().post(new UserChangeEvent());


        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.locale = locale;
        res.updateConfiguration(config, res.getDisplayMetrics());


        settingsPresenter.changeLanguage(languageCode, new SettingsPresenter.TranslationCallback() {
            @Override
            public void onError() {
                // Falls back to a fixed literal when no translations are loaded yet.
                showStatus(MvpView.MessageType.ERROR, translateSharedPref != null ? translateSharedPref.getString("unexpected_error_message") : "Hata");
            }

            @Override
            public void onSuccess(TranslateSharedPref translateSharedPref) {
                // Qualified with SettingsFragment.this because the callback parameter has the same
                // name as the field.
                SettingsFragment.this.translateSharedPref = translateSharedPref;
                // Redraws the list and the toolbar with the new translations.
                refreshList();


                // Only MainActivity exposes a translation listener. Other hosts are not notified.
                if (getActivity() instanceof MainActivity) {
                    if (((MainActivity) getActivity()).getTranslationListener() != null)
                        ((MainActivity) getActivity()).getTranslationListener().onTranslationChanged(translateSharedPref);
                }

                // Posts the stored user's map after translations have loaded.
                settingsPresenter.postUser(authSharedPrefs.getCurrentUser().asHashMap());
            }
        });

    }

    /**
     * newValue is the picker position. It only maps to the right code if languageKeys was rebuilt
     * from the same locales map that supplied the picker items.
     */
    private void onLanguageSelected(int newValue) {
        changeLanguage(getContext(), languageKeys.get(newValue));
    }

    /**
     * The three branches choose the intro screen to start. Any fragType other than the two
     * pregnancy ones opens the usage-decision screen, and only when period information is missing.
     * For example, with fragType "OTHER" and complete period data, no activity starts. USER_STATUS
     * is attached in every branch.
     */
    private void openIntro(String fragType, User.Type statusType) {
        Intent intent = new Intent(getBaseActivity(), IntroActivity.class);
        intent.putExtra("USER_STATUS", statusType);
        User user = authSharedPrefs.getCurrentUser();


        if (fragType.equals("PREGNANCY_CHANGE_SETTINGS_INTRO")) {
            intent.putExtra("IS_PREGNANT_USER", true);
            intent.putExtra("INIT_FRAGMENT_TYPE", "PREGNANCY_CHANGE_SETTINGS_INTRO");

        } else if (fragType.equals("PREGNANCY_INTRO")) {
            intent.putExtra("INIT_FRAGMENT_TYPE", "PREGNANCY_INTRO");

        } else {
            if (!user.isPeriodInformationMissing()) {
                return;
            }
            intent.putExtra("INIT_FRAGMENT_TYPE", "APP_USAGE_DECISION");

            intent.putExtra("IS_REGISTER", false);
            intent.putExtra("IS_PREGNANT_USER", false);
        }

        startActivity(intent);
    }

    /**
     * Rebuilds languageKeys from the current locales, then looks up the user's language. An
     * unknown language falls back to the first entry. For example, keys [en, tr] and language "de"
     * give indexOf -1, so the method returns 0.
     */
    private int findLanguageIndex() {

        languageKeys.clear();
        languageKeys.addAll(getLocales().keySet());
        int index = languageKeys.indexOf(authSharedPrefs.getCurrentUser().getLanguage());
        return index >= 0 ? index : 0;
    }

    /**
     * Returns null until setLocales has run.
     */
    private HashMap<String, String> getLocales() {
        return locales;
    }

    /**
     * The parameters match MaterialDialog's button callback so a dialog lambda can forward to this
     * method. They are not used.
     */
    private void restartToSplash(MaterialDialog dialog, DialogAction which) {
        startActivity(new Intent(getBaseActivity(), SplashActivity.class));
        getBaseActivity().finish();
    }

    /**
     * setLocales must run first, because both the display items and findLanguageIndex read
     * getLocales().
     */
    private void showLanguageDialog() {
        setLocales(remoteConstantsSharedPref.getRemoteConstants().getLocales());

        // The array is sized to the map and filled from values(), in the same order
        // findLanguageIndex uses for the keys.
        String[] items = new String[getLocales().values().size()];
        items = getLocales().values().toArray(items);
        LanguagePickerDialog languageDialog = LanguagePickerDialog.newInstance(findLanguageIndex(), items);
        languageDialog.setAuthPrefs(authSharedPrefs);
        languageDialog.setTranslatePrefs(translateSharedPref);
        // The chosen position comes back through this fragment's ValueChangeListener methods.
        languageDialog.setValueListener(this);
        languageDialog.show(getActivity().getSupportFragmentManager(), "changeLanguage");
    }

    private void onCloseClicked(View view) {
        onBackPressedSafe();
    }


    /**
     * The arguments bundle is empty, and personalMode is not stored in it.
     */
    public static SettingsFragment newInstance() {
        Bundle args = new Bundle();

        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * personalMode goes into a field through the constructor, not into the arguments. A fragment
     * re-created through the no-arg constructor starts with personalMode false.
     */
    public static SettingsFragment newInstance(boolean personalMode) {
        Bundle args = new Bundle();

        SettingsFragment fragment = new SettingsFragment(personalMode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Always intercepts back, so onBackPressedSafe can first hand back navigation to the adapter.
     */
    @Override
    public boolean isInterceptingBack() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.settings_fragment;
    }


    @Override
    public String getScreenName() {
        return "Settings";
    }


    /**
     * The string "period" given to the dialog matches a case in onIntValueChanged, which saves the
     * chosen value as the period length.
     */
    public void showPeriodLengthDialog() {

        tracker.setCurrentScreen(getActivity(), "Period Duration Screen");

        // The current period length from the stored user is the dialog's starting value.
        CycleValueDialog cycleValueDialog = CycleValueDialog.newInstance(authSharedPrefs.getCurrentUser().getPeriodLength(), "period");
        cycleValueDialog.setValueListener(this);
        cycleValueDialog.setTranslatePrefs(translateSharedPref);
        cycleValueDialog.show(getBaseActivity().getSupportFragmentManager(), "periodLength");
    }

    public void showPmsLengthDialog() {
        tracker.setCurrentScreen(getActivity(), "Pms Length Screen");

        // "pms" matches the case in onIntValueChanged that stores the PMS length.
        CycleValueDialog cycleValueDialog = CycleValueDialog.newInstance(authSharedPrefs.getCurrentUser().getPmsLength(), "pms");
        cycleValueDialog.setValueListener(this);
        cycleValueDialog.setTranslatePrefs(translateSharedPref);
        cycleValueDialog.show(getBaseActivity().getSupportFragmentManager(), "pmsLength");
    }

    /**
     * Asks the presenter to load the address. showAddress is the SettingsView method that opens
     * the address dialog.
     */
    public void reloadData() {
        settingsPresenter.loadAddress();
    }

    /**
     * A paid user first sees the subscription dialog, where either button leads away from this
     * screen. Other users go straight back to the splash activity, and the host activity is
     * finished.
     */
    @Override
    public void onUserDeleted() {

        if (authSharedPrefs.getCurrentUser().isPaidUser()) {


            showSubscriptionDialog();
        } else {

            startActivity(new Intent(getBaseActivity(), SplashActivity.class));
            getBaseActivity().finish();
        }
    }

    /**
     * The EMAIL type tells onStringValueChanged to check the result against the email pattern. The
     * fragment tag is the same one the name dialog uses.
     */
    public void showEmailDialog() {

        tracker.logEvent("EmailClick", null);

        TextInputDialog emailDialog = TextInputDialog.newInstance(authSharedPrefs.getCurrentUser().getEmail(), translateSharedPref.getString("label_mail"), SettingsReminderItemView.Type.EMAIL);
        emailDialog.setValueListener(this);
        emailDialog.setTranslatePrefs(translateSharedPref);
        emailDialog.show(getBaseActivity().getSupportFragmentManager(), "changeName");
    }

    /**
     * The adapter handles back between its nested screens. super is reached only while there is no
     * adapter, that is, before setupRecyclerView has run.
     */
    @Override
    public void onBackPressedSafe() {

        if (settingsAdapter != null) {
            settingsAdapter.goBack();
        } else {
            super.onBackPressedSafe();
        }
    }

    public void showNameDialog() {
        TextInputDialog nameDialog = TextInputDialog.newInstance(authSharedPrefs.getCurrentUser().getName(), translateSharedPref.getString("label_name"), SettingsReminderItemView.Type.NAME);
        nameDialog.setValueListener(this);
        nameDialog.setTranslatePrefs(translateSharedPref);
        nameDialog.show(getBaseActivity().getSupportFragmentManager(), "changeName");
    }


    /**
     * recyclerView must already be bound, so call this only after ButterKnife.bind. The first call
     * creates and attaches the adapter and picks the starting screen. Later calls find the adapter
     * attached and only rebind and redraw it.
     */
    public void setupRecyclerView() {

        if (recyclerView.getAdapter() == null) {
            settingsAdapter = new SettingsAdapter(getContext(), this, remoteConstantsSharedPref);
            settingsAdapter.setStatusCallback(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(settingsAdapter);

            if (personalMode) {
                //show only personal data settings
                settingsAdapter.showScreen(SettingsPersonalMainView.class);
            } else {
                settingsAdapter.showScreen(SettingsMainListView.class);
                //show all settings
            }
        } else {
            // Points the existing adapter at this fragment instance before redrawing.
            settingsAdapter.setFragment(this);
            settingsAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Any Event redraws the whole list. Events that arrive before the adapter exists are ignored.
     */
    @Override
    public void onEvent(Event event) {

        if (settingsAdapter == null)
            return;

        settingsAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the address dialog with the data source, translations and the source name. Setting
     * this fragment as listener routes the save to onAddressSaved.
     */
    @Override
    public void showAddress(Address address) {
        UserAddressDialog addressView = UserAddressDialog.newInstance();
        addressView.setDataSource(talmeriaNewDataSource);
        addressView.setTranslations(translateSharedPref);
        addressView.setSource(SettingsFragment.class.getSimpleName());
        addressView.setListener(this);

        addressView.setTag(translateSharedPref.getString("settings_address_title"));
        addressView.setAddress(address);
        addressView.show(getBaseActivity().getSupportFragmentManager(), "UserAddressDialog");
    }



    /**
     * Offered after account deletion to paid users. The positive button opens the store
     * subscriptions page and leaves this activity running. The negative button restarts at splash.
     */
    public void showSubscriptionDialog() {

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title(translateSharedPref.getString("subscriptions_info_title"));
        builder.content(translateSharedPref.getString("subscriptions_info_desc"));
        builder.positiveText(translateSharedPref.getString("subscriptions_info_goto_subscriptions"));
        builder.negativeText(translateSharedPref.getString("cancel_button"));
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                openSubscriptionsPage();

            }
        });
        builder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                startActivity(new Intent(getBaseActivity(), SplashActivity.class));
                getBaseActivity().finish();

            }
        });
        builder.show();

    }

    /**
     * Wires the presenter with whatever dependencies the fields hold now. onCreate calls this, so
     * those fields must be set before onCreate.
     */
    public void initPresenter() {
        settingsPresenter = new SettingsPresenter(this);
        settingsPresenter.setAuthPrefs(authSharedPrefs);
        settingsPresenter.setDataSource(talmeRiaDataSource);
        settingsPresenter.setNewDataSource(talmeriaNewDataSource);
        settingsPresenter.setTranslatePrefs(translateSharedPref);
        settingsPresenter.setUserUpdateListener(this);
    }


    /**
     * Uses Android's built-in EMAIL_ADDRESS pattern and needs a full match.
     */
    public boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Sends the device's ANDROID_ID to the logout endpoint. Local logout and the jump to
     * AuthActivity happen only after a 2xx response. On a failed call or an error status the user
     * stays logged in locally and sees an error dialog.
     */
    public void logout() {
        String deviceId = Settings.Secure.getString(getBaseActivity().getContentResolver(), Settings.Secure.ANDROID_ID);

        talmeriaNewDataSource.logout(deviceId).enqueue(new Callback<BaseModel>() {

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                showDialog("Hata", translateSharedPref.getString("unexpected_error_message"));
            }

            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                Log.e("logout", "success");
                if (response.isSuccessful()) {
                    authSharedPrefs.logout();
                    Intent intent = new Intent(getBaseActivity(), AuthActivity.class);
                    startActivity(intent);
                    getBaseActivity().finish();
                } else {
                    showDialog("Hata", translateSharedPref.getString("unexpected_error_message"));
                }
            }
        });

    }

    /**
     * Hides the loading message shown by showDeleteDataDialog. Then the user chooses: the positive
     * button restarts at splash with the session kept, and the negative button clears the session
     * and opens AuthActivity.
     */
    @Override
    public void onDataRemoved() {
        hideLoading();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title(translateSharedPref.getString("delete_all_data_title"));
        builder.content(translateSharedPref.getString("delete_all_data_success_and_redirect_message"));
        builder.positiveText(translateSharedPref.getString("settings_start_tutorial_button"));
        builder.negativeText(translateSharedPref.getString("m_logout"));
        builder.onPositive((dialog, which) -> {
            restartToSplash(dialog, which);
        });
        builder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                authSharedPrefs.logout();

                Intent intent = new Intent(getBaseActivity(), AuthActivity.class);
                startActivity(intent);
                getBaseActivity().finish();


            }
        });
        builder.show();
    }

    /**
     * Sends the stored user's current map to the server again.
     */
    public void reloadUserData() {
        settingsPresenter.postUser(authSharedPrefs.getCurrentUser().asHashMap());
    }

    /**
     * Does nothing before the adapter exists. It also reruns setupToolbar so the toolbar picks up
     * changed translations.
     */
    public void refreshList() {
        if (settingsAdapter == null)
            return;

        settingsAdapter.setFragment(this);
        settingsAdapter.notifyDataSetChanged();
        setupToolbar();

    }

    /**
     * The only place personalMode is set.
     */
    public SettingsFragment(boolean personalMode) {
        this.personalMode = personalMode;
    }

    /**
     * Saves the flag locally first, so the map posted to the server and the refreshed calendars
     * both carry the new value.
     */
    public void setAutoPeriodCalculation(boolean state) {

        User user = authSharedPrefs.getCurrentUser();
        user.setAuto_period_calculation(state);
        authSharedPrefs.updateUser(user);

        //remote request to update user
        settingsPresenter.postUser(user.asHashMap());

        //reset calendars
        TalmeriaCalendarFragment.refreshCalendars(getBaseActivity());
    }

    /**
     * The request codes match showPasscodeScreen: 455 is sent when enabling the lock and 456 when
     * disabling it. The stored lock state changes only on RESULT_OK. The list is redrawn whatever
     * the result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 455) {
            if (resultCode == Activity.RESULT_OK) {

                tracker.logEvent("PinSetted", null);
                authSharedPrefs.setAppLockEnabled();
            }

            if (settingsAdapter != null) {
                settingsAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 456) {
            if (resultCode == Activity.RESULT_OK) {
                authSharedPrefs.setAppLockDisabled();
            }

            if (settingsAdapter != null)
                settingsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Maps the chosen UserStatus to a User.Type and ignores any status without a mapping. PREGNANT
     * always opens the pregnancy intro. The other two types open the change-settings intro if the
     * user was pregnant and the onboarding flag is set; otherwise they post the new type directly.
     * For example, a previously pregnant user with onboarding set who picks PERIOD_TRACK gets
     * PREGNANCY_CHANGE_SETTINGS_INTRO with PERIOD_TRACKING.
     */
    @Override
    public void onChangedStatus(SettingStatusView settingStatusView, UserStatus status) {

        // Stops if the fragment is no longer attached to an activity.
        if (getBaseActivity() == null)
            return;

        // Read before any change, so the check below sees the status the user had before.
        boolean isPreviouslyPregnant = authSharedPrefs.getCurrentUser().isPregnant();
        User.Type type = null;
        if (status == UserStatus.PREGNANT) {
            type = User.Type.PREGNANT;
        } else if (status == UserStatus.WANT_TO_GET_PREGNANT) {
            type = User.Type.WANT_PREGNANCY;
        } else if (status == UserStatus.PERIOD_TRACK) {
            type = User.Type.PERIOD_TRACKING;
        }

        if (type == null)
            return;

        Bundle bundle = new Bundle();
        bundle.putString("status", type.type());
        tracker.logEvent("AppSettingsChangeClick", bundle);


        if (type == User.Type.PREGNANT) {
            openIntro("PREGNANCY_INTRO", type);
        } else if (type == User.Type.WANT_PREGNANCY) {
            if (isPreviouslyPregnant && authSharedPrefs.getCurrentUser().isShowOnboarding()) {

                openIntro("PREGNANCY_CHANGE_SETTINGS_INTRO", type);

            } else {
                //change status
                showMessage(translateSharedPref.getString("register_progress_info_preparing"));
                // Sends the view and the status along with the user, so the presenter's onSuccess
                // or onFail can update that status view.
                User user = authSharedPrefs.getCurrentUser().setUserType(type.type());
                settingsPresenter.postUserWithCallback(user.asHashMap(), settingStatusView, status);

            }
        } else if (type == User.Type.PERIOD_TRACKING) {

            if (isPreviouslyPregnant && authSharedPrefs.getCurrentUser().isShowOnboarding()) {
                openIntro("PREGNANCY_CHANGE_SETTINGS_INTRO", type);
            } else {
                //change status
                showMessage(translateSharedPref.getString("register_progress_info_preparing"));
                User user = authSharedPrefs.getCurrentUser().setUserType(type.type());
                settingsPresenter.postUserWithCallback(user.asHashMap(), settingStatusView, status);

            }
        }
    }

    /**
     * Builds the presenter before any view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before setupRecyclerView, which reads recyclerView.
        setUnbinder(ButterKnife.bind(this, view));
        setRetainState(false);
        notifyRetainState();

        setupRecyclerView();

        // Marks the assistant tutorial as shown every time this view is created.
        authSharedPrefs.setAssistantTutorialShown();

        // The coin total is set once here. refreshList does not update it.
        settingsTotalPepcoin.setText(String.valueOf(authSharedPrefs.getUserTotalPepcoin()));
        closeIcon.setOnClickListener(this::onCloseClicked);
    }

    /**
     * The selected string is parsed with java.sql.Date.valueOf, which accepts only yyyy-[m]m-[d]d
     * and throws IllegalArgumentException for anything else. After parsing: save locally, post the
     * user, redraw, then refresh the assistant.
     */
    public void showBirthdayDialog() {

        datePickerHelper.showMessageDialog(getActivity(), authSharedPrefs.getCurrentUser().getBirthday(), new DatePickerHelper.DatePickerCallback() {
            @Override
            public void onSuccess(String selectedDate) {
                authSharedPrefs.setBirthday(Date.valueOf(selectedDate));

                settingsPresenter.postUser(authSharedPrefs.getCurrentUser().asHashMap());
                settingsAdapter.notifyDataSetChanged();

                SettingsAdapter.refreshAssistant(getActivity());
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Opens the blocked-users list in full-screen style. Its unblock callback forwards the id to
     * unblockUser.
     */
    public void showBlockedUsers() {

        BlockedUsersDialog blockedUsersDialog = new BlockedUsersDialog();
        blockedUsersDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_AppCompat_Dark_ActionBar);
        blockedUsersDialog.init(translateSharedPref, authSharedPrefs, requireContext());
        blockedUsersDialog.setDataSource(talmeriaNewDataSource);
        blockedUsersDialog.setUnblockListener(new BlockedUsersDialog.OnUnblockListener() {
            @Override
            public void onUnblock(String paramId) {
                unblockUser(paramId);
            }
        });

        blockedUsersDialog.show(getActivity().getSupportFragmentManager(), "blockedUsers");
    }

    /**
     * Waits until the remote constants are available, because showLanguageDialog reads locales
     * from them.
     */
    public void showLanguageSelection() {

        remoteConstantsSharedPref.getRemoteConstants(() -> {
            showLanguageDialog();
        });
    }

    /**
     * isNewAddress chooses between creating and updating the address through the presenter.
     */
    @Override
    public void onAddressSaved(Address address, boolean isNewAddress) {
        if (isNewAddress) {
            settingsPresenter.createAddress(address);
        } else {
            settingsPresenter.updateAddress(address);
        }
    }

    /**
     * Logs two analytics events, then builds a mail intent with a fixed recipient, a subject and
     * device info in the body. resolveActivity is checked so startActivity is not called when no
     * app can handle the intent.
     */
    public void contactSupport() {
        Bundle bundle = new Bundle();
        bundle.putString("menuText", "helpsupport");
        tracker.logEvent("GeneralSettingsClick", bundle);
        tracker.logEvent("SupportTapped", null);
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:")); // only email apps should handle this
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@lunara.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Lunara - Mobile Support - Android");
        emailIntent.putExtra(Intent.EXTRA_TEXT, AppUtils.getDeviceInfo(authSharedPrefs));


        // Start the mail app only if one can handle the intent
        if (emailIntent.resolveActivity(getBaseActivity().getPackageManager()) != null) {
            startActivity(emailIntent);
        }
    }

    /**
     * "cycle" matches the case in onIntValueChanged that stores the cycle length.
     */
    public void showCycleLengthDialog() {

        tracker.setCurrentScreen(getActivity(), "Cycle Length Screen");
        CycleValueDialog cycleValueDialog = CycleValueDialog.newInstance(authSharedPrefs.getCurrentUser().getCycleLength(), "cycle");
        cycleValueDialog.setValueListener(this);
        cycleValueDialog.setTranslatePrefs(translateSharedPref);
        cycleValueDialog.show(getBaseActivity().getSupportFragmentManager(), "cycleLength");
    }

    /**
     * On confirm, shows a progress message and asks the presenter to remove all data.
     * onDataRemoved hides that message. Cancel only closes the dialog.
     */
    public void showDeleteDataDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title(translateSharedPref.getString("delete_all_data_title"));
        builder.content(translateSharedPref.getString("delete_all_data_desc"));
        builder.positiveText(translateSharedPref.getString("accept_button"));
        builder.negativeText(translateSharedPref.getString("cancel_button"));
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                showMessage(translateSharedPref.getString("delete_all_data_progress"));
                tracker.logEvent("AllDataDeleted", null);
                settingsPresenter.removeAllData();
            }
        });
        builder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.cancel();
            }
        });
        builder.show();

    }

    /**
     * On confirm, asks the presenter to delete the user. No local state changes here.
     */
    public void showDeleteAccountDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title(translateSharedPref.getString("delete_account_title"));
        builder.content(translateSharedPref.getString("delete_account_desc"));
        builder.positiveText(translateSharedPref.getString("accept_button"));
        builder.negativeText(translateSharedPref.getString("cancel_button"));
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                settingsPresenter.deleteUser();
            }
        });
        builder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Confirming runs logout. Cancel only closes the dialog.
     */
    public void showLogoutDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title(translateSharedPref.getString("m_logout"));
        builder.content(translateSharedPref.getString("please_wait_logout"));
        builder.positiveText(translateSharedPref.getString("accept_button"));
        builder.negativeText(translateSharedPref.getString("cancel_button"));
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                logout();
            }
        });
        builder.onNegative((dialog, which) -> {
            dialog.cancel();
        });
        builder.show();
    }

    /**
     * "ovulation" matches the case in onIntValueChanged that stores the ovulation day.
     */
    public void showOvulationLengthDialog() {

        tracker.setCurrentScreen(getActivity(), "Ovulation Length Screen");
        CycleValueDialog cycleValueDialog = CycleValueDialog.newInstance(authSharedPrefs.getCurrentUser().getOvulationDay(), "ovulation");
        cycleValueDialog.setValueListener(this);
        cycleValueDialog.setTranslatePrefs(translateSharedPref);
        cycleValueDialog.show(getBaseActivity().getSupportFragmentManager(), "ovulationLength");
    }

    @Override
    public FragNavTransactionOptions getFragNavOptions() {
        return popTransitions;
    }

    /**
     * The lock screen gets status true and code 455 when the lock is off, or status false and code
     * 456 when it is on. onActivityResult uses the code to decide which state to store.
     */
    public void showPasscodeScreen() {
        Bundle bundle = new Bundle();
        bundle.putString("menuText", "passcode");
        tracker.logEvent("GeneralSettingsClick", bundle);

        Intent i = getBaseActivity().createLockIntent();

        int requestCode;
        if (authSharedPrefs.isAppLockEnabled()) {
            i.putExtra("status", false);
            requestCode = 456;
        } else {
            i.putExtra("status", true);
            requestCode = 455;
        }
        i.putExtra("extra_screen_type", "settings_screen");
        startActivityForResult(i, requestCode);
    }

    /**
     * Pushes the password screen through the base fragment's navigation.
     */
    public void openChangePassword() {

        tracker.logEvent("ChangePasswordClick", null);
        PasswordChangeFragment myFragment = PasswordChangeFragment.newInstance();
        notifyFragmentAdded(myFragment);
    }

    /**
     * Redraws the list right away. After 500 ms on the main looper it hides loading and shows an
     * error. Any exception in that delayed block is printed, not rethrown.
     */
    @Override
    public void onFail(Throwable throwable, SettingStatusView settingStatusView, UserStatus status) {
        if (settingsAdapter != null) {
            settingsAdapter.notifyDataSetChanged();
        }

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    hideLoading();
                    showStatus(MvpView.MessageType.ERROR, translateSharedPref != null ? translateSharedPref.getString("unexpected_error_message") : "Hata");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, 500);
    }

    /**
     * Calendars refresh for every non-null title except language, change_height and change_weight,
     * compared case-insensitively. The switch itself matches exactly. For example, the title
     * "Cycle" refreshes the calendars but matches no case, so nothing is stored.
     */
    @Override
    public void onIntValueChanged(int value, String title) {
        if (title != null && !title.equalsIgnoreCase("language") && !title.equalsIgnoreCase("change_height") && !title.equalsIgnoreCase("change_weight"))
            TalmeriaCalendarFragment.refreshCalendars(getBaseActivity());

        switch (title) {
            case "language":
                onLanguageSelected(value);
                break;
            case "cycle":
                // Each value case follows the same three steps: store in authSharedPrefs, post the
                // full user map, then redraw.
                authSharedPrefs.setCycleLength(value);
                settingsPresenter.postUser(authSharedPrefs.getCurrentUser().asHashMap());
                settingsAdapter.notifyDataSetChanged();
                break;
            case "period":
                authSharedPrefs.setPeriodLength(value);
                settingsPresenter.postUser(authSharedPrefs.getCurrentUser().asHashMap());
                settingsAdapter.notifyDataSetChanged();
                break;
            case "pms":
                authSharedPrefs.setPmsLength(value);
                settingsPresenter.postUser(authSharedPrefs.getCurrentUser().asHashMap());
                settingsAdapter.notifyDataSetChanged();
                break;
            case "ovulation":
                authSharedPrefs.setOvulationDay(value);
                settingsPresenter.postUser(authSharedPrefs.getCurrentUser().asHashMap());
                settingsAdapter.notifyDataSetChanged();
                break;
            case "change_weight":
                authSharedPrefs.setWeight(value);
                settingsPresenter.postUser(authSharedPrefs.getCurrentUser().asHashMap());
                settingsAdapter.notifyDataSetChanged();
                break;
            case "change_height":
                authSharedPrefs.setHeight(value);
                settingsPresenter.postUser(authSharedPrefs.getCurrentUser().asHashMap());
                settingsAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Null or empty input shows the empty-field error. A null type does nothing. A name needs at
     * least 2 characters, so "A" is rejected. An email must match the email pattern. Valid values
     * are written into a copy of the user map and posted, without changing the stored user first.
     * refreshList runs for any non-empty value with a non-null type.
     */
    @Override
    public void onStringValueChanged(String value, SettingsReminderItemView.Type type) {
        if (value != null && !value.isEmpty()) {

            if (type == null)
                return;

            if (type == SettingsReminderItemView.Type.NAME) {
                if (value.length() < 2) {
                    showStatus(MvpView.MessageType.ERROR, translateSharedPref.getString("input_empty_name_validation_message"));
                    return;
                }
                HashMap<String, String> user = authSharedPrefs.getCurrentUser().asHashMap();
                user.put("name", value);
                settingsPresenter.postUser(user);
            } else if (type == SettingsReminderItemView.Type.EMAIL) {
                if (!isValidEmail(value)) {
                    showStatus(MvpView.MessageType.ERROR, translateSharedPref.getString("input_email_validation_message"));
                    return;
                }
                HashMap<String, String> user = authSharedPrefs.getCurrentUser().asHashMap();
                user.put("email", value);
                settingsPresenter.postUser(user);

            }
            refreshList();
        } else {
            showStatus(MvpView.MessageType.ERROR, translateSharedPref.getString("dont_empty_field"));
        }
    }

    /**
     * Selects the new status on the view that asked for it and redraws the list. After 500 ms it
     * hides loading and shows the saved message. Any exception from that delayed block is printed.
     */
    @Override
    public void onSuccess(SettingStatusView settingStatusView, UserStatus status) {
        if (settingStatusView != null)
            settingStatusView.setSelectedType(status, false);
        if (settingsAdapter != null) {
            settingsAdapter.notifyDataSetChanged();
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    hideLoading();
                    showStatus(MvpView.MessageType.SUCCESS, translateSharedPref.getString("your_settings_are_saved"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, 500);
    }


}
