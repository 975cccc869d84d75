// Stand-in for play-services-auth: tokens of the one test account that the stand-in signs in.
package com.google.android.gms.auth;

import android.content.Context;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope) throws GoogleAuthException {
        if (!SignInHubActivity.TEST_EMAIL.equals(accountName)) {
            throw new GoogleAuthException("No account " + accountName + " on this device");
        }
        return SignInHubActivity.testIdToken(scope);
    }
}
