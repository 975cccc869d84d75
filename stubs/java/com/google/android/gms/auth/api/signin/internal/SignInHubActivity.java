// Stand-in for Google Sign-In's own screen (play-services-auth): no Google account can sign in on
// this machine, so it signs in one fixed test account at once and returns it to the caller. The ID
// token names the web client id it was asked for, as a real one is issued for it.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    public static final String EXTRA_CLIENT_ID = "client_id";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_ID_TOKEN = "id_token";
    public static final String EXTRA_GIVEN_NAME = "given_name";

    public static final String TEST_EMAIL = "google.tester@example.com";
    public static final String TEST_GIVEN_NAME = "Google";

    /** The ID token of the test account for a web client id. */
    public static String testIdToken(String clientId) {
        return "google-test-account." + clientId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Intent result = new Intent()
                .putExtra(EXTRA_ID_TOKEN, testIdToken(request.getStringExtra(EXTRA_CLIENT_ID)))
                .putExtra(EXTRA_GIVEN_NAME, TEST_GIVEN_NAME);
        if (request.getBooleanExtra(EXTRA_EMAIL, false)) {
            result.putExtra(EXTRA_EMAIL, TEST_EMAIL);
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
