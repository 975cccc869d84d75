// Stand-in for Google Sign-In (play-services-auth): the account that a sign-in returns.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String idToken;
    private final String email;
    private final String givenName;

    GoogleSignInAccount(String idToken, String email, String givenName) {
        this.idToken = idToken;
        this.email = email;
        this.givenName = givenName;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getDisplayName() {
        return givenName;
    }
}
