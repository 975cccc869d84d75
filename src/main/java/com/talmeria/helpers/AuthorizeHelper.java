/*
 * Registers users and logs them in against a remote API, either by e-mail or with a Facebook or
 * Google token. Each process method sets error_type and connect_statement, then queues a
 * form-encoded POST on one shared Volley queue, with this object as both listeners. onResponse
 * checks the status field. On success it stores connect_statement and hands the data object to
 * connectProcess, which saves the token and either advances the intro page or starts
 * UserInfo.processUserInfo. On error the server's message goes to showErrorDialogWindow. Call
 * setmAnalyticsHelper before any request, because the exception and network-error paths report
 * through getmAnalyticsHelper, which throws when it is unset.
 */
package com.talmeria.helpers;

import com.talmeria.Api.ApiConnectionInfos;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talmeria.Api.UserInfo;
import com.talmeria.Errors.GaAnalyticExceptionParser;
import com.talmeria.Interfaces.IAuthorizeErrorListener;
import com.talmeria.Interfaces.MutualMethods;
import com.talmeria.NewIntroActivity;
import com.talmeria.R;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthorizeHelper implements Response.Listener<String>,Response.ErrorListener {
    private static final String URL_REGISTER_USER = "https://api.periodtracker.example/v1/register";
    private static final String URL_LOGIN_USER = "https://api.periodtracker.example/v1/login";
    /**
     * Timeout for each attempt of a request. With the DefaultRetryPolicy used below (one retry,
     * multiplier 1.0), Volley waits 10000 ms and then 20000 ms on the retry, since each retry adds
     * the timeout times the multiplier.
     */
    private int request_timeout_ms=10000;
    private AnalyticsHelper mAnalyticsHelper;
    private MutualMethods mutualMethods;
    private IAuthorizeErrorListener iAuthorizeErrorListener;

    private static AuthorizeHelper authorizeHelper;
    /**
     * Created once from the application context and shared by every instance, so requests from all
     * helpers go through one queue.
     */
    private static RequestQueue sRequestQueue;
    /**
     * Static, and assigned by the two-argument constructor (the one-argument one only fills it
     * when unset), so every instance uses the UserInfo of the most recent such construction.
     */
    private static UserInfo mUserInfo;

    /**
     * Connect type written to preferences on success: the process methods set 1 for the Facebook
     * path, 2 for Google and 3 for e-mail. It is per-instance, so a second request started before
     * the first one answers overwrites the value that the first response will store.
     */
    private int connect_statement;
    private Map<String,String> params;
    /**
     * Set just before showErrorDialogWindow and read when its delayed task runs 500 ms later.
     */
    private String error_message;
    /**
     * Prefix set by each process method and prepended to caught-exception reports. It stays empty
     * until the first request.
     */
    private String error_type="";

    /**
     * Leaves iAuthorizeErrorListener unset, so errors only dismiss the progress dialog. Use the
     * two-argument constructor wherever an error should be shown.
     */
    public AuthorizeHelper(MutualMethods mutualMethods) {
        this.mutualMethods = mutualMethods;
        if (mUserInfo == null) mUserInfo = new UserInfo(this.mutualMethods.getContext(), this.mutualMethods, null);
    }
    public AuthorizeHelper(MutualMethods mutualMethods, IAuthorizeErrorListener iAuthorizeErrorListener) {
        this.mutualMethods = mutualMethods;
        this.iAuthorizeErrorListener=iAuthorizeErrorListener;
        mUserInfo=new UserInfo(this.mutualMethods.getContext(),this.mutualMethods,this.iAuthorizeErrorListener);
    }

    /**
     * Builds its instance with the one-argument constructor, so that instance has no error
     * listener. The mutualMethods passed on later calls is ignored.
     */
    public static AuthorizeHelper getInstance(MutualMethods mutualMethods) {
        if (authorizeHelper == null) {
            authorizeHelper = new AuthorizeHelper(mutualMethods);
        }
        return authorizeHelper;
    }
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sRequestQueue;
    }
    /**
     * Clears all stored preferences first, then shows the registering dialog that connectProcess
     * or showErrorDialogWindow later dismisses.
     */
    public void registerViaMailProcess(final String name,final String email,final int birthday, final String register_secret_key){
        error_type= AnalyticsEventsValues.API_REGISTER_ERROR;

        mutualMethods.sharedPrefences().clearPreferences();
        connect_statement=3;
        mutualMethods.getProgressDialogHelper().setUpPd(mutualMethods.getSystemResources().getString(R.string.registering_you)).showPd();
        StringRequest registerRequest = new StringRequest(Request.Method.POST, ApiConnectionInfos.url(URL_REGISTER_USER), this, this) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                //Params List
                try{
                    // Volley calls getParams when it builds the request body, so these values are
                    // read at that point, not when registerViaMailProcess ran. The map is also
                    // kept in the params field.
                    params = new HashMap<>();
                    params.put("usermailaddress", email);
                    params.put("loginsecretkey", register_secret_key);
                    params.put("isandroid","1");
                    params.put("loginprovider","email");
                    params.put("language", mutualMethods.sharedPrefences().getAppLanguage());
                    // The profile is sent as one JSON string field inside the form body, shaped as
                    // profileSettingsHolder holding birthday and userName.
                    JSONObject userProfileSettingsObj= new JSONObject();
                    JSONObject profileSettingsHolder= new JSONObject();
                    profileSettingsHolder.put("birthday", birthday);
                    profileSettingsHolder.put("userName", name);
                    userProfileSettingsObj.put("profileSettingsHolder", profileSettingsHolder);
                    params.put("userprofilesettings", userProfileSettingsObj.toString());
                }catch (JSONException e){
                    e.printStackTrace();
                }

                return params;
            }};
        RequestQueue queue = getRequestQueue(mutualMethods.getContext());
        // Responses are not stored in Volley's cache.
        registerRequest.setShouldCache(false);
        registerRequest.setRetryPolicy(new DefaultRetryPolicy(request_timeout_ms, 1, 1.0f));
        queue.add(registerRequest);
    }
    /**
     * Unlike the e-mail path, this neither clears preferences nor shows a progress dialog.
     */
    public void registerViaSocialProcess(final String name, final String email, final String access_token) {
        error_type= AnalyticsEventsValues.API_REGISTER_ERROR;
        String register_provider = null;

        // The provider follows the connect statement already stored in preferences, so that value
        // must be 1 or 2 before this call. For any other value, social_provider is null and
        // connect_statement keeps its previous value.
        switch (mutualMethods.sharedPrefences().getUserConnectStatement()) {
            case 1:
                connect_statement = 1;
                register_provider = "facebook";
                break;
            case 2:
                connect_statement = 2;
                register_provider = "google";
                break;
        }
        final String social_provider=register_provider;
        StringRequest registerRequest = new StringRequest(Request.Method.POST, ApiConnectionInfos.url(URL_REGISTER_USER), this, this) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                //Params List
                try{
                    params = new HashMap<>();
                    params.put("usermailaddress", email);
                    params.put("accessToken", access_token);
                    params.put("isandroid","1");
                    params.put("loginprovider",social_provider);
                    params.put("language", mutualMethods.sharedPrefences().getAppLanguage());
                    JSONObject userProfileSettingsObj= new JSONObject();
                    JSONObject profileSettingsHolder= new JSONObject();
                    profileSettingsHolder.put("birthday", -100000);
                    profileSettingsHolder.put("userName", name);
                    userProfileSettingsObj.put("profileSettingsHolder", profileSettingsHolder);
                    params.put("userprofilesettings", userProfileSettingsObj.toString());
                }catch (JSONException e){
                    e.printStackTrace();
                }
                return params;
            }
        };
        RequestQueue queue = getRequestQueue(mutualMethods.getContext());
        registerRequest.setShouldCache(false);
        registerRequest.setRetryPolicy(new DefaultRetryPolicy(request_timeout_ms, 1, 1.0f));
        queue.add(registerRequest);
    }

    public void loginViaMailProcess(final String email,final String login_secret_key){
        error_type= AnalyticsEventsValues.API_LOGIN_ERROR;
        // Preferences are cleared when neither a Facebook nor a Google token is stored, when a
        // user access token is already present, or when no Azure user id is stored. Example: with
        // only a stored Google token, no access token and a stored Azure id, nothing is cleared.
        if((mutualMethods.sharedPrefences().getFacebookToken().equals("")&&mutualMethods.sharedPrefences().getGoogleTokenId().equals(""))
                ||!mutualMethods.sharedPrefences().getUserAccessToken().equals("")||(mutualMethods.sharedPrefences().getAzureUserId()).equals("")){
            mutualMethods.sharedPrefences().clearPreferences();
        }
        connect_statement=3;
        mutualMethods.getProgressDialogHelper().setUpPd(mutualMethods.getSystemResources().getString(R.string.logs_you_in)).showPd();
        StringRequest loginRequest = new StringRequest(Request.Method.POST, ApiConnectionInfos.url(URL_LOGIN_USER), this, this) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                //Params List
                params = new HashMap<>();
                params.put("usermailaddress", email);
                params.put("loginsecretkey", login_secret_key);
                params.put("loginprovider","email");
                params.put("isandroid","1");
                params.put("language", mutualMethods.sharedPrefences().getAppLanguage());
                return params;
            }};
        RequestQueue queue = getRequestQueue(mutualMethods.getContext());
        loginRequest.setShouldCache(false);
        loginRequest.setRetryPolicy(new DefaultRetryPolicy(request_timeout_ms, 1, 1.0f));
        queue.add(loginRequest);
    }
    public void loginViaSocialProcess(final String access_token){
        error_type= AnalyticsEventsValues.API_LOGIN_ERROR;
        String login_provider = null;

        switch (mutualMethods.sharedPrefences().getUserConnectStatement()) {
            case 1:
                connect_statement = 1;
                login_provider = "facebook";
                break;
            case 2:
                connect_statement = 2;
                login_provider = "google";
                break;
        }
        final String social_provider=login_provider;
        StringRequest loginRequest = new StringRequest(Request.Method.POST, ApiConnectionInfos.url(URL_LOGIN_USER), this, this) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                //Params List
                params = new HashMap<>();
                // The mail address comes from preferences rather than from the caller, so it must
                // be stored before a social login.
                params.put("usermailaddress",mutualMethods.sharedPrefences().getActiveMailAddress());
                params.put("accessToken", access_token);
                params.put("loginprovider",social_provider);
                params.put("isandroid","1");
                params.put("language", mutualMethods.sharedPrefences().getAppLanguage());
                return params;
            }
        };
        RequestQueue queue = getRequestQueue(mutualMethods.getContext());
        loginRequest.setShouldCache(false);
        loginRequest.setRetryPolicy(new DefaultRetryPolicy(request_timeout_ms, 1, 1.0f));
        queue.add(loginRequest);
    }

    /**
     * infoStep 1 takes the intro path: the dialog is dismissed and, if a token is present, the
     * intro activity moves to its next page. Any other infoStep with a token loads the user
     * through UserInfo using NewIntroActivity.loginStatement, and with no token nothing happens. A
     * missing infoStep, or a token of the wrong type, throws JSONException, which is reported and
     * shown as the generic error.
     */
    private void connectProcess(JSONObject userData){
        try{
            if(userData.getInt("infoStep")==1) {
                mutualMethods.getProgressDialogHelper().dismissPd();
                if(userData.has("token")) {
                    mutualMethods.sharedPrefences().setUserAccessToken(userData.getString("token"));
                    // The page swipe happens only when the context of mutualMethods is a
                    // NewIntroActivity; anywhere else only the token is saved.
                    if(mutualMethods.getContext() instanceof NewIntroActivity){
                        NewIntroActivity newIntroActivity = (NewIntroActivity)mutualMethods.getContext();
                        newIntroActivity.swipeInfoStepPage();
                    }
                }else{
                    error_message= mutualMethods.getSystemResources().getString(R.string.unexpected_error_message);
                    showErrorDialogWindow();
                }
            }else if(userData.has("token")){
                mutualMethods.sharedPrefences().setUserAccessToken(userData.getString("token"));
                mUserInfo.processUserInfo(NewIntroActivity.loginStatement);
            }
        }catch (JSONException e){
            error_message= mutualMethods.getSystemResources().getString(R.string.unexpected_error_message);
            getmAnalyticsHelper().sendCaughtReport(error_type+new GaAnalyticExceptionParser().getDescription("",e),true);
            showErrorDialogWindow();
        }
    }
    /**
     * Cases 1, 2 and 3 behave the same: a non-empty access token starts processUserInfo with the
     * given statement. An empty token or any other connect statement does nothing.
     */
    public void startLoginProcess(String loginStatement){
        switch (mutualMethods.sharedPrefences().getUserConnectStatement()) {

            case 1:
                if(!"".equals(mutualMethods.sharedPrefences().getUserAccessToken())) {
                    mUserInfo.processUserInfo(loginStatement);
                }
                break;
            case 2:
                if(!"".equals(mutualMethods.sharedPrefences().getUserAccessToken())) {
                    mUserInfo.processUserInfo(loginStatement);
                }
                break;
            case 3:
                if(!"".equals(mutualMethods.sharedPrefences().getUserAccessToken())) {
                    mUserInfo.processUserInfo(loginStatement);
                }
                break;
        }
    }
    @Override
    public void onResponse(String response) {
        JSONObject userData;
        try {
            userData=new JSONObject(response);
            String connectionStatus = userData.getString("status");
            // The connect statement is saved before connectProcess, so the stored login type is
            // set even if the data object later fails to parse. A missing data object throws into
            // the catch below, and a status other than success or error is ignored.
            if(connectionStatus.equals("success")){
                mutualMethods.sharedPrefences().setUserConnectStatement(connect_statement);
                connectProcess(userData.getJSONObject("data"));
            }else if(connectionStatus.equals("error")){
                if(mutualMethods.getContext() instanceof NewIntroActivity){
                    NewIntroActivity newIntroActivity = (NewIntroActivity)mutualMethods.getContext();
                    newIntroActivity.setRegisterButtonStatus(true);
                }
                // The dialog shows the server's own text from error.message. A missing error
                // object falls to the catch below, which uses the generic text.
                error_message= userData.getJSONObject("error").getString("message");
                showErrorDialogWindow();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            error_message= mutualMethods.getSystemResources().getString(R.string.unexpected_error_message);
            // Unlike the other reports, this one is sent without the error_type prefix.
            getmAnalyticsHelper().sendCaughtReport(e.getLocalizedMessage(),true);
           showErrorDialogWindow();
        }
    }
    /**
     * Volley calls this for network failures, for timeouts after the one retry, and for error HTTP
     * status codes.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        error_message= mutualMethods.getSystemResources().getString(R.string.unexpected_error_message);
        getmAnalyticsHelper().sendCaughtReport(error_type+new GaAnalyticExceptionParser().getDescription("",error),true);
       showErrorDialogWindow();

    }

    public AnalyticsHelper getmAnalyticsHelper() {
        if(mAnalyticsHelper == null) throw new NullPointerException("AnalyticsHelper is null");
        return mAnalyticsHelper;
    }

    public AuthorizeHelper setmAnalyticsHelper(AnalyticsHelper mAnalyticsHelper) {
        this.mAnalyticsHelper = mAnalyticsHelper;
        return this;
    }

    /**
     * The task runs 500 ms later on the Timer's own background thread, not the UI thread, and then
     * cancels the Timer so its thread ends. The listener receives error_message as it stands when
     * the task runs.
     */
    public void showErrorDialogWindow() {
        final Timer myTimer = new Timer();
        TimerTask mission = new TimerTask() {
            @Override
            public void run() {
                mutualMethods.getProgressDialogHelper().dismissPd();
                if (iAuthorizeErrorListener != null) iAuthorizeErrorListener.showErrorDialogWindow(error_message);
                myTimer.cancel();
            }
        };
        myTimer.schedule(mission,500);
    }
    private void resetUserInformation(){
        mutualMethods.myDatabaseQuery().clearTalmeriaPeriodTable();
        mutualMethods.sharedPrefences().setConnectDone(true);
    }
}
