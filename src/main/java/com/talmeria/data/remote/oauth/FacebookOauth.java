/*
 * Facebook login driven by a LoginButton. newInstance creates the instance, stores it in a static
 * field and creates the CallbackManager, and setLoginButton then registers the result handler and
 * an analytics tap listener on the button. The host screen must forward onActivityResult, so that
 * the manager can deliver the login result. On success with a valid token, a Graph "me" request
 * fetches the name and email, builds an OauthModel with provider "facebook" and passes it to the
 * callback. auth does nothing, because login starts from the button.
 */
package com.talmeria.data.remote.oauth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.data.model.OauthModel;

import java.util.Arrays;

import org.json.JSONObject;

public class FacebookOauth extends BaseOauth<OauthModel> {

    /**
     * Turns LoginManager results into callback calls; the callback it uses is the subclass field,
     * which holds the same object as the base field.
     */
    private class FacebookResultCallback implements FacebookCallback<LoginResult> {
        @Override
        public void onSuccess(LoginResult loginResult) {

            if (callback == null)
                return;
            AccessToken accessToken = loginResult.getAccessToken();
            // A null or expired token reports failure with a fixed message instead of querying the
            // Graph API.
            boolean isLoggedIn = accessToken != null && !accessToken.isExpired();
            if (isLoggedIn) {
                GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        // Checked again because the Graph request finishes asynchronously, after
                        // the login callback has returned.
                        if (callback == null)
                            return;
                        oauthModel = new OauthModel();
                        oauthModel.setProvider("facebook");
                        oauthModel.setToken(accessToken.getToken());
                        // A missing name or email, for example when the email permission is
                        // declined, becomes an empty string rather than an error.
                        oauthModel.setUsername(object.optString("name", ""));
                        oauthModel.setMail(object.optString("email", ""));
                        callback.onOauthSuccess(oauthModel);
                        button = null;
                    }
                });
                Bundle parameters = new Bundle();
                // Limits the "me" response to the two fields read above.
                parameters.putString("fields", "name,email");
                request.setParameters(parameters);
                request.executeAsync();
            } else {
                callback.onOauthFail("Token Hatalı, email ile deneyiniz.");
            }
        }

        @Override
        public void onCancel() {
            // Cancellation is reported with Google sign-in's cancelled status text, so both
            // providers give the same cancel message.
            callback.onOauthFail(GoogleSignInStatusCodes.getStatusCodeString(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
        }

        @Override
        public void onError(FacebookException exception) {
            callback.onOauthFail(exception.getMessage());
        }
    }

    CallbackManager manager;
    LoginButton button;
    private OauthResultCallback<OauthModel> callback;
    private OauthModel oauthModel;
    /**
     * getInstance returns null until newInstance runs, and each newInstance call replaces the
     * stored instance.
     */
    private static volatile FacebookOauth instance;

    public static FacebookOauth getInstance() {
        return instance;
    }

    public FacebookOauth(OauthResultCallback<OauthModel> callback) {
        super(callback);
        this.callback = callback;
    }

    public static FacebookOauth newInstance(OauthResultCallback<OauthModel> callback) {
        instance = new FacebookOauth(callback);
        instance.init();
        return instance;
    }

    @Override
    public void auth() {

    }

    @Override
    public void init() {
        manager = CallbackManager.Factory.create();
    }


    @Override
    public void logout() {
        LoginManager.getInstance().logOut();
        oauthModel = new OauthModel();
    }

    /**
     * Without this, the CallbackManager never receives the login activity's result and the
     * FacebookResultCallback is never called.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        manager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Needs the manager created by init, which newInstance guarantees; isLogin only chooses
     * between the "SignInTapped" and "SignUpTapped" event names.
     */
    public void setLoginButton(AnalyticsTracker analyticsHelper, LoginButton loginButton, boolean isLogin) {
        this.button = loginButton;
        loginButton.setPermissions(Arrays.asList("email", "public_profile", "user_friends"));
        button.registerCallback(manager, new FacebookResultCallback());
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Channel", "Facebook");
                analyticsHelper.logEvent(isLogin?"SignInTapped":"SignUpTapped", bundle);
            }
        });
    }
}
