/*
 * Fetches the signed-in user's record with a GET that carries the stored access token. It copies
 * the record's mail address, and under a token test some profile values, into shared preferences,
 * then passes the record and the login statement to UserLogin.processLogin. processUserInfo must
 * run first, because it stores the statement that onResponse forwards. Each call builds its own
 * Volley queue, which stops once its one request is done. Network failures and replies that fail
 * JSON parsing both end in showErrorDialogWindow.
 */
package com.talmeria.Api;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.talmeria.Azure.UserInformations;
import com.talmeria.Interfaces.IAuthorizeErrorListener;
import com.talmeria.Interfaces.MutualMethods;
import com.talmeria.R;
import com.talmeria.helpers.AnalyticsHelper;
import com.talmeria.helpers.TalmeriaIntents;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import static com.talmeria.Api.ApiResponseParameters.IOS_DEVICE_ID;
import static com.talmeria.Api.ApiResponseParameters.IOS_PUSH_TOKEN;
import static com.talmeria.Api.ApiResponseParameters.PROFILE_SETTINGS_HOLDER;
import static com.talmeria.Api.ApiResponseParameters.REGL_ALARMS_HOUR;
import static com.talmeria.Api.ApiResponseParameters.REGL_ALARMS_MINUTE;
import static com.talmeria.Api.ApiResponseParameters.REGL_ALARMS_STATUS;
import static com.talmeria.Api.ApiResponseParameters.REGL_QUESTION_REJECT_DATE;
import static com.talmeria.Api.ApiResponseParameters.USER_BIRTHDAY;
import static com.talmeria.Api.ApiResponseParameters.USER_DATA;
import static com.talmeria.Api.ApiResponseParameters.USER_NAME;

public class UserInfo implements Response.Listener<String>, Response.ErrorListener {
    private Context mContext;
    /**
     * The response handlers write error_message just before showErrorDialogWindow reads it on the
     * timer thread. loginStatement carries the caller's statement from processUserInfo to
     * onResponse.
     */
    private String error_message, loginStatement;
    private MutualMethods mutualMethods;
    private IAuthorizeErrorListener iAuthorizeErrorListener;
    private UserInformations respond;
    private Gson gson;
    private TalmeriaIntents mTalmeriaIntents;
    private AnalyticsHelper mAnalyticsHelper;
    private UserLogin mUserLogin;

    public UserInfo(Context context, MutualMethods mutualMethods, IAuthorizeErrorListener iAuthorizeErrorListener) {
        this.mContext = context;
        this.mutualMethods = mutualMethods;
        this.iAuthorizeErrorListener = iAuthorizeErrorListener;
        // One UserLogin is made per UserInfo and shares its listener, so errors from either step
        // reach the same dialog.
        mUserLogin = new UserLogin(mContext, mutualMethods, iAuthorizeErrorListener);
    }

