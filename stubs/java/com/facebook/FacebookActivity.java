// Stand-in for the Facebook SDK's log-in screen: no Facebook account can sign in on this machine,
// so it signs in one fixed test account at once, for the permissions asked, and returns its token.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FacebookActivity extends Activity {
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_TOKEN = "access_token";
    public static final String EXTRA_USER_ID = "user_id";

    public static final String TEST_USER_ID = "100000000000001";
    public static final String TEST_NAME = "Facebook Tester";
    public static final String TEST_EMAIL = "facebook.tester@example.com";
    public static final String TEST_TOKEN = "facebook-test-account." + TEST_USER_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent()
                .putExtra(EXTRA_TOKEN, TEST_TOKEN)
                .putExtra(EXTRA_USER_ID, TEST_USER_ID));
        finish();
    }
}
