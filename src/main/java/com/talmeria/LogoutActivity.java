/*
 * Logs the user out when the screen opens, with back navigation disabled. With a network
 * connection and the connect-done flag set, onCreate hands the work to PushRecords; otherwise it
 * runs intentLoginactivity at once. That method signs out of the provider used to log in, clears
 * the database tables and Smooch, broadcasts a close request to this app's receivers, wipes
 * preferences and restarts at the intro screen as a new task.
 */
package com.talmeria;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.facebook.login.LoginManager;
import com.talmeria.Azure.PushRecords;
import com.talmeria.Interfaces.LogoutListener;

import io.smooch.core.Smooch;

public class LogoutActivity extends ParentActivity implements LogoutListener {

    private int mSignState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logout_activity);
        RelativeLayout rl_blackColorSet = (RelativeLayout) findViewById(R.id.talmeria_logout);
        rl_blackColorSet.setBackgroundColor(Color.BLACK);

        // The sign-in type is cached in a field because intentLoginactivity clears the preferences
        // it comes from, and the switch there must still see the value.
        mSignState = sharedPrefencesHelper.getUserConnectStatement();
        if (checkInternetExist() && sharedPrefences().getConnectDone()) {
            PushRecords pushRecords = new PushRecords(this, this, this);
            pushRecords.setDown();
        } else {
            intentLoginactivity();
        }
    }

    /**
     * Back navigation is disabled on this screen
     **/
    @Override
    public void onBackPressed() { }

    /**
     * Nothing to dismiss on this screen
     */
    @Override
    public void dismissProgressDialog() { }

    @Override
    public void logoutFromFacebook() {
        LoginManager.getInstance().logOut();
    }

    @Override
    public void intentLoginactivity() {
        sharedPrefencesHelper.setAppLaunched(false);

        // 1: signed in with Facebook, 2: signed in with Google
        switch (mSignState) {
            case 1:
                logoutFromFacebook();
                break;
            case 2:
                googleApiClientDisconnect();
                break;
            // Any other value, such as a state with no provider recorded, skips the provider
            // sign-out and still clears local data.
            default:
                break;
        }
        myDatabaseQuery.clearTalmeriaPeriodTable();
        myDatabaseQuery.clearAllTables();
        Smooch.logout();

        broadLogoutIntent();
        sharedPrefences().setConnectDone(true);
        sharedPrefences().clearPreferences();

        Intent introIntent = new Intent(this,  NewIntroActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the current task, so back from the
        // intro screen cannot return to logged-in screens.
        introIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(introIntent);
        finish();
    }

    private void broadLogoutIntent() {
        Intent intent = new Intent();
        intent.setAction("com.talmeria.CLOSE_APPLICATION");
        // Because the intent carries data with the "package" scheme, a receiver's intent filter
        // must declare that scheme as well as the action to match it.
        intent.setData(Uri.parse("package://"));
        // Limiting the broadcast to this app's package keeps other apps from receiving the close
        // request.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }
}
