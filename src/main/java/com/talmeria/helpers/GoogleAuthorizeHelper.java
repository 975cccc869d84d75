/*
 * Runs Google sign-in for an activity. init builds a client that asks for email and an ID token,
 * and signIn starts the sign-in screen with RC_SIGN_IN. The activity then passes the result task
 * to handleSignInResult. For a successful account, connectProcess shows a progress dialog and, on
 * a new thread, fetches an ID token through GeneralHelper. It stores the mail, name and token,
 * then logs in or registers through IntroPageMethods. The dialog, resources, analytics and intro
 * page methods are supplied through chained setters, and several getters throw
 * NullPointerException when theirs is unset.
 */
package com.talmeria.helpers;

import android.content.Intent;
import android.content.res.Resources;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import android.util.Log;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.JsonObject;
import com.talmeria.Errors.GaAnalyticExceptionParser;
import com.talmeria.Interfaces.IntroPageMethods;
import com.talmeria.Interfaces.MutualMethods;
import com.talmeria.NewIntroActivity;
import com.talmeria.R;

import java.io.IOException;

/**
 * Google related login methods
 *
 * @package com.talmeria.helpers;
 */


public class GoogleAuthorizeHelper implements GoogleApiClient.OnConnectionFailedListener {
    /**
     * The activity's result handler must match this code; it is also reused for the recovery
     * intent in connectProcess.
     */
    public static final int RC_SIGN_IN = 9001;
    private FragmentActivity mContext;
    private ProgressDialogHelper progressDialogHelper;
    private AnalyticsHelper mAnalyticsHelper;
    private GoogleSignInClient mGoogleSignInClient;
    private GaAnalyticExceptionParser parser;
    private IntroPageMethods mIntroPageMethods;
    private SharedPrefencesHelper sharedPrefencesHelper;
    private MutualMethods mMutualMethods;
    private Resources mResources;

    /**
     * Calls init here so the sign-in client exists before signIn can be called.
     */
    public GoogleAuthorizeHelper(FragmentActivity fragmentActivity) {
        this.mContext = fragmentActivity;
        init();
    }

    public void init() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_CLIENT_ID.apps.googleusercontent.com")
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(mContext, gso);

        parser = new GaAnalyticExceptionParser();

    }

    /**
     * An unsuccessful task is ignored: no dialog or report follows.
     */
    public void handleSignInResult(Task<GoogleSignInAccount> result) {
        if (result.isSuccessful()) {
            // Signed in successfully
            GoogleSignInAccount acct = result.getResult();
            connectProcess(acct);
        }
    }

    public void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The result comes back to the activity, which must hand the task to handleSignInResult.
        mContext.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void connectProcess(final GoogleSignInAccount account) {

        // Shown on the calling thread before the worker starts. getmResources throws if
        // setmResources was never called.
        getProgressDialogHelper().setUpPd(getmResources().getString(R.string.logs_you_in));
        getProgressDialogHelper().showPd();

        try {
            // A separate thread is needed because fetching the token blocks on the network.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String id_token = null;
                    String user_mailAddress = account.getEmail();
                    String user_name = account.getDisplayName();
                    try {

                        // The token is fetched again through GoogleAuthUtil for the account's
                        // mail, and preferences are written only after it succeeds.
                        id_token = GeneralHelper.getActiveGoogleTokenID(mContext, user_mailAddress);
                        getSharedPrefencesHelper().setActiveMailAddress(user_mailAddress);
                        getSharedPrefencesHelper().setActiveUserName(user_name);
                        getSharedPrefencesHelper().setGoogleTokenId(id_token);

                    } catch (UserRecoverableAuthException e) {
                        // Reports the failure, then launches Google's intent that lets the user
                        // resolve it.
                        getmAnalyticsHelper().sendCaughtReport(parser.getDescription("", e), true);
                        // After any caught failure, id_token stays null and the login or
                        // registration call below is skipped.
                        mContext.startActivityForResult(e.getIntent(), RC_SIGN_IN);
                    } catch (IOException | GoogleAuthException e) {
                        e.printStackTrace();
                        getmAnalyticsHelper().sendCaughtReport("GoogleIdTokenError" + parser.getDescription("", e), true);
                    } finally {
                        // Runs whether the token fetch succeeds or fails, so the connection type
                        // is always recorded as 2 (Facebook uses 1).
                        getSharedPrefencesHelper().setUserConnectStatement(2);
                    }


                    if (id_token == null) {
                        // Only the failure path dismisses the dialog here; success leaves it to
                        // the login or registration flow.
                        getProgressDialogHelper().dismissPd();
                        return;
                    }

                    JsonObject jObject = new JsonObject();
                    jObject.addProperty("id_token", id_token);

                    if (NewIntroActivity.loginStatement == "already_have_account") {
                        mIntroPageMethods.loginViaSocial(id_token);
                    } else {
                        // Registers with the name and mail stored a few lines above.
                        mIntroPageMethods.registerViaSocial(getSharedPrefencesHelper().getActiveUserName(), getSharedPrefencesHelper().getActiveMailAddress(), id_token);
                    }
                }
            }
            ).start();
        } catch (Exception e) {
            // Only catches errors from creating or starting the thread; exceptions inside run are
            // not caught here.
            e.printStackTrace();
            getmAnalyticsHelper().sendCaughtReport(parser.getDescription("", e), true);
        }
    }

    public SharedPrefencesHelper getSharedPrefencesHelper() {
        // When none was set, each call looks up the helper for mContext again instead of caching
        // it.
        return sharedPrefencesHelper == null ? SharedPrefencesHelper.sharedPrefencesHelper(mContext) : sharedPrefencesHelper;
    }

    public GoogleAuthorizeHelper setSharedPrefencesHelper(SharedPrefencesHelper sharedPrefencesHelper) {
        this.sharedPrefencesHelper = sharedPrefencesHelper;
        return this;
    }

    public MutualMethods getmMutualMethods() {
        if (mMutualMethods == null) {
            throw new NullPointerException("MutualMethods is null");
        }
        return mMutualMethods;
    }

    public GoogleAuthorizeHelper setmMutualMethods(MutualMethods mMutualMethods) {
        this.mMutualMethods = mMutualMethods;
        return this;
    }

    public Resources getmResources() {
        if (mResources == null) {
            throw new NullPointerException("Resources is null");
        }
        return mResources;
    }

    public GoogleAuthorizeHelper setmResources(Resources mResources) {
        this.mResources = mResources;
        return this;
    }

    public ProgressDialogHelper getProgressDialogHelper() {
        return progressDialogHelper;
    }

    public GoogleAuthorizeHelper setProgressDialogHelper(ProgressDialogHelper progressDialogHelper) {
        this.progressDialogHelper = progressDialogHelper;
        return this;
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Only logs the failed connection result; nothing else reacts to it.
        Log.i("connect fail", connectionResult.toString());
    }

    public AnalyticsHelper getmAnalyticsHelper() {
        if (mAnalyticsHelper == null) {
            throw new NullPointerException("AnalyticsHelper is null");
        }
        return mAnalyticsHelper;
    }

    public GoogleAuthorizeHelper setmAnalyticsHelper(AnalyticsHelper mAnalyticsHelper) {
        this.mAnalyticsHelper = mAnalyticsHelper;
        return this;
    }

    /**
     * Must be set before a successful sign-in reaches the login or registration call in
     * connectProcess.
     */
    public GoogleAuthorizeHelper setmIntroPageMethods(IntroPageMethods mIntroPageMethods) {
        this.mIntroPageMethods = mIntroPageMethods;
        return this;
    }
}