    public void processUserInfo(String loginStatement) {
        mAnalyticsHelper = AnalyticsHelper.getInstance(mContext);
        mTalmeriaIntents = new TalmeriaIntents(mContext);
        this.loginStatement = loginStatement;
        StringRequest updateInfoRequest = new StringRequest(Request.Method.GET, ApiConnectionInfos.url(ApiConnectionInfos.RELEASE_USER_INFO_URL), this, this) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // Volley asks for headers when the request is sent, so the token is read from
                // preferences at that point, not when processUserInfo runs.
                params.put("x-access-token", mutualMethods.sharedPrefences().getUserAccessToken());
                return params;
            }
        };
        // A fresh queue is made on every call. The listener below stops it once this request has
        // finished, so its dispatcher threads do not stay running.
        final RequestQueue postRequest = Volley.newRequestQueue(mutualMethods.getContext());
        postRequest.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
            @Override
            public void onRequestFinished(Request<Object> request) {
                postRequest.stop();
            }
        });
        updateInfoRequest.setShouldCache(false);
        // 10 s timeout, one retry, backoff multiplier 1. The retry's timeout grows to 10000 +
        // 10000 × 1 = 20000 ms, so an unresponsive server reaches onErrorResponse after about 30
        // s.
        updateInfoRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        postRequest.add(updateInfoRequest);
    }

    @Override
    public void onResponse(String response) {
        JSONObject fullResponseObj;
        try {
            fullResponseObj = new JSONObject(response);
            gson = new Gson();
            // getString on the "data" value yields its JSON text, which Gson reparses into a tree
            // and then maps onto UserInformations.
            JsonElement pullElement = (gson.fromJson(fullResponseObj.getString(USER_DATA), JsonElement.class));
            respond = gson.fromJson(pullElement, UserInformations.class);
            mutualMethods.sharedPrefences().setActiveMailAddress(respond.getmUserMailAddress());
            // The profile settings arrive as a JSON string inside the record and are parsed twice:
            // once as a whole, then its profileSettingsHolder entry. A missing entry throws
            // JSONException, so UserLogin is never reached.
            JSONObject userProfileJSON = new JSONObject(respond.getmUserProfileSettings());
            JSONObject profileSettingsHolder = new JSONObject(userProfileJSON.getString(PROFILE_SETTINGS_HOLDER));
            // && binds tighter than ||, so the block runs when both social tokens are empty or
            // when the Azure user id is empty. For example, a set Google token with a set Azure id
            // skips it. UserLogin.processLogin applies the same test.
            if (mutualMethods.sharedPrefences().getFacebookToken().equals("") && mutualMethods.sharedPrefences().getGoogleTokenId().equals("")
                    || mutualMethods.sharedPrefences().getAzureUserId().equals("")) {
                // The user name is required here, and getString throws if it is absent. The keys
                // below are optional and, when absent, leave the stored preference as it was.
                mutualMethods.sharedPrefences().setActiveUserName(profileSettingsHolder.getString(USER_NAME));
                if (profileSettingsHolder.has(USER_BIRTHDAY)) {
                    mutualMethods.sharedPrefences().setUserBirthday(profileSettingsHolder.getInt(USER_BIRTHDAY));
                }
                if (profileSettingsHolder.has(IOS_DEVICE_ID)) {
                    mutualMethods.sharedPrefences().setIosDeviceId(profileSettingsHolder.getString(IOS_DEVICE_ID));
                }
                if (profileSettingsHolder.has(IOS_PUSH_TOKEN)) {
                    mutualMethods.sharedPrefences().setIosPushToken(profileSettingsHolder.getString(IOS_PUSH_TOKEN));
                }
                if (profileSettingsHolder.has(REGL_QUESTION_REJECT_DATE)) {
                    mutualMethods.sharedPrefences().setReglQuestionRejectDate(profileSettingsHolder.getInt(REGL_QUESTION_REJECT_DATE));
                }
                if (profileSettingsHolder.has(REGL_ALARMS_STATUS)) {
                    // Stored as a boolean: 0 is off, any other int is on.
                    mutualMethods.sharedPrefences().setRemindersStatus(profileSettingsHolder.getInt(REGL_ALARMS_STATUS) != 0);
                }
                if (profileSettingsHolder.has(REGL_ALARMS_HOUR)) {
                    mutualMethods.sharedPrefences().setRemindersHour(profileSettingsHolder.getInt(REGL_ALARMS_HOUR));
                }
                if (profileSettingsHolder.has(REGL_ALARMS_MINUTE)) {
                    mutualMethods.sharedPrefences().setRemindersMinute(profileSettingsHolder.getInt(REGL_ALARMS_MINUTE));
                }
            }
            // Runs whether or not the profile block above did.
            mUserLogin.processLogin(loginStatement, respond);
        } catch (JSONException e) {
            error_message = mutualMethods.getSystemResources().getString(R.string.unexpected_error_message);
            showErrorDialogWindow();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error_message = mutualMethods.getSystemResources().getString(R.string.unexpected_error_message);
        showErrorDialogWindow();
    }

    public void showErrorDialogWindow() {
        // After 500 ms the task dismisses the progress dialog and passes the generic error text to
        // the listener. Timer runs it on its own background thread, and cancel inside run ends
        // that thread after this single run. The null check allows a caller to pass no listener.
        final Timer myTimer = new Timer();
        TimerTask mission = new TimerTask() {
            public void run() {
                mutualMethods.getProgressDialogHelper().dismissPd();
                if (iAuthorizeErrorListener != null) iAuthorizeErrorListener.showErrorDialogWindow(error_message);
                myTimer.cancel();
            }
        };
        myTimer.schedule(mission, 500);
    }
}
