/*
 * Checks the installed app version against the minimum and latest Android versions reported by a
 * version endpoint, then asks a listener to show the matching dialog. versionControlProcess stores
 * the version and queues a GET request with this object as both success and error listener;
 * onResponse compares the reported numbers and schedules at most one dialog. Failures while
 * building, sending or parsing go to the AnalyticsHelper, which must be set with
 * setmAnalyticsHelper beforehand or getmAnalyticsHelper throws NullPointerException.
 */
package com.talmeria.helpers;

import com.talmeria.Api.ApiConnectionInfos;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talmeria.Errors.GaAnalyticExceptionParser;
import com.talmeria.Interfaces.IVersionControlListener;
import com.talmeria.Interfaces.MutualMethods;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionControlHelper implements Response.Listener<String>, Response.ErrorListener {

    private MutualMethods mutualMethods;
    private AnalyticsHelper mAnalyticsHelper;
    /**
     * Version from the latest versionControlProcess call; onResponse compares against this field,
     * so a response is judged against whatever value was stored most recently.
     */
    private int appVersion;
    private IVersionControlListener iVersionControlListener;
    /**
     * Static, so one Volley queue is shared by every instance; it is built from the application
     * context rather than from an activity.
     */
    private static RequestQueue requestQueue;

    private static VersionControlHelper versionControlHelper = null;

    /**
     * Only the first call creates the instance, so later MutualMethods arguments are ignored. An
     * instance made here has no IVersionControlListener; only the two-argument constructor sets
     * one. Without a listener no version dialog is shown.
     */
    public static VersionControlHelper getInstance(MutualMethods mutualMethods){

        if (versionControlHelper == null){
            versionControlHelper = new VersionControlHelper(mutualMethods);
        }

        return versionControlHelper;
    }

    public VersionControlHelper(MutualMethods mutualMethods) {
        this.mutualMethods = mutualMethods;
    }

    public VersionControlHelper(MutualMethods mutualMethods, IVersionControlListener iVersionControlListener){
        this.mutualMethods = mutualMethods;
        this.iVersionControlListener = iVersionControlListener;
    }

    /**
     * Any exception while building or queueing the request is reported, not thrown, so the caller
     * sees no failure here; the outcome arrives later through onResponse or onErrorResponse.
     */
    public void versionControlProcess(int appVersion){
        try{

            this.appVersion = appVersion;
            StringRequest jsObjRequest = new StringRequest(
                    Request.Method.GET,
                    ApiConnectionInfos.url("https://api.app-backend.example/v1/version"),
                    this,
                    this);

            // The request queue is created on the first check and reused afterwards.
            if (requestQueue == null){
                requestQueue = Volley.newRequestQueue(mutualMethods.getContext().getApplicationContext());
            }
            RequestQueue queue = requestQueue;
            // Caching is turned off so each check fetches current values from the server instead
            // of a stored response.
            jsObjRequest.setShouldCache(false);
            queue.add(jsObjRequest);

        }catch (Exception e){
            getmAnalyticsHelper().sendCaughtReport(new StringBuilder()
                           .append("ApiVersionControlError")
                           .append(new GaAnalyticExceptionParser().getDescription("", e))
                           .toString(), false);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        getmAnalyticsHelper().sendCaughtReport(new StringBuilder()
                                    .append("ApiVersionControlError")
                                    .append(new GaAnalyticExceptionParser().getDescription("", error)).toString(), false);
    }

    @Override
    public void onResponse(String response) {
        try{

            JSONObject userData = new JSONObject(response);

            // Both fields are read as strings and parsed to int; a missing key or a malformed body
            // raises JSONException, which is reported to analytics.
            int minAppVersion   = Integer.parseInt(userData.getString("minAndroidversion"));
            int lastAppVersion  = Integer.parseInt(userData.getString("lastAndroidversion"));

            // The minimum check comes first, so a version below both limits shows only the minimum
            // dialog, and an equal version shows nothing. For appVersion 40: min 42 gives the
            // minimum dialog, min 30 with last 45 gives the latest dialog, and min 30 with last 40
            // gives none.
            if (minAppVersion > appVersion){
                showMinVersionDialog();
            }else if (lastAppVersion > appVersion){
                showLastVersionDialog();
            }

        }catch (JSONException e){
            getmAnalyticsHelper().sendCaughtReport(new StringBuilder()
                    .append("ApiVersionControlError")
                    .append(new GaAnalyticExceptionParser().getDescription("", e)).toString(), false);
        }
    }

    public AnalyticsHelper getmAnalyticsHelper() {
        if (mAnalyticsHelper == null){
            throw new NullPointerException("AnalyticsHelper is null");
        }

        return mAnalyticsHelper;
    }

    public VersionControlHelper setmAnalyticsHelper(AnalyticsHelper mAnalyticsHelper) {
        this.mAnalyticsHelper = mAnalyticsHelper;
        return this;
    }

    public void showLastVersionDialog(){

        // The listener is called after a 500 ms delay on the Timer's own background thread, not
        // the main thread; cancelling the timer inside the task lets that thread end after its
        // single run.
        final Timer myTimer = new Timer();
        TimerTask mission = new TimerTask() {
            @Override
            public void run() {
                myTimer.cancel();
                if (iVersionControlListener != null){
                    iVersionControlListener.showLastVersionDialogWindow();
                }
            }
        };
        myTimer.schedule(mission, 500);
    }

    public void showMinVersionDialog(){

        // Same delayed one-shot pattern as showLastVersionDialog, but it calls
        // showMinVersionDialogWindow.
        final Timer myTimer = new Timer();
        TimerTask mission = new TimerTask() {
            @Override
            public void run() {
                myTimer.cancel();
                if (iVersionControlListener != null){
                    iVersionControlListener.showMinVersionDialogWindow();
                }
            }
        };
        myTimer.schedule(mission, 500);
    }
}
