/*
 * Finishes a login with the user record fetched by UserInfo, choosing a path from the login
 * statement. For "already_have_account" when the token test passes, it copies the server's
 * periods, day settings and profile into the local database and preferences, then opens the main
 * activity without any request. In every other case it builds a UserInformations holding the
 * stored mail address, adds local data for "new_account" and for the other "already_have_account"
 * branch, and PUTs it with the access token to the user endpoint. A "success" status opens the
 * main activity; anything else shows the delayed error dialog. All instances share one static
 * Volley queue.
 */
package com.talmeria.Api;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.talmeria.Azure.RecordProcess;
import com.talmeria.Azure.UserInformations;
import com.talmeria.BuildConfig;
import com.talmeria.Interfaces.IAuthorizeErrorListener;
import com.talmeria.Interfaces.MutualMethods;
import com.talmeria.NewCalendar.TalmeriaDaySettingsList;
import com.talmeria.R;
import com.talmeria.database.CycleDateList;
import com.talmeria.helpers.AnalyticsHelper;
import com.talmeria.helpers.TalmeriaIntents;
import com.talmeria.helpers.UserInformationsHelper;
import com.talmeria.holders.DailySettingsHolder;
import com.talmeria.holders.TalmeriaDaySettingsHolder;
import com.talmeria.holders.PeriodListHolder;
import com.talmeria.holders.ProfileSettingsHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import static com.talmeria.Api.ApiRequestParameters.REQUEST_APP_VERSION;
import static com.talmeria.Api.ApiRequestParameters.REQUEST_DB_VERSION;
import static com.talmeria.Api.ApiRequestParameters.REQUEST_LANG;
import static com.talmeria.Api.ApiRequestParameters.USER_DAILY_SETTINGS_OBJECT;
import static com.talmeria.Api.ApiRequestParameters.USER_PERIODS_OBJECT;
import static com.talmeria.Api.ApiRequestParameters.USER_PROFILE_SETTINGS_OBJECT;
import static com.talmeria.Api.ApiResponseParameters.REGL_ALARMS_HOUR;
import static com.talmeria.Api.ApiResponseParameters.REGL_ALARMS_MINUTE;
import static com.talmeria.Api.ApiResponseParameters.REGL_ALARMS_STATUS;
import static com.talmeria.Api.ApiResponseParameters.REGL_QUESTION_REJECT_DATE;
import static com.talmeria.Api.ApiResponseParameters.USER_BIRTHDAY;

public class UserLogin implements Response.Listener<String>, Response.ErrorListener {
    private Context mContext;
    private String error_message;
    private MutualMethods mutualMethods;
    private IAuthorizeErrorListener iAuthorizeErrorListener;
    /**
     * respond is the server record handed in by processLogin; request is the record built here and
     * read by the PUT's getParams.
     */
    private UserInformations respond, request;
    private Gson gson;
    private RecordProcess recordProcess;
    /**
     * pullTalmeriaFromRemoteDatabase overwrites recordProcess and profileSettingsHolder each time
     * it parses a section.
     */
    private ProfileSettingsHolder profileSettingsHolder;
    private String loginStatement;
    private TalmeriaIntents mTalmeriaIntents;
    private AnalyticsHelper mAnalyticsHelper;
    private ArrayList<CycleDateList> pullCycleDateLists;
    private ArrayList<DailySettingsHolder> dailySettingsHolders;
    private boolean emptyStatement;
    /**
     * Created on first use and kept in this static field. Unlike UserInfo's queue, it is never
     * stopped here.
     */
    private static RequestQueue sRequestQueue;

    public UserLogin(Context context, MutualMethods mutualMethods, IAuthorizeErrorListener iAuthorizeErrorListener) {
        this.mContext = context;
        this.mutualMethods = mutualMethods;
        this.iAuthorizeErrorListener = iAuthorizeErrorListener;
    }

