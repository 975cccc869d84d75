package com.talmeria.data.remote.utils;

import android.content.Context;

import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Token;

import java.util.HashMap;

/**
 * The headers the app adds to every API request: the saved token as a bearer token, once the user
 * is signed in.
 */
public class ApiUtils {
    private final AuthSharedPrefs authSharedPrefs;
    private final Context context;

    public ApiUtils(AuthSharedPrefs authSharedPrefs, Context context) {
        this.authSharedPrefs = authSharedPrefs;
        this.context = context;
    }

    public HashMap<String, String> getAppHeaderMap() {
        HashMap<String, String> headers = new HashMap<>();
        Token token = authSharedPrefs.hasToken() ? authSharedPrefs.getToken() : null;
        if (token != null && token.getToken() != null) {
            headers.put("Authorization", "Bearer " + token.getToken());
        }
        return headers;
    }
}
