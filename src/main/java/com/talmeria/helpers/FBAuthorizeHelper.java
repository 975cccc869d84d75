/*
 * Handles the outcome of a Facebook login. On success it shows a progress dialog and asks the
 * Graph API for the user's profile. When the profile arrives, it copies the profile into shared
 * preferences and then logs in or registers through IntroPageMethods with the current access
 * token. Which of the two it does depends on NewIntroActivity.loginStatement. A missing profile or
 * a JSON error dismisses the dialog and shows an error window after 2.5 seconds; that window comes
 * from the listener passed to the three-argument constructor. Cancel and error callbacks do
 * nothing.
 */
package com.talmeria.helpers;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.google.gson.JsonObject;
import com.talmeria.Errors.GaAnalyticExceptionParser;
import com.talmeria.Interfaces.ILoginErrorListener;
import com.talmeria.Interfaces.IntroPageMethods;
import com.talmeria.Interfaces.MutualMethods;
import com.talmeria.NewIntroActivity;
import com.talmeria.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Facebook related login methods
 *
 * @package com.talmeria.helpers;
 */


public class FBAuthorizeHelper implements FacebookCallback<LoginResult> {

    GraphRequest request;
    /**
     * Filled once by getInstance and then returned on every later call, whatever arguments those
     * calls pass.
     */
    private static FBAuthorizeHelper instance;
    private IntroPageMethods mIntroPageMethods;
    private MutualMethods mutualMethods;
    private String loginStatement;
    private ILoginErrorListener iLoginErrorListener;
    private AnalyticsHelper mAnalyticsHelper;

    public FBAuthorizeHelper(MutualMethods mutualMethods, IntroPageMethods IntroPageMethods) {
        this.mutualMethods = mutualMethods;
        this.mIntroPageMethods = IntroPageMethods;
    }

    /**
     * Uses the two-argument constructor, so the cached instance has no error listener. It has no
     * analytics helper unless setmAnalyticsHelper is called.
     */
    public static FBAuthorizeHelper getInstance(MutualMethods mutualMethods, IntroPageMethods IntroPageMethods) {
        if (instance == null) {
            instance = new FBAuthorizeHelper(mutualMethods, IntroPageMethods);
        }
        return instance;
    }

    public FBAuthorizeHelper(MutualMethods mutualMethods, IntroPageMethods IntroPageMethods, ILoginErrorListener iLoginErrorListener) {
        this.iLoginErrorListener = iLoginErrorListener;
        this.mutualMethods = mutualMethods;
        this.mIntroPageMethods = IntroPageMethods;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {

        // Shown before the asynchronous request starts, so the user sees progress while the Graph
        // call runs.
        mutualMethods.getProgressDialogHelper().setUpPd(mutualMethods.getSystemResources().getString(R.string.logs_you_in)).showPd();

        request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject fb_Object, GraphResponse response) {

                        // A null profile means the Graph request returned no user object, so it
                        // goes straight to the error dialog.
                        if (fb_Object == null) {
                            showFacebookErrorDialog();
                            return;
                        }

                        try {
                            // Must run before the branch below, because registration reads the
                            // name, surname and mail address that this call writes into
                            // preferences.
                            setLoginProvides(fb_Object);

                            String token = AccessToken.getCurrentAccessToken().getToken();
                            JsonObject jObject = new JsonObject();
                            jObject.addProperty("access_token", token);

                            // The existing-account flow only needs the token; any other statement
                            // registers a new account.
                            if (NewIntroActivity.loginStatement == "already_have_account") {
                                mIntroPageMethods.loginViaSocial(token);

                            } else {
                                String fullName = "";
                                // Example: name "Ada" and surname "Lane" give "Ada Lane"; an empty
                                // stored surname gives just "Ada".
                                if (!mutualMethods.sharedPrefences().getActiveUserSurname().equals("")) {
                                    fullName = mutualMethods.sharedPrefences().getActiveUserName() + " " + mutualMethods.sharedPrefences().getActiveUserSurname();
                                } else {
                                    fullName = mutualMethods.sharedPrefences().getActiveUserName();
                                }
                                mIntroPageMethods.registerViaSocial(fullName, mutualMethods.sharedPrefences().getActiveMailAddress(), token);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Reported with an "FBLoginError" prefix before the user sees the
                            // error dialog.
                            getmAnalyticsHelper().sendCaughtReport("FBLoginError " + new GaAnalyticExceptionParser().getDescription("", e), true);
                            showFacebookErrorDialog();
                        }

                    }
                });

