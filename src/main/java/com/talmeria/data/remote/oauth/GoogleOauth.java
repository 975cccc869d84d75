/*
 * Google sign-in. newInstance builds options that request an ID token for the app's web client id
 * plus the email, and binds a GoogleSignInClient to the callback's activity. auth launches the
 * sign-in screen with request code RC_SIGN_IN, and the host must forward onActivityResult; a
 * matching result is parsed into an OauthModel with provider "googleid", or into the failure's
 * status text. The latest model stays readable through getOauthModel until logout replaces it with
 * an empty one.
 */
package com.talmeria.data.remote.oauth;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.talmeria.R;
import com.talmeria.data.model.OauthModel;

import java.io.IOException;

public class GoogleOauth extends BaseOauth<OauthModel> implements GoogleApiClient.OnConnectionFailedListener {

    /**
     * The host activity receives this code in its onActivityResult, and onActivityResult here
     * compares against it.
     */
    public static int RC_SIGN_IN = 12;
    OauthModel oauthModel;

    private OauthResultCallback<OauthModel> callback;
    GoogleSignInClient mGoogleSignInClient;
    private static volatile GoogleOauth instance;

    public static GoogleOauth getInstance() {
        return instance;
    }

    /**
     * Private, so an instance comes only from newInstance, which always runs init.
     */
    private GoogleOauth(OauthResultCallback<OauthModel> callback) {
        super(callback);
        this.callback = callback;
    }

    public static GoogleOauth newInstance(OauthResultCallback<OauthModel> callback) {
        instance = new GoogleOauth(callback);
        instance.init();
        return instance;
    }

    @Override
    public void init() {
        // init needs callback's getContext and getActivity to return non-null values when
        // newInstance is called.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(callback.getContext().getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(callback.getActivity(), gso);
    }


    @Override
    public void auth() {
        // With no callback or activity, sign-in quietly does not start and no failure is reported.
        if (callback != null) {
            if (callback.getActivity() != null) {
                callback.getActivity().startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
            }
        }
    }

    @Override
    public void logout() {
        if (mGoogleSignInClient != null) {
            mGoogleSignInClient.signOut();
        }
        // Replaces the model with an empty one, so getOauthModel does not return the previous
        // user's data after logout.
        oauthModel = new OauthModel();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        int status = connectionResult.hashCode();
    }


    public OauthModel getOauthModel() {
        return oauthModel;
    }

    public void setOauthModel(OauthModel oauthModel) {
        this.oauthModel = oauthModel;
    }

    /**
     * GoogleAuthUtil.getToken blocks on the network and refuses to run on the main thread, so this
     * must be called from a worker thread.
     */
    public String getToken(Context context, String scopes) throws IOException, GoogleAuthException {
        return GoogleAuthUtil.getToken(context, scopes, context.getString(R.string.default_web_client_id));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored, so the host can forward every activity result here.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }


    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, which leads to
            // the catch block below.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            oauthModel = new OauthModel();
            oauthModel.setProvider("googleid");
            oauthModel.setToken(account.getIdToken());
            oauthModel.setMail(account.getEmail());
            // The username is the account's given name, not its full display name.
            oauthModel.setUsername(account.getGivenName());
            callback.onOauthSuccess(oauthModel);
        } catch (ApiException e) {
            e.printStackTrace();
            Log.e("Error", GoogleSignInStatusCodes.getStatusCodeString(e.getStatusCode()));
            callback.onOauthFail(GoogleSignInStatusCodes.getStatusCodeString(e.getStatusCode()));
        }
    }
}