    /**
     * loginStatement must not be null, since equals is called on it. gson and mTalmeriaIntents are
     * set before any branch because pullTalmeriaFromRemoteDatabase uses both.
     */
    public void processLogin(String loginStatement, UserInformations respond) {
        mAnalyticsHelper = AnalyticsHelper.getInstance(mContext);
        mTalmeriaIntents = new TalmeriaIntents(mContext);
        this.loginStatement = loginStatement;
        this.respond = respond;
        gson = new Gson();

        if (loginStatement.equals("already_have_account")) {
            // Same test as in UserInfo.onResponse: true when both social tokens are empty or the
            // Azure user id is empty. The pull path runs synchronously, so the main activity opens
            // and the dialog closes right after the local copy.
            if (mutualMethods.sharedPrefences().getFacebookToken().equals("") && mutualMethods.sharedPrefences().getGoogleTokenId().equals("")
                    || mutualMethods.sharedPrefences().getAzureUserId().equals("")) {
                pullTalmeriaFromRemoteDatabase();
                mutualMethods.intentMainActivity();
                mutualMethods.getProgressDialogHelper().dismissPd();
            } else {
                request = new UserInformations();
                request.setmUserMailAddress(mutualMethods.sharedPrefences().getActiveMailAddress());
                // Clearing the Azure id makes the test above true on the next login, so that login
                // takes the pull path instead of sending local data again.
                mutualMethods.sharedPrefences().setAzureUserId("");
                pullFromLocalDatabase();
                // The PUT body carries the language, the three JSON sections and both versions.
                // The header carries the access token, read at send time.
                StringRequest updateInfoRequest = new StringRequest(Request.Method.PUT, ApiConnectionInfos.url(ApiConnectionInfos.RELEASE_USER_INFO_URL), this, this) {
                    // Volley calls getParams when it builds the form body, and the method reads
                    // the request field at that moment. A later processLogin on this instance
                    // before sending therefore changes what is sent.
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        Map<String, String> params = new HashMap<>();
                        params.put(REQUEST_LANG, mutualMethods.sharedPrefences().getAppLanguage());
                        params.put(USER_PROFILE_SETTINGS_OBJECT, request.getmUserProfileSettings());
                        params.put(USER_PERIODS_OBJECT, request.getmUserPeriods());
                        params.put(USER_DAILY_SETTINGS_OBJECT, request.getmDailySettings());
                        // The versions go out as decimal strings; a db version of 7 is sent as
                        // "7".
                        params.put(REQUEST_DB_VERSION, String.valueOf(request.getmDbVersion()));
                        params.put(REQUEST_APP_VERSION, String.valueOf(request.getmAppVersion()));
                        return params;
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> params = new HashMap<>();
                        params.put("x-access-token", mutualMethods.sharedPrefences().getUserAccessToken());
                        return params;
                    }
                };
                // Uses the shared queue, with caching off and the same 10 s timeout and single
                // retry as UserInfo's request.
                RequestQueue postRequest = getRequestQueue();
                updateInfoRequest.setShouldCache(false);
                updateInfoRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
                postRequest.add(updateInfoRequest);
            }
        } else {
            request = new UserInformations();
            request.setmUserMailAddress(mutualMethods.sharedPrefences().getActiveMailAddress());
            // Only "new_account" fills request from local data. Any other statement here sends
            // just the mail address, with the other fields as UserInformations leaves them.
            if (loginStatement.equals("new_account")) {
                pullFromLocalDatabase();
            }
            StringRequest updateInfoRequest = new StringRequest(Request.Method.PUT, ApiConnectionInfos.url(ApiConnectionInfos.RELEASE_USER_INFO_URL), this, this) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put(REQUEST_LANG, mutualMethods.sharedPrefences().getAppLanguage());
                    params.put(USER_PROFILE_SETTINGS_OBJECT, request.getmUserProfileSettings());
                    params.put(USER_PERIODS_OBJECT, request.getmUserPeriods());
                    params.put(USER_DAILY_SETTINGS_OBJECT, request.getmDailySettings());
                    params.put(REQUEST_DB_VERSION, String.valueOf(request.getmDbVersion()));
                    params.put(REQUEST_APP_VERSION, String.valueOf(request.getmAppVersion()));
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("x-access-token", mutualMethods.sharedPrefences().getUserAccessToken());
                    return params;
                }
            };
            RequestQueue postRequest = getRequestQueue();
            updateInfoRequest.setShouldCache(false);
            updateInfoRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
            postRequest.add(updateInfoRequest);
        }
    }

    @Override
    public void onResponse(String response) {
        JSONObject fullResponseObj;
        try {
            fullResponseObj = new JSONObject(response);
            // The dialog is dismissed before the status is checked. A reply that is not JSON is
            // logged and shows the error dialog.
            mutualMethods.getProgressDialogHelper().dismissPd();
            // A reply without a status key throws JSONException and takes the catch path. Only the
            // exact string "success" counts.
            String status = fullResponseObj.getString("status");
            if (status.equals("success")) {
                // On success only the main activity is opened, since the dialog was already
                // dismissed above.
                mutualMethods.intentMainActivity();
            } else {
                error_message = mutualMethods.getSystemResources().getString(R.string.unexpected_error_message);
                showErrorDialogWindow();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.i("fail", response);
            error_message = mutualMethods.getSystemResources().getString(R.string.unexpected_error_message);
            showErrorDialogWindow();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Volley routes failed connections, timeouts after the retry and non-2xx statuses here.
        error_message = mutualMethods.getSystemResources().getString(R.string.unexpected_error_message);
        Log.i("Error", error.toString());
        showErrorDialogWindow();
    }

    public void showErrorDialogWindow() {
        final Timer myTimer = new Timer();
        TimerTask mission = new TimerTask() {
            public void run() {
                // Cancelling first does not stop this run: Timer.cancel lets the running task
                // finish and prevents any further runs.
                myTimer.cancel();
                mutualMethods.getProgressDialogHelper().dismissPd();
                if (iAuthorizeErrorListener != null) iAuthorizeErrorListener.showErrorDialogWindow(error_message);
            }
        };
        myTimer.schedule(mission, 500);
    }

    private RequestQueue getRequestQueue() {
        if (sRequestQueue == null) {
            // The application context keeps the static queue from holding on to an activity.
            sRequestQueue = Volley.newRequestQueue(mutualMethods.getContext().getApplicationContext());
        }
        return sRequestQueue;
    }

    /**
     * Replaces local data with the server's. The period table is cleared first, so periods missing
     * on the server are also gone locally. Each of the three JSON sections is parsed into its own
     * RecordProcess and skipped when its string is empty.
     */
    private void pullTalmeriaFromRemoteDatabase() {
        mutualMethods.myDatabaseQuery().clearTalmeriaPeriodTable();
        if (!respond.getmUserPeriods().equals("")) {
            recordProcess = gson.fromJson(respond.getmUserPeriods(), RecordProcess.class);
            List<PeriodListHolder> periodListHoldersList = recordProcess.getPeriodList();
            for (PeriodListHolder periodListHolder : periodListHoldersList) {
                mutualMethods.myDatabaseQuery().insertPeriod(periodListHolder.getPeriod_id(),
                        periodListHolder.getPeriod_start(),
                        periodListHolder.getPeriod_end(),
                        periodListHolder.getElapsed());
            }
        }
        if (!respond.getmDailySettings().equals("")) {
            recordProcess = gson.fromJson(respond.getmDailySettings(), RecordProcess.class);
            TalmeriaDaySettingsList talmeriaDaySettingsListHolder = recordProcess.getDaySettingsList();
            // Every day setting is inserted field by field; this method does not clear that table
            // beforehand.
            for (TalmeriaDaySettingsHolder talmeriaDaySettingsHolder : talmeriaDaySettingsListHolder) {
                mutualMethods.myDatabaseQuery().insertTalmeriaDaySettings(talmeriaDaySettingsHolder.getId(),
                        talmeriaDaySettingsHolder.getDate(),
                        talmeriaDaySettingsHolder.getFlow(),
                        talmeriaDaySettingsHolder.getNote(),
                        talmeriaDaySettingsHolder.getSymptoms(),
                        talmeriaDaySettingsHolder.getSex(),
                        talmeriaDaySettingsHolder.getPain(),
                        talmeriaDaySettingsHolder.getMood());
            }
        }
        if (!respond.getmUserProfileSettings().equals("")) {
            // Gson maps the profile section through RecordProcess to reach its
            // profileSettingsHolder object.
            recordProcess = gson.fromJson(respond.getmUserProfileSettings(), RecordProcess.class);
            profileSettingsHolder = recordProcess.getProfileSettingsHolder();
            mutualMethods.sharedPrefences().setActiveUserName(profileSettingsHolder.getUserName());
            mutualMethods.sharedPrefences().setActiveUserSurname(profileSettingsHolder.getUserSurname());
            mutualMethods.sharedPrefences().setDefaultPeriodLength(profileSettingsHolder.getPeriodLength());
            mutualMethods.sharedPrefences().setDefaultCycleLength(profileSettingsHolder.getCycleLength());
            mutualMethods.sharedPrefences().setPregnancyDecision(profileSettingsHolder.getPregnancyDecision());
            mutualMethods.sharedPrefences().setUserLocalPass(profileSettingsHolder.getPassword());
            // contains is a substring test on the raw JSON text, so the key counts if it appears
            // anywhere in it. When it is absent, the stored value is kept.
            if (respond.getmUserProfileSettings().contains(USER_BIRTHDAY)) {
                mutualMethods.sharedPrefences().setUserBirthday(profileSettingsHolder.getUserBirthday());
            }
            // These three are copied unconditionally. Gson leaves a missing field at null or its
            // Java default, which then overwrites the stored value.
            mutualMethods.sharedPrefences().setIosDeviceId(profileSettingsHolder.getIosDeviceId());
            mutualMethods.sharedPrefences().setIosPushToken(profileSettingsHolder.getPushTokenIos());
            mutualMethods.sharedPrefences().setGcmRegToken(profileSettingsHolder.getPushTokenAndroid());
            if (respond.getmUserProfileSettings().contains(REGL_QUESTION_REJECT_DATE)) {
                mutualMethods.sharedPrefences().setReglQuestionRejectDate(profileSettingsHolder.getReglQuestionRejectDate());
            }
            if (respond.getmUserProfileSettings().contains(REGL_ALARMS_STATUS)) {
                // A non-zero alarm status means reminders are on.
                mutualMethods.sharedPrefences().setRemindersStatus(profileSettingsHolder.getIsReglAlarmsActive() != 0);
            }
            if (respond.getmUserProfileSettings().contains(REGL_ALARMS_HOUR)) {
                mutualMethods.sharedPrefences().setRemindersHour(profileSettingsHolder.getReglAlarm24Hour());
            }
            if (respond.getmUserProfileSettings().contains(REGL_ALARMS_MINUTE)) {
                mutualMethods.sharedPrefences().setRemindersMinute(profileSettingsHolder.getReglAlarmMinute());
            }
        }
        // The database version is stored even when all three sections were empty.
        mutualMethods.sharedPrefences().setRelationalDbVersion(respond.getmDbVersion());
        mTalmeriaIntents.intentBroadLoginIntent();
    }

    private void pullFromLocalDatabase() {
        // Builds the outgoing record from the helper's filled UserInformations. The setters chain,
        // and the app version comes from BuildConfig.TALMERIA_VERSION_CODE rather than from the
        // helper's record.
        UserInformations mUserInformations = UserInformationsHelper.getInstance().setmContext(mContext).getPepapppFilledUserInformations();
        request.setmUserPeriods(mUserInformations.getmUserPeriods())
                .setmDailySettings(mUserInformations.getmDailySettings())
                .setmUserProfileSettings(mUserInformations.getmUserProfileSettings())
                .setmDbVersion(mUserInformations.getmDbVersion()).setmAppVersion(BuildConfig.TALMERIA_VERSION_CODE);
    }
}