        Bundle parameters = new Bundle();
        // setLoginProvides reads email, id, first_name and last_name from these fields. It also
        // falls back to "name" when first_name is absent.
        parameters.putString("fields", "id, first_name, last_name, email, gender");
        request.setParameters(parameters);
        // Returns at once, so onSuccess finishes before any preference is written; the work
        // continues in onCompleted.
        request.executeAsync();

    }


    @Override
    public void onCancel() {

    }

    @Override
    public void onError(FacebookException error) {

    }


    /**
     * Marks the connection type as 1 (the Google helper writes 2) and stores the profile. Without
     * an email, the Facebook id stands in as both mail address and login method, and an analytics
     * event is sent. first_name wins over name. The surname is only overwritten when last_name is
     * present, otherwise the stored one stays.
     */
    private void setLoginProvides(JSONObject fb_Object) throws JSONException {
        mutualMethods.sharedPrefences().setUserConnectStatement(1);

        if (fb_Object.has("email")) {
            mutualMethods.sharedPrefences().setActiveMailAddress(fb_Object.getString("email"));
            mutualMethods.sharedPrefences().setFbLoginMethod(fb_Object.getString("email"));
        } else {
            // getString throws JSONException if "id" is also absent; onCompleted catches it and
            // shows the error dialog.
            String fb_userId = fb_Object.getString("id");
            mutualMethods.sharedPrefences().setFbLoginMethod(fb_userId);
            mutualMethods.sharedPrefences().setActiveMailAddress(fb_userId);

            Map<String, String> options = new HashMap<>();
            options.put("Android_version", AndroidNativeHelper.getInstance().getAndroidVersion());
            options.put("Device_model", AndroidNativeHelper.getInstance().getDeviceName());

            AnalyticsHelper.getInstance(mutualMethods.getContext()).sendEvent("FacebookNoMailEvent", "App can\"t access user\"s mail");
        }

        if (fb_Object.has("first_name")) {

            mutualMethods.sharedPrefences().setActiveUserName(fb_Object.getString("first_name"));
        } else if (fb_Object.has("name")) {
            mutualMethods.sharedPrefences().setActiveUserName(fb_Object.getString("name"));
        }

        if (fb_Object.has("last_name")) {
            mutualMethods.sharedPrefences().setActiveUserSurname(fb_Object.getString("last_name"));
        }
    }

    public AnalyticsHelper getmAnalyticsHelper() {
        return mAnalyticsHelper;
    }

    /**
     * Returns this so the setter can be chained after construction or getInstance.
     */
    public FBAuthorizeHelper setmAnalyticsHelper(AnalyticsHelper mAnalyticsHelper) {
        this.mAnalyticsHelper = mAnalyticsHelper;
        return this;
    }

    /**
     * Waits 2500 ms on a Timer thread. It then cancels the timer so its thread ends, dismisses the
     * progress dialog and asks the listener to show the Facebook error window.
     */
    private void showFacebookErrorDialog() {
        final Timer myTimer = new Timer();
        TimerTask mission = new TimerTask() {
            @Override
            public void run() {
                myTimer.cancel();
                mutualMethods.getProgressDialogHelper().dismissPd();
                iLoginErrorListener.showFBDialogWindow();
            }
        };
        myTimer.schedule(mission, 2500);
    }
}
