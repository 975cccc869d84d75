/*
 * Sends the locally stored user profile, periods and daily settings to the users endpoint as one
 * form-encoded PUT, then re-registers for push notifications. setDown takes a Gson copy of the
 * filled user information and builds a Volley StringRequest whose params come from that copy and
 * whose header carries the stored access token. It enqueues the request on a single process-wide
 * queue. On either success or failure it calls the optional logout listener to open the login
 * screen. The delete-all preference is read once per call and decides both the extra form field
 * and whether the flag is cleared on success.
 */
package com.talmeria.Azure;

import com.talmeria.Api.ApiConnectionInfos;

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
import com.talmeria.Errors.GaAnalyticExceptionParser;
import com.talmeria.Interfaces.LogoutListener;
import com.talmeria.Interfaces.MutualMethods;
import com.talmeria.helpers.AnalyticsHelper;
import com.talmeria.helpers.UserInformationsHelper;

import java.util.HashMap;
import java.util.Map;

public class PushRecords {
    /**
     * userData is the helper's filled object; request is the Gson copy that getParams reads, so
     * later changes to userData do not reach the request.
     */
    private UserInformations userData, request;
    private Context mContext;
    private LogoutListener logoutListener;
    private GaAnalyticExceptionParser parser;
    private MutualMethods mutualMethods;
    private AnalyticsHelper mAnalyticsHelper;
    /**
     * Static, so every PushRecords instance enqueues on the same queue; created lazily by
     * getQueue.
     */
    private static RequestQueue sQueue;

    public PushRecords(Context mContext, MutualMethods mutualMethods) {
        this.mContext = mContext;
        this.mutualMethods = mutualMethods;
        init();
    }

    public PushRecords(Context mContext, MutualMethods mutualMethods, LogoutListener logoutListener) {
        this.mContext = mContext;
        this.mutualMethods = mutualMethods;
        this.logoutListener = logoutListener;
        init();

    }

    public void setDown() {
        userData = UserInformationsHelper.getInstance()
                .setmContext(mContext).getPepapppFilledUserInformations();
        Gson gson = new Gson();
        String userJsonObj = gson.toJson(userData);
        // Serializing to JSON and parsing back yields a separate UserInformations object with the
        // same serialized fields.
        request = gson.fromJson(userJsonObj, UserInformations.class);
        // Captured as final so the anonymous listener and getParams see the value read here, even
        // if the preference changes before Volley sends the request.
        final boolean deleteAll = mutualMethods.sharedPrefences().getDeleteAllData();


        StringRequest registerRequest = new StringRequest(Request.Method.PUT, ApiConnectionInfos.url("https://api.periodapp.example/v1/users"), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (deleteAll)
                    mutualMethods.sharedPrefences().setDeleteAllData(false);
                if (logoutListener != null)
                    logoutListener.intentLoginactivity();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // mAnalyticsHelper is set by init in both constructors, so it is non-null here.
                // The login screen is still opened after a failure, because the listener is called
                // on both paths.
                mAnalyticsHelper.sendCaughtReport("Push Records Error" + error.getMessage(), true);
                if (logoutListener != null)
                    logoutListener.intentLoginactivity();

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("language", mutualMethods.sharedPrefences().getAppLanguage());
                // These three getters return "" instead of null, so a missing value is sent as an
                // empty field.
                params.put("userprofilesettings", request.getmUserProfileSettings());
                params.put("userperiods", request.getmUserPeriods());
                params.put("userdailysettings", request.getmDailySettings());
                // dbversion and appversion default to 0 when never set, and are then sent as "0".
                params.put("dbversion", String.valueOf(request.getmDbVersion()));
                params.put("appversion", String.valueOf(request.getmAppVersion()));
                params.put("isandroid", "1");
                // infostep=1 is sent only while the delete-all flag is set; the flag is
                // cleared once the server answers with success.
                if (deleteAll) {
                    params.put("infostep", "1");
                }
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("x-access-token", mutualMethods.sharedPrefences().getUserAccessToken());
                return params;
            }
        };
        // All calls share one request queue.
        RequestQueue queue = getQueue(mutualMethods.getContext());
        registerRequest.setShouldCache(false);
        // Timeout of 10000 ms with one retry and a backoff multiplier of 1, so the retry's timeout
        // grows to 10000 + 10000 × 1 = 20000 ms.
        registerRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));
        queue.add(registerRequest);

        // Runs right after enqueueing, without waiting for the PUT to finish, so notification hub
        // registration starts while the request is still in flight.
        mutualMethods.sharedPrefences().setGcmRefreshStatus(true);
        mutualMethods.registerWithNotificationHubs();
    }

    private void init() {
        mAnalyticsHelper = AnalyticsHelper.getInstance(mContext);
        parser = new GaAnalyticExceptionParser();

    }

    /**
     * Synchronized so two threads cannot each create a queue. The application context is used so
     * the static queue does not keep a shorter-lived context alive.
     */
    private static synchronized RequestQueue getQueue(Context context) {
        if (sQueue == null)
            sQueue = Volley.newRequestQueue(context.getApplicationContext());
        return sQueue;
    }

}
