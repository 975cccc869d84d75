/*
 * Backs the assistant header screen with LiveData fed by two sources: Firebase Remote Config and
 * the calendar, gift, user and question endpoints of the injected new data source. Each public
 * getter lazily creates its LiveData, and several also enqueue a fresh request whose callback
 * publishes the result on that same LiveData. Remote config is fetched, parsed into the stored
 * APISettings and an IAP campaign, saved back to AuthSharedPrefs and then published. Callers must
 * inject AuthSharedPrefs and the new data source through the setters before fetching, and must
 * call getIntervalDays before fetchIntervalDays.
 */
package com.talmeria.ui.assistant;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.talmeria.MainApplication;
import com.talmeria.R;
import com.talmeria.util.CalendarDates;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.APISettings;
import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.Day;
import com.talmeria.data.model.FirebaseIAPCampaign;
import com.talmeria.data.model.FirebaseRemoteBrandedItem;
import com.talmeria.data.model.FirebaseRemoteHeaderItem;
import com.talmeria.data.model.FirebaseRemotePromotedItem;
import com.talmeria.data.model.Gift;
import com.talmeria.data.model.ServerQuestion;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.User;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.newcalendar.CalendarConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssistantHeaderViewModel extends AndroidViewModel {

    /**
     * Each LiveData field starts null and is created the first time its getter runs, so that
     * getter must run before any callback writes to the field.
     */
    private MutableLiveData<List<Day>> intervalDays;
    private MutableLiveData<APISettings> systemSettings;
    private MutableLiveData<ResponseModel<ArrayList<ServerQuestion>>> questions;
    private MutableLiveData<BaseModel> questionAnswer;
    private MutableLiveData<FirebaseIAPCampaign> firebaseIAPCampaignList;
    private MutableLiveData<ResponseModel<ArrayList<Gift>>> gift;
    private MutableLiveData<ResponseModel<User>> postUser;
    private boolean preventFirebaseConfigFetch = false;


    TalmeRiaDataSource dataSource;
    AuthSharedPrefs authSharedPrefs;

    TalmeriaNewDataSource newDataSource;

    public AssistantHeaderViewModel(@NonNull Application application) {
        super(application);

    }

    public void setNewDataSource(TalmeriaNewDataSource newDataSource) {
        this.newDataSource = newDataSource;
    }

    /**
     * Runs when the fetch completes, whether or not it worked; only a successful task leads to
     * parsing, so a failed fetch leaves the published settings as they were.
     */
    private void onRemoteConfigFetched(Task task) {
        if(task.isSuccessful()) {
            FirebaseRemoteConfig firebaseConfig = FirebaseRemoteConfig.getInstance();
            parseRemoteValues(firebaseConfig);
        }
    }


    private void fetchFirebaseRemoteConfig(Activity activity) {
        // Starts at 10 and becomes 15*60 = 900 when AppUtils.isFeatureEnabled() is true.
        // The value is handed to the settings builder below.
        long cacheExpiration = 10;
        if (AppUtils.isFeatureEnabled()) {
            cacheExpiration = 15*60;
        }
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings.Builder configSettingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // Remote Config serves cached values instead of going to the network while the last fetch
        // is younger than this interval, so with the feature enabled, repeat calls within 15
        // minutes reuse the previous result.
        configSettingsBuilder.setMinimumFetchIntervalInSeconds(cacheExpiration);
        FirebaseRemoteConfigSettings configSettings = configSettingsBuilder.build();
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        remoteConfig.setConfigSettingsAsync(configSettings);

        // fetchAndActivate makes fetched values visible to getString on success; the complete
        // listener runs for both outcomes and, with no executor given, on the main thread, which
        // lets parseRemoteValues call setValue.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this::onRemoteConfigFetched)
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        preventFirebaseConfigFetch = false;
                    }
                });
    }

    /**
     * Rebuilds the cached APISettings from the active config: promoted and branded items are
     * cleared first so that items removed remotely disappear, then the four day-part headers are
     * parsed from JSON and each remaining key is routed by substring. Requires authSharedPrefs and
     * both published LiveData fields to exist.
     */
    private void parseRemoteValues(FirebaseRemoteConfig firebaseConfig) {

        APISettings apiSettings = authSharedPrefs.getSystemSettings();
        apiSettings.clearPromotedItems();
        apiSettings.clearBrandedItems();
        FirebaseIAPCampaign campaignValue = null;

        // An exception here, such as malformed header JSON, stops parsing at that point; whatever
        // was collected so far is still saved and published after the catch.
        try {
            String headerJson = firebaseConfig.getString("eveningHeader");
            FirebaseRemoteHeaderItem eveningHeader = MainApplication.getGson().fromJson(headerJson, FirebaseRemoteHeaderItem.class)
                    .setHeaderType("eveningHeader");
            headerJson = firebaseConfig.getString("morningHeader");
            FirebaseRemoteHeaderItem morningHeader = MainApplication.getGson().fromJson(headerJson, FirebaseRemoteHeaderItem.class)
                    .setHeaderType("morningHeader");
            headerJson = firebaseConfig.getString("noonHeader");

            FirebaseRemoteHeaderItem noonHeader = MainApplication.getGson().fromJson(headerJson, FirebaseRemoteHeaderItem.class)
                    .setHeaderType("noonHeader");
            headerJson = firebaseConfig.getString("nightHeader");

            FirebaseRemoteHeaderItem nightHeader = MainApplication.getGson().fromJson(headerJson, FirebaseRemoteHeaderItem.class)
                    .setHeaderType("nightHeader");

            apiSettings.setFirebaseConfig(morningHeader, noonHeader, eveningHeader, nightHeader, authSharedPrefs);

            // Keys are matched with substring tests in order, so each key is handled by the first
            // branch it matches; a key named promotedbranded_1 would become a promoted item, not a
            // branded one.
            for (String key : firebaseConfig.getAll().keySet()) {
                if (key.contains("promoted")) {
                    String item = firebaseConfig.getString(key);
                    FirebaseRemotePromotedItem promotedItem = MainApplication.getGson().fromJson(item, FirebaseRemotePromotedItem.class);
                    apiSettings.addPromotedItem(promotedItem, authSharedPrefs);
                } else if (key.contains("subscriptionCampaign")) {
                    String campaign = firebaseConfig.getString(key);
                    FirebaseIAPCampaign campaignObj = MainApplication.getGson().fromJson(campaign, FirebaseIAPCampaign.class);
                    campaignObj.setCampaign(true);
                    // Only active campaigns are kept; if several are active, the last one met in
                    // key order wins.
                    if(campaignObj.isActive()) {
                        campaignValue = campaignObj;
                    }
                } else if (key.contains("products")) {
                    // The plain product list is only used while no active campaign has been found
                    if (campaignValue == null || !campaignValue.isActive()) {
                        // For example, if a products key comes before an active
                        // subscriptionCampaign, the plain list is built first and then replaced;
                        // in the reverse order the products key is skipped.
                        String products = firebaseConfig.getString(key);
                        String[] skuList = MainApplication.getGson().fromJson(products, String[].class);
                        campaignValue = new FirebaseIAPCampaign();
                        campaignValue.setProducts(Arrays.asList(skuList));
                        campaignValue.setCampaign(false);
                    }
                } else if(key.contains("rewardedVideoInterval")) {
                    apiSettings.setRewardedVideoInterval(firebaseConfig.getString("rewardedVideoInterval"));
                } else if(key.contains("assistantRewarded")) {
                    apiSettings.setAssistantRewarded(firebaseConfig.getString("assistantRewarded"));
                } else if (key.contains("branded")) {
                    String item = firebaseConfig.getString(key);
                    FirebaseRemoteBrandedItem brandedItem = MainApplication.getGson().fromJson(item, FirebaseRemoteBrandedItem.class);
                    apiSettings.addBrandedItem(brandedItem, authSharedPrefs);
                }
            }
            String headerString = "evening: "+eveningHeader.toString()+"\nmorning: " + morningHeader.toString() +"\nnoon:" + noonHeader.toString()+"\nnight: "+nightHeader.toString();

        } catch (Exception e ) {
            e.printStackTrace();
        }

        // campaignValue is still null when no active campaign and no products key were found, and
        // that null is then stored and published.
        authSharedPrefs.setFirebaseRemoteConfigData(apiSettings, campaignValue);
        systemSettings.setValue(apiSettings);
        firebaseIAPCampaignList.setValue(campaignValue);

    }

    /**
     * Requests calendar days from 15 days before today to 30 days after. It uses the pregnancy
     * calendar when the current user is pregnant, and the period calendar otherwise or when no
     * prefs are injected.
     */
    public void fetchIntervalDays() {
        String startDate = Day.todayMinusString(15);
        String endDate = Day.todayPlusString(30);
        String calendar = "period";
        if (authSharedPrefs != null) {
            if (authSharedPrefs.getCurrentUser().isPregnant()) {
                calendar = "pregnancy";
            }
        }

        newDataSource.fetchCalendarDays(calendar,startDate,endDate).enqueue(new Callback<ResponseModel<ArrayList<Day>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<Day>>> call, Response<ResponseModel<ArrayList<Day>>> response) {
                ResponseModel<ArrayList<Day>> model = response.body();
                // A missing body or missing data publishes nothing, so observers keep the previous
                // list; network failures are ignored the same way.
                if (model != null && model.getData() != null) {

                    intervalDays.setValue(model.getData());
                    // getToday reads the list that was just set, so it must run after setValue;
                    // the matching day is shared statically through CalendarConfig.today.
                    Day today = getToday();
                    if (today != null) {
                        CalendarConfig.today = today;

                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<Day>>> call, Throwable t) {

            }
        });

    }

    /**
     * Every call enqueues a new request but returns the same LiveData, so repeated calls feed one
     * observer stream. An empty gift list is not published, so observers keep their earlier value.
     */
    public LiveData<ResponseModel<ArrayList<Gift>>> getGift(){

        if(gift == null) {
            gift = new MutableLiveData<>();
        }

        newDataSource.getGift().enqueue(new Callback<ResponseModel<ArrayList<Gift>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<Gift>>> call, Response<ResponseModel<ArrayList<Gift>>> response) {

                if (response.isSuccessful()){
                    if (!response.body().getData().isEmpty()){
                        gift.setValue(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<Gift>>> call, Throwable t) {
                Log.e("GiftFailure", "failure");
            }
        });

        return gift;

    }

    public LiveData<List<Day>> getIntervalDays() {
        if (intervalDays == null) {
            intervalDays = new MutableLiveData<>();
        }

        return intervalDays;
    }

    /**
     * Sends the current user, converted with asHashMap, to the server, and publishes the returned
     * model only when its data is non-null.
     */
    public LiveData<ResponseModel<User>> getPostUser(){
        if(postUser == null) {
            postUser = new MutableLiveData<>();
        }

        newDataSource.postUser(authSharedPrefs.getCurrentUser().asHashMap()).enqueue(new Callback<ResponseModel<User>>() {
            @Override
            public void onResponse(Call<ResponseModel<User>> call, Response<ResponseModel<User>> response) {
                if (response.isSuccessful()){
                    if (response.body().getData() != null){
                        postUser.setValue(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<User>> call, Throwable t) {

            }
        });

        return postUser;
    }

    public LiveData<ResponseModel<ArrayList<ServerQuestion>>> getQuestions() {
        if (questions == null) {
            questions = new MutableLiveData<>();
        }

        newDataSource.getQuestions().enqueue(new Callback<ResponseModel<ArrayList<ServerQuestion>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<ServerQuestion>>> call, Response<ResponseModel<ArrayList<ServerQuestion>>> response) {

                // A successful response is published whatever its data holds; failures publish
                // nothing.
                if (response.isSuccessful()) {
                    questions.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<ServerQuestion>>> call, Throwable t) {

            }
        });


        return questions;
    }

    /**
     * Exposes the campaign that parseRemoteValues publishes; it starts no fetch itself, so values
     * arrive only after getSystemSettings has run.
     */
    public LiveData<FirebaseIAPCampaign> getSkuDetails(Activity activity) {
        if (firebaseIAPCampaignList == null) {
            firebaseIAPCampaignList = new MutableLiveData<>();
        }

        return firebaseIAPCampaignList;
    }

    /**
     * Both LiveData fields are created before the fetch starts because parseRemoteValues writes to
     * both. An exception thrown while starting the fetch is printed, and the LiveData is still
     * returned.
     */
    public LiveData<APISettings> getSystemSettings(Activity activity) {
        if (systemSettings == null) {
            systemSettings = new MutableLiveData<>();

        }

        if (firebaseIAPCampaignList == null) {
            firebaseIAPCampaignList = new MutableLiveData<>();
        }

        try {
            fetchFirebaseRemoteConfig(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return systemSettings;
    }

    /**
     * Compares the date in CalendarDates.currentDate with each loaded day by LocalDate and returns
     * the first equal one, or null when today lies outside the loaded range; intervalDays must
     * already hold a list.
     */
    public Day getToday() {
        Day todayDay = new Day(CalendarDates.currentDate);

        for (Day day : intervalDays.getValue()) {
            if (todayDay.getLocalDate().compareTo(day.getLocalDate()) == 0) {
                return day;
            }
        }

        return null;
    }

    public LiveData<BaseModel> setAnswers(String question_id, String answer) {
        if (questionAnswer == null) {
            questionAnswer = new MutableLiveData<>();
        }
        // The body is published even for error status codes, where Retrofit gives a null body, so
        // observers can receive null; network failures publish nothing.
        newDataSource.setAnswers(question_id, answer).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                questionAnswer.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {

            }
        });

        return questionAnswer;

    }

    /**
     * Must be called before getSystemSettings and getPostUser, which use the prefs without a null
     * check.
     */
    public void setAuthSharedPref(AuthSharedPrefs authSharedPref) {
        this.authSharedPrefs = authSharedPref;
    }

    public void setDataSource(TalmeRiaDataSource dataSource) {
        this.dataSource = dataSource;
    }

}
