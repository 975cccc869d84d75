/*
 * Holds the assistant screen's LiveData for calendar days, the user, questions, answers and
 * remote-config settings. These are fed by Retrofit calls on the injected data source and by
 * Firebase Remote Config. The auth prefs and data sources arrive through setters and must be set
 * before any load or getter runs. Each LiveData is created lazily; calendarDays is created only in
 * getCalendarDays and campaign only in getSettings, so those getters must run before the loads
 * that write to them. Remote config is fetched, parsed into the stored APISettings, saved through
 * the auth prefs and then published.
 */
package com.talmeria.ui.assistant;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.talmeria.MainApplication;
import com.talmeria.R;
import com.talmeria.enums.AppDefaults;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.APISettings;
import com.talmeria.data.model.AssistantPremiumButtonModel;
import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.CardBackgroundImages;
import com.talmeria.data.model.Day;
import com.talmeria.data.model.FirebaseIAPCampaign;
import com.talmeria.data.model.FirebaseRemoteBannerItem;
import com.talmeria.data.model.FirebaseRemoteBrandedItem;
import com.talmeria.data.model.FirebaseRemoteHeaderItem;
import com.talmeria.data.model.FirebaseRemotePromotedItem;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.ServerQuestion;
import com.talmeria.data.model.User;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.newcalendar.CalendarItemFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssistantViewModel extends AndroidViewModel {
    TalmeRiaDataSource dataSource;

    /**
     * Every network call in this class goes through this source, which is set by setNewDataSource.
     */
    TalmeriaNewDataSource newDataSource;

    /**
     * Only loadCalendarDays tolerates a null value here, falling back to the period type; the
     * other methods dereference it directly.
     */
    AuthSharedPrefs authPrefs;

    private boolean remoteConfigReady;

    /**
     * Each getter returns the same instance on later calls, so observers stay attached while every
     * call starts a new request.
     */
    private MutableLiveData<APISettings> settings;
    private MutableLiveData<FirebaseIAPCampaign> campaign;
    private MutableLiveData<BaseModel> answers;
    private MutableLiveData<ResponseModel<User>> userResponse;
    private MutableLiveData<ResponseModel<ArrayList<ServerQuestion>>> questions;
    private MutableLiveData<List<Day>> calendarDays;

    public AssistantViewModel(Application application) {
        super(application);
    }

    /**
     * Requests the days from 15 days before today to 30 days after. They are fetched as pregnancy
     * days when the current user is pregnant and as period days otherwise. A failed request is
     * dropped and the previous list stays in place.
     */
    public void loadCalendarDays() {
        String from = Day.todayMinusString(15);
        String to = Day.todayPlusString(30);
        String type = authPrefs != null && authPrefs.getCurrentUser().isPregnant()
            ? "pregnancy"
            : "period";

        Call<ResponseModel<ArrayList<Day>>> calendarDaysCall = newDataSource.fetchCalendarDays(type, from,
            to);
        calendarDaysCall.enqueue(new Callback<ResponseModel<ArrayList<Day>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<Day>>> call, Response<ResponseModel<ArrayList<Day>>> response) {
                ResponseModel<ArrayList<Day>> body = response.body();
                if (body != null && body.getData() != null) {
                    // setValue updates the value at once, so the two lookups below see the new
                    // list; they read calendarDays rather than the response body.
                    calendarDays.setValue(body.getData());
                    Day today = findTodayInCalendar();
                    Day pendingDay = findPeriodEdgeDay(today);
                    // The static caches on CalendarItemFactory are overwritten only with non-null
                    // results, so a missing today or edge day keeps the day cached earlier.
                    if (today != null) {
                        CalendarItemFactory.cachedDay = today;
                    }
                    if (pendingDay != null) {
                        CalendarItemFactory.pendingDay = pendingDay;
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<Day>>> call, Throwable t) {

            }
        });
    }

    public LiveData<List<Day>> getCalendarDays() {
        if (calendarDays == null) {
            calendarDays = new MutableLiveData<>();
        }
        return calendarDays;
    }

    /**
     * If today is a period day, walks forward and returns the last day of the unbroken period run
     * that starts at today. If that run reaches the end of the list without a non-period day, it
     * returns null. Otherwise it walks back from today to the most recent period day. It relies on
     * indexOf, so today must equal an element of the list.
     */
    public Day findPeriodEdgeDay(Day today) {
        if (today != null && calendarDays.getValue() != null) {
            int todayIndex = calendarDays.getValue().indexOf(today);

            if (today.isPeriodDay()) {
                Day found = null;
                for (int i = todayIndex; i < calendarDays.getValue().size(); i++) {
                    Day currentDay = calendarDays.getValue().get(i);
                    if (!currentDay.isPeriodDay()) {
                        // Example: today is at index 5, indexes 5, 6 and 7 are period days and
                        // index 8 is not, so the loop returns the day at index 7.
                        return found;
                    } else {
                        found = currentDay;
                    }
                }
            } else if (todayIndex > 0) {
                // she's still not in a period
                for (int i = todayIndex; i >= 0; i--) {
                    // Example: today is at index 10 and is not a period day, and index 4 is the
                    // latest period day, so the scan returns index 4. With no earlier period day
                    // it falls through to null.
                    Day currentDay = calendarDays.getValue().get(i);
                    if (currentDay.isPeriodDay()) {
                        return currentDay;
                    }
                }
            }
        }

        // Reached when today or the list is null, when a non-period today sits at index 0 or -1,
        // or when neither walk returns a day.
        return null;
    }

    /**
     * Each call posts the current user as a map and shares one LiveData, so two calls send two
     * requests. Only a successful response that carries data is published; errors and failures
     * keep the last value.
     */
    public LiveData<ResponseModel<User>> getUserResponse() {
        if (userResponse == null) {
            userResponse = new MutableLiveData<>();
        }

        Call<ResponseModel<User>> postUserCall =
            newDataSource.postUser(authPrefs.getCurrentUser().asHashMap());
        postUserCall.enqueue(new Callback<ResponseModel<User>>() {
            @Override
            public void onResponse(Call<ResponseModel<User>> call, Response<ResponseModel<User>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    userResponse.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<User>> call, Throwable t) {

            }
        });

        return userResponse;
    }

    public LiveData<ResponseModel<ArrayList<ServerQuestion>>> getQuestions() {
        if (questions == null) {
            questions = new MutableLiveData<>();
        }

        // Every call starts a new fetch. A successful response is published even when its body is
        // null, while error codes and failures publish nothing.
        newDataSource.getQuestions().enqueue(new Callback<ResponseModel<ArrayList<ServerQuestion>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<ServerQuestion>>> call,
                                   Response<ResponseModel<ArrayList<ServerQuestion>>> response) {
                if (response.isSuccessful()) {
                    questions.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<ServerQuestion>>> call, Throwable throwable) {

            }
        });

        return questions;
    }

    /**
     * Creates campaign as well as settings because applyRemoteConfig sets both. An exception while
     * starting the fetch is printed, and the LiveData is returned anyway.
     */
    public LiveData<APISettings> getSettings(Activity activity) {
        if (settings == null) {
            settings = new MutableLiveData<>();
        }
        if (campaign == null) {
            campaign = new MutableLiveData<>();
        }

        try {
            fetchRemoteConfig(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return settings;
    }

    private void fetchRemoteConfig(final Activity activity) {
        // The minimum fetch interval is 900 seconds (60 * 15) when the feature check is on and 10
        // seconds otherwise.
        int cacheExpriration = AppUtils.isFeatureEnabled() ? 60 * 15 : 10;

        final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder();
        configSettings.setMinimumFetchIntervalInSeconds(cacheExpriration);

        firebaseRemoteConfig.setDefaultsAsync(
            R.xml.remote_config_defaults);

        FirebaseRemoteConfigSettings set = configSettings.build();
        firebaseRemoteConfig.setConfigSettingsAsync(set);

        // The complete listener runs on success and on failure, so onFetchComplete checks for
        // success. The failure listener only clears remoteConfigReady.
        firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(task -> onFetchComplete(task))
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        remoteConfigReady = false;
                    }
                });
    }

    private void onFetchComplete(Task task) {
        if (task.isSuccessful()) {
            applyRemoteConfig(FirebaseRemoteConfig.getInstance());
        }
    }

    /**
     * Starts from the stored system settings and clears their promoted and branded items, so those
     * lists are rebuilt from the current keys instead of growing with each fetch.
     */
    private void applyRemoteConfig(FirebaseRemoteConfig remoteConfig) {
        APISettings apiSettings = authPrefs.getSystemSettings();
        apiSettings.clearPromotedItems();
        apiSettings.clearBrandedItems();
        FirebaseIAPCampaign loadedCampaign = null;

        try {
            // Each header is parsed from JSON and tagged with its slot name. The four are then
            // passed on in morning, noon, evening, night order.
            FirebaseRemoteHeaderItem eveningHeaderItem = MainApplication.getGson().fromJson(remoteConfig.getString("eveningHeader"), FirebaseRemoteHeaderItem.class).setHeaderType("eveningHeader");

            FirebaseRemoteHeaderItem morningHeaderItem = MainApplication.getGson().fromJson(remoteConfig.getString("morningHeader"), FirebaseRemoteHeaderItem.class).setHeaderType("morningHeader");

            FirebaseRemoteHeaderItem noonHeaderItem = MainApplication.getGson().fromJson(remoteConfig.getString("noonHeader"), FirebaseRemoteHeaderItem.class).setHeaderType("noonHeader");

            FirebaseRemoteHeaderItem nightHeaderItem = MainApplication.getGson().fromJson(remoteConfig.getString("nightHeader"), FirebaseRemoteHeaderItem.class).setHeaderType("nightHeader");

            apiSettings.setFirebaseConfig(morningHeaderItem, noonHeaderItem, eveningHeaderItem, nightHeaderItem, authPrefs);

            // Keys are matched by substring in this else-if order. A key such as promoted_1 adds
            // one promoted item, and a key that contains both promoted and branded counts as
            // promoted only.
            for (String key : remoteConfig.getAll().keySet()) {
                if (key.contains("promoted")) {
                    String json = remoteConfig.getString(key);
                    apiSettings.addPromotedItem(MainApplication.getGson().fromJson(json, FirebaseRemotePromotedItem.class), authPrefs);
                } else if (key.contains("subscriptionCampaign")) {
                    String json = remoteConfig.getString(key);
                    FirebaseIAPCampaign c = MainApplication.getGson().fromJson(json, FirebaseIAPCampaign.class);
                    c.setCampaign(true);
                    // An active subscriptionCampaign always ends up as the campaign. If a products
                    // key came first, it is replaced here; if it comes later, the products branch
                    // skips it. Inactive campaigns are ignored, and among several active ones the
                    // last visited wins.
                    if (c.isActive()) {
                        loadedCampaign = c;
                    }
                } else if (key.contains("products")) {
                    // Builds a plain product-list campaign only when no active campaign is loaded,
                    // so a later products key replaces an earlier one.
                    if (loadedCampaign == null || !loadedCampaign.isActive()) {
                        String json = remoteConfig.getString(key);
                        String[] productArray = MainApplication.getGson().fromJson(json, String[].class);
                        loadedCampaign = new FirebaseIAPCampaign();
                        loadedCampaign.setProducts(Arrays.asList(productArray));
                        loadedCampaign.setCampaign(false);
                    }

                } else if (key.contains("rewardedVideoInterval")) {
                    // This branch and the ones below read the fixed key name rather than the
                    // matched key.
                    apiSettings.setRewardedVideoInterval(remoteConfig.getString("rewardedVideoInterval"));
                } else if (key.contains("assistantRewarded")) {
                    apiSettings.setAssistantRewarded(remoteConfig.getString("assistantRewarded"));
                } else if (key.contains("branded")) {
                    String json = remoteConfig.getString(key);
                    apiSettings.addBrandedItem(MainApplication.getGson().fromJson(json, FirebaseRemoteBrandedItem.class), authPrefs);
                } else if (key.contains("androidBannerZones")) {
                    String json = remoteConfig.getString("androidBannerZones");
                    apiSettings.setAndroidBannerZones(
                        MainApplication.getGson().fromJson(json, FirebaseRemoteBannerItem.class), false);
                } else if (key.contains("huaweiBannerZones")) {
                    // Huawei zones go through the same setter as the Android zones, with the flag
                    // set to true instead of false.
                    String json = remoteConfig.getString("huaweiBannerZones");
                    apiSettings.setAndroidBannerZones(
                        MainApplication.getGson().fromJson(json, FirebaseRemoteBannerItem.class), true);
                } else if (key.contains("androidShowMastheadBanner")) {
                    apiSettings.setAndroidShowMastheadBanner(remoteConfig.getBoolean("androidShowMastheadBanner"));
                } else if (key.contains("assistantBecomePremium")) {
                    String json = remoteConfig.getString("assistantBecomePremium");
                    apiSettings.setAssistantPremiumButtonModel(MainApplication.getGson().fromJson(json, AssistantPremiumButtonModel.class));
                } else if (key.contains("cardBackgroundImages")) {
                    String json = remoteConfig.getString("cardBackgroundImages");
                    apiSettings.setCardBackgroundImages(MainApplication.getGson().fromJson(json, CardBackgroundImages.class));
                }
            }

            String applyKey = "evening: " + eveningHeaderItem.toString() + "\n" + "morning: " + morningHeaderItem.toString() + "\n" + "noon:" + noonHeaderItem.toString() + "\n" + "night: " + nightHeaderItem.toString();
        } catch (Exception e) {
            // A parse error ends the loop, but items applied before it stay. The partly updated
            // settings are still saved and published below.
            e.printStackTrace();
        }

        // The campaign saved and published here is null when no active campaign or products key
        // was parsed.
        authPrefs.setFirebaseRemoteConfigData(apiSettings, loadedCampaign);

        settings.setValue(apiSettings);
        campaign.setValue(loadedCampaign);
    }

    /**
     * Matches on the local date alone, comparing AppDefaults.today with each day. It returns null
     * when the list is unset or holds no such date.
     */
    public Day findTodayInCalendar() {
        Day today = new Day(AppDefaults.today);

        if (calendarDays.getValue() != null) {
            for (Day day : calendarDays.getValue()) {
                if (today.getLocalDate().compareTo(day.getLocalDate()) == 0) {
                    return day;
                }
            }
        }

        return null;
    }

    /**
     * The body is published for any HTTP response, so an error response publishes null; network
     * failures publish nothing.
     */
    public LiveData<BaseModel> postAnswers(String position, String answer) {
        if (answers == null) {
            answers = new MutableLiveData<>();
        }

        newDataSource.setAnswers(position, answer)
                .enqueue(new Callback<BaseModel>() {
                    @Override
                    public void onResponse(Call<BaseModel> call,
                                           Response<BaseModel> response) {
                        answers.setValue(response.body());
                    }

                    @Override
                    public void onFailure(Call<BaseModel> call, Throwable t) {
                    }
                });

        return answers;
    }

    /**
     * These setters must run before the loading methods, which dereference these fields.
     */
    public void setAuthPrefs(AuthSharedPrefs authPrefs) {
        this.authPrefs = authPrefs;
    }

    public void setDataSource(TalmeRiaDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setNewDataSource(TalmeriaNewDataSource newDataSource) {
        this.newDataSource = newDataSource;
    }
}
