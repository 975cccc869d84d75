/*
 * Runs the launch screen's startup chain and then sends the user to the main or sign-in screen.
 * Unpaid users first initialize the ad SDK. Its completion or failure starts the same chain that
 * paid users start at once: remote constants, then translations, then a version check, each step
 * started from the previous step's success callback. A passing version check applies the stored
 * language and reads the launch intent for a notification payload, deeplink or web link. After
 * that, navigateNext either refreshes user data and system settings or schedules the sign-in
 * screen. Failures along the chain show a blocking dialog whose OK button closes the activity, and
 * the two Handlers make the final screen switch after a two-second delay.
 */
package com.talmeria.ui.splash;

import admost.sdk.AdMostInterstitial;
import admost.sdk.base.AdMost;
import admost.sdk.base.AdMostConfiguration;
import admost.sdk.base.AdMostRemoteConfig;
import admost.sdk.listener.AdMostFullScreenCallBack;
import admost.sdk.listener.AdMostInitListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonSyntaxException;
import com.talmeria.R;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.helpers.DeeplinkParser;
import com.talmeria.data.local.db.RemoteConstantsSharedPref;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.APISettings;
import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.Deeplink;
import com.talmeria.data.model.RemoteConstants;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.Status;
import com.talmeria.data.model.User;
import com.talmeria.data.model.Version;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.remote.livedata.RetrofitLiveData;
import com.talmeria.data.remote.livedata.RetrofitObserver;
import com.talmeria.data.remote.livedata.RetrofitViewModel;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.auth.AuthActivity;
import com.talmeria.ui.dialogs.RateAppDialog;
import com.talmeria.ui.main.MainActivity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings({"Convert2Lambda", "unchecked", "deprecation"})
public class SplashActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_orkidLogo)
    ImageView ivOrkid;

    TalmeriaNewDataSource dataSource;
    AuthSharedPrefs authPrefs;
    AnalyticsTracker analyticsTracker;
    TranslateSharedPref translationPrefs;
    RemoteConstantsSharedPref remoteConstantsPref;

    // Receives a delayed message once user data and settings are handled. It opens the main screen
    // with the deeplink captured in navigateNext and the deeplinkOpened flag, then clears the
    // deeplink so it is handed over only once.
    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            MainActivity.startMainActivity(SplashActivity.this, authPrefs, pendingDeeplink, true, false, deeplinkOpened);
            pendingDeeplink = null;
        }
    };
    // Receives a two-second delayed message for signed-out users. Finishing right after starting
    // AuthActivity keeps the splash out of the back stack.
    private Handler authHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            startActivity(new Intent(getApplicationContext(), AuthActivity.class));
            finish();
        }
    };
    // Set by navigateNext and read by mainHandler when the delayed message arrives; null means the
    // main screen opens without a deeplink.
    Deeplink pendingDeeplink;
    RetrofitViewModel<ResponseModel<User>> userViewModel;
    RetrofitViewModel<ResponseModel<RemoteConstants>> constantsViewModel;
    RetrofitViewModel<ResponseModel<HashMap<String, String>>> translationsViewModel;
    RetrofitViewModel<ResponseModel<APISettings>> settingsViewModel;
    // Filled from the ad SDK's remote config key AppOpenTimeout once SDK initialization completes,
    // with 5 as the fallback.
    private Long adTimeout;
    private int remoteConfigTimeout = 0;
    TimerTask pendingTimerTask;
    Timer timer = new Timer();

    AdMostInterstitial interstitialAd;
    private boolean adReady;
    // True when the launch intent parsed to a deeplink of any type other than CARD; passed on to
    // MainActivity.
    private boolean deeplinkOpened = false;

    {
        // Created but never registered with an ad.
        new AdMostFullScreenCallBack() {
            @Override
            public void onFail(int adsId) {
                Log.e("AppOpenLog", "App open onFailed");
                super.onFail(adsId);
                //Reklam hata verdiğinde burası çalışsın
                fetchRemoteConstants();
                interstitialAd.destroy();

                if(timer != null)
                    timer.cancel();

                if(pendingTimerTask != null)
                    pendingTimerTask.cancel();
            }

            @Override
            public void onReady(String network, int adsId) {
                Log.e("AppOpenLog", "Appopen onReady");

                super.onReady(network, adsId);
                adReady = true;

                //Reklam yüklendiğinde gösterilsin
                interstitialAd.show();
            }

            @Override
            public void onDismiss(String adspace) {
                Log.e("AppOpenLog", "App open onDismiss");

                super.onDismiss(adspace);
                //Reklam kapandığında, uygulama açılsın
                interstitialAd.destroy();
                fetchRemoteConstants();
                if(timer != null)
                    timer.cancel();

                if(pendingTimerTask != null)
                    pendingTimerTask.cancel();
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        constantsViewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);
        translationsViewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);
        userViewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);
        settingsViewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);
        RetrofitViewModel<ResponseModel<RemoteConstants>> remoteConstantsViewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);
        RetrofitViewModel<ResponseModel<Version>> versionViewModel =  ViewModelProviders.of(this).get(RetrofitViewModel.class);
        Log.e("CountryCode => ", getResources().getConfiguration().locale.getCountry());
        AppUtils.setSplashShown(true);
        // Only a stored region of exactly "tr" shows the logo. INVISIBLE rather than GONE keeps
        // the logo's space, so the title does not shift.
        if (Objects.equals(authPrefs.getCurrentUser().getRegion(), "tr")) {
            ivOrkid.setVisibility(View.VISIBLE);
        } else {
            ivOrkid.setVisibility(View.INVISIBLE);
        }
        Log.d("SplashActivity", "App has not translations");
        // Paid users skip the ad SDK and start the fetch chain at once. Everyone else starts it
        // from initAdMost's init listener, whether initialization succeeds or fails.
        if(!authPrefs.getCurrentUser().isPaidUser()){
            initAdMost(this,null);
        } else {
            fetchRemoteConstants();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(getIntent());
    }

    // First step of the chain. A null response skips saving but still moves on to
    // fetchTranslations, so only onFailure stops startup here.
    private void fetchRemoteConstants() {
        constantsViewModel.with(new RetrofitLiveData(dataSource.getConstants()))
                .observe(this, new RetrofitObserver<ResponseModel<RemoteConstants>>() {
                    @Override
                    public void onChanged(ResponseModel<RemoteConstants> responseModel) {
                        if (responseModel != null) {
                            remoteConstantsPref.setSharedPreferences(responseModel.getData());
                        }
                        fetchTranslations();
                    }

                    @Override
                    public void onFailure(Call<ResponseModel<RemoteConstants>> call, Status status) {
                        Log.d("SplashActivity", "Translations cannot fetched");
                        String message;
                        // With cached translations the localized generic error is shown; on a
                        // first launch without them, the server's status message is the only text
                        // available.
                        if (translationPrefs.hasTranslations()) {
                            message = translationPrefs.getString("unexpected_error_message");
                            showErrorDialog(message);
                        } else {
                            message = status.getMessage();
                            showErrorDialog(message);
                        }
                    }
                }).execute();
    }

    // Last network step for signed-in users. Only the two Android version fields are copied into
    // the cached settings before they are saved back, so other cached values are kept. The main
    // screen is scheduled two seconds later whether or not data came back.
    private void fetchSystemSettings() {
        settingsViewModel.with(new RetrofitLiveData<>(dataSource.getSystemSettings()))
                .observe(this, new RetrofitObserver<ResponseModel<APISettings>>() {

                    @Override
                    public void onChanged(ResponseModel<APISettings> apiSettingsResponseModel) {
                        if (apiSettingsResponseModel != null && apiSettingsResponseModel.getData() != null) {
                            APISettings oldConfig = authPrefs.getSystemSettings();
                            oldConfig.setAPIConfig(
                                    apiSettingsResponseModel.getData().getLastVersionAndroid(),
                                    apiSettingsResponseModel.getData().getUpdateVersionAndroid()
                            );
                            authPrefs.setFirebaseRemoteConfigData(oldConfig, null);
                        }
                        mainHandler.sendEmptyMessageDelayed(0, 2000L);
                    }

                    @Override
                    public void onFailure(Call<ResponseModel<APISettings>> call, Status status) {
                        Log.e("failure", String.valueOf(status.getHttpCode()));
                        // As with a response without data, the cached settings stay and MainActivity opens.
                        mainHandler.sendEmptyMessageDelayed(0, 2000L);
                    }
                });
    }

    // Skips the user request when a cached user exists and the stored day-of-month is within two
    // of today's. For example, stored 14 and today 16 gives 2 and goes straight to
    // fetchSystemSettings, while 14 and 18 gives 4 and fetches the user first.
    private void loadUserData() {
        User user = authPrefs.getCurrentUser();
        int oldDate = authPrefs.getUserUpdateDate();
        int currentDate = DateTime.now().getDayOfMonth();
        int dayCount = currentDate - oldDate;
        if (user != null && Math.abs(dayCount) <= 2) {
            fetchSystemSettings();
        } else {
            userViewModel.with(new RetrofitLiveData<>(dataSource.fetchUser()))
                    .observe(this, new RetrofitObserver<ResponseModel<User>>() {
                        @Override
                        public void onChanged(ResponseModel<User> userResponseModel) {
                            if (userResponseModel != null) {
                                // Analytics receive the user returned by updateUserServer, not the
                                // raw response data.
                                User user = authPrefs.updateUserServer(userResponseModel.getData());

                                authPrefs.updateUserFirebaseProperties(user, analyticsTracker);
                                analyticsTracker.setUserTags(user.getTags());
                                fetchSystemSettings();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseModel<User>> call, Status status) {
                            // A 401 logs the user out and re-runs navigateNext without a deeplink.
                            // Any other error shows the server message, and startup ends through
                            // the dialog.
                            if (status.getHttpCode() == 401) {
                                authPrefs.logout();
                                navigateNext(null);
                            } else {
                                showErrorDialog(status.getMessage());
                            }
                        }
                    });
        }
    }

    // Reads the stored language. The one-element array lets the anonymous callback assign to it.
    // If the stored data fails to parse, a user request is enqueued; when it responds with data,
    // it saves the user and writes the user's language into the array.
    private String resolveAppLanguage() {
        final String[] language = {""};
        try {
            language[0] = authPrefs.getAppLanguage();
        } catch (JsonSyntaxException e) {
            dataSource.fetchUser().enqueue(new Callback<ResponseModel<User>>() {
                @Override
                public void onResponse(Call<ResponseModel<User>> call, Response<ResponseModel<User>> response) {
                    if (response.body() != null && response.body().getData() != null) {
                        User user = authPrefs.updateUserServer(response.body().getData());
                        authPrefs.updateUserFirebaseProperties(user, analyticsTracker);
                        language[0] = user.getLanguage();
                        analyticsTracker.setUserTags(user.getTags());
                    }
                }

                @Override
                public void onFailure(Call<ResponseModel<User>> call, Throwable t) {
                    Log.e("REMOTECONSTANT => ", "FAILURE");
                }
            });
        }
        return language[0];
    }

    // Called both after a passing version check and from onNewIntent.
    private void handleIntent(Intent intent) {
        handleDeeplinkIntent(intent);
    }

    // Positive-button handler of the error dialog. Because the dialog cannot be cancelled, closing
    // the splash is how a failed startup ends.
    private void onErrorDialogDismissed(DialogInterface dialog, int whichButton) {
        finish();
    }

    // Maps the hour to a greeting period: 22–23 and 0–5 give 0 (night), 6–9 give 1, 10–17 give 2,
    // and 18–21 give 3. For example, 21:30 has hour 21 and returns 3.
    private int getTimeOfDayPeriod() {
        int hour = DateTime.now().getHourOfDay();

        if (hour >= 22 && hour < 24 || hour >= 0 && hour < 6)
            return 0;

        if (hour >= 6 && hour < 10)
            return 1;

        if (hour >= 10 && hour < 18)
            return 2;

        if (hour >= 18 && hour < 22)
            return 3;

        return -1;
    }

    private void handleDeeplinkIntent(Intent intent) {

        // A serialized Deeplink from a notification is used only when no notification_deeplink_url
        // extra is present. It skips the parser and the webUrl handling and goes straight to
        // navigateNext.
        if (intent != null
                && !intent.hasExtra("notification_deeplink_url")
                && intent.hasExtra("notification_json")) {
            Object jsonObj = intent.getSerializableExtra("notification_json");
            if (jsonObj instanceof Deeplink) {
                Deeplink jsonLink = (Deeplink) jsonObj;
                navigateNext(jsonLink);
                return;
            }
        }

        // A plain "deeplink" string extra is copied into the intent's data, so the parser, which
        // is given this intent, picks it up as the link.
        if (intent != null && intent.getExtras() != null && intent.hasExtra("deeplink")) {
            Bundle extras = intent.getExtras();
            if (extras != null && !extras.isEmpty()) {
                String deeplink = extras.getString("deeplink", "");
                Uri uri = null;
                if (deeplink != null) {
                    uri = Uri.parse(deeplink);
                    intent.setData(uri);
                }
            }
        }

        Deeplink deeplink = DeeplinkParser.parseIntent(SplashActivity.this, intent);
        // CARD links, or no link at all, leave deeplinkOpened false.
        if (deeplink != null
                && !deeplink.getType().equals(Deeplink.Type.CARD)) {
            deeplinkOpened = true;
        }
        int clickCount = authPrefs.getUrlClickCount();
        // A webUrl extra opens in an external viewer only while the stored click count is 0, and
        // the count is set to 1 first so later launches ignore it. This path returns without
        // calling navigateNext.
        if (intent != null && intent.getExtras() != null && intent.hasExtra("webUrl") && clickCount == 0) {
            authPrefs.setUrlClickCount(1);
            String webUrl = intent.getExtras().getString("webUrl", "");
            Intent i = new Intent(android.content.Intent.ACTION_VIEW);
            Uri uri = null;
            if (webUrl != null) {
                uri = Uri.parse(webUrl);
                i.setData(uri);
                startActivity(i);
                return;
            }
        }
        navigateNext(deeplink);
    }

    // Stores the deeplink for mainHandler before branching, so it is in place when the delayed
    // message fires. Signed-in users go through loadUserData; others get the sign-in screen after
    // two seconds. The welcome text is set right away in both cases, so it shows during the wait.
    public void navigateNext(Deeplink deeplink) {
        this.pendingDeeplink = deeplink;
        if (authPrefs.isAuth()) {
            loadUserData();
        } else {
            if (analyticsTracker != null) {
                analyticsTracker.setUserProperty("PreferredLanguage", authPrefs.getAppLanguage());
            }
            authHandler.sendEmptyMessageDelayed(0, 2000L);
        }
        showWelcomeMessage();
    }

    // Chooses the translation key for the current period and fills the {first_name} placeholder.
    // For example, at 07:00 the morning message gets the user's first name. With no user or an
    // empty name, the placeholder is removed instead.
    private void showWelcomeMessage() {
        final int timePeriod = getTimeOfDayPeriod();
        User currentUser = authPrefs.getCurrentUser();
        String welcomeMessage;
        switch (timePeriod) {
            case 0:
                welcomeMessage = translationPrefs.getString("welcome_good_night_message");
                break;
            case 1:
                welcomeMessage = translationPrefs.getString("welcome_good_morning_message");
                break;
            case 2:
                welcomeMessage = translationPrefs.getString("welcome_good_afternoon_message");
                break;
            case 3:
                welcomeMessage = translationPrefs.getString("welcome_good_evening_message");
                break;
            // Reached only for period -1, using a neutral greeting key.
            default:
                welcomeMessage = translationPrefs.getString("welcome_good_day");
                break;
        }
        if (currentUser != null) {
            if (!TextUtils.isEmpty(currentUser.getFirst_name()))
                welcomeMessage = welcomeMessage.replace("{first_name}", currentUser.getFirst_name());
            else
                welcomeMessage = welcomeMessage.replace("{first_name}", "");
        } else
            welcomeMessage = welcomeMessage.replace("{first_name}", "");


        tvTitle.setText(welcomeMessage);
    }

    // Skipped while the activity is finishing, so no window is attached to a closing activity. The
    // dialog is non-cancelable, so back presses and outside taps cannot dismiss it; only OK closes
    // it, and that finishes the activity.
    private void showErrorDialog(String message) {
        if (!isFinishing()) {
            new AlertDialog.Builder(this)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> onErrorDialogDismissed(dialog, which)).show();
        }
    }

    // Sets the process-wide default Locale and the activity's resource configuration to the
    // resolved language, so later resource lookups and locale-aware formatting use it.
    private void applyAppLocale() {
        String appLanguage = resolveAppLanguage();
        Locale locale = new Locale(appLanguage);
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    // Strips build suffixes before asking the server about this version; for example, "4.1.0-BETA"
    // is sent as "4.1.0". If the package lookup fails, an empty version string is sent.
    public void checkAppVersion() {
        String currentVersion = "";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            currentVersion = pInfo.versionName;
            currentVersion = currentVersion.replace("-DEBUG", "");
            currentVersion = currentVersion.replace("-BETA", "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        dataSource.getVersion("android", currentVersion).enqueue(new Callback<ResponseModel<Version>>() {
            @Override
            public void onResponse(Call<ResponseModel<Version>> call, Response<ResponseModel<Version>> response) {
                BaseModel baseModel = new ResponseModel<>();
                // A non-2xx reply shows the localized generic error and stops startup there.
                if (!response.isSuccessful()) {
                    baseModel.setStatus(Status.defaultError());
                    showErrorDialog(translationPrefs.getString("unexpected_error_message"));
                } else {
                    // The status is saved in authPrefs. Zero or positive continues to locale and
                    // intent handling. A negative value shows RateAppDialog, and the chain goes no
                    // further.
                    int status = response.body().getData().getStatus();
                    Version version = new Version();
                    version.setStatus(status);
                    authPrefs.setUpdateStatus(version);
                    if (status >= 0) {
                        applyAppLocale();
                        handleIntent(getIntent());
                    } else {
                        RateAppDialog calendarHelpDialog = RateAppDialog.newInstance();
                        calendarHelpDialog.setTranslatePrefs(translationPrefs);
                        calendarHelpDialog.show(getSupportFragmentManager(), "CalendarHelpDialog");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<Version>> call, Throwable t) {
                t.printStackTrace();
                showErrorDialog(translationPrefs.getString("unexpected_error_message"));
            }
        });
    }

    // Second step of the chain. It saves the translations tagged with the current app language,
    // then runs the version check; a null response skips saving but still proceeds.
    public void fetchTranslations() {
        translationsViewModel.with(new RetrofitLiveData<>(dataSource.getTranslations()))
                .observe(this, new RetrofitObserver<ResponseModel<HashMap<String, String>>>() {
                    @Override
                    public void onChanged(ResponseModel<HashMap<String, String>> translationsResponseModel) {
                        if (translationsResponseModel != null) {
                            translationPrefs.setTranslations(translationsResponseModel);
                            translationPrefs.setTranslationLanguage(authPrefs.getAppLanguage());
                        }
                        Log.d("SplashActivity", "Translations fetched and set");
                        checkAppVersion();
                    }

                    @Override
                    public void onFailure(Call<ResponseModel<HashMap<String, String>>> call, Status status) {
                        Log.d("SplashActivity", "Translations cannot fetched");
                        // Same rule as the constants step: prefer the localized generic error when
                        // translations are cached, otherwise show the server message.
                        if (translationPrefs.hasTranslations()) {
                            showErrorDialog(translationPrefs.getString("unexpected_error_message"));
                        } else {
                            showErrorDialog(status.getMessage());
                        }
                    }
                }).execute();
    }

    // Picks the app id by device type, then initializes the ad SDK. The startup chain continues
    // from both the completion and the failure callbacks.
    public void initAdMost(Activity activity,AdMost.PrivacyConsentListener consentListener){
        String adMostAppId = "";
        if(AppUtils.isHuaweiDevice()) {
            adMostAppId = "YOUR_ADMOST_APP_ID_1";
        } else {
            adMostAppId = "YOUR_ADMOST_APP_ID_2";
        }

        AdMostConfiguration.Builder builder = new AdMostConfiguration.Builder(activity, adMostAppId);
        // In test mode the configuration is marked as a Huawei app, whatever the device.
        if (AppUtils.isTestMode()) builder.setAsHuaweiApp();
        AdMostConfiguration adMostConfiguration = builder.build();
        AdMost.getInstance().init(
                adMostConfiguration,
                new AdMostInitListener() {
                    @Override
                    public void onInitCompleted() {
                        // Falls back to 5 when the remote config has no AppOpenTimeout value.
                        adTimeout = AdMostRemoteConfig.getInstance().getLong("AppOpenTimeout", 5L);
                        Log.e("AppOpenLog","RemoteConfigTimeOut: " + remoteConfigTimeout);
                        Log.e("AppOpenLog","Admost init completed");

                        fetchRemoteConstants();
                    }

                    @Override
                    public void onInitFailed(int error) {
                        Log.e("AppOpenLog","Admost init failed");
                        // LiveData.observe must be called on the main thread, so this path posts
                        // fetchRemoteConstants there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                fetchRemoteConstants();
                            }
                        });
                    }
                });
        // Links ad requests to the signed-in user's id only when a stored user with an id exists.
        if(authPrefs != null && authPrefs.getCurrentUser() != null && authPrefs.getCurrentUser().getId() != null)
            AdMost.getInstance().setUserId(authPrefs.getCurrentUser().getId());

        // onCreate passes null, so no consent listener is registered on that path.
        if(consentListener != null) {
            AdMost.getInstance().setPrivacyConsentListener(
                    activity,
                    consentListener
            );
        }
    }
}
