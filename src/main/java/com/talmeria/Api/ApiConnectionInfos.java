/*
 * Holds the server endpoints as constants, plus url(), which points any of them at the API server
 * named by DataModule.apiAddress(). When that returns null, the address is used as written.
 */
package com.talmeria.Api;

import com.talmeria.di.binding.DataModule;

public class ApiConnectionInfos {

    /**
     * The address to call. With the API setting (system property talmeria.api, "host:port") the
     * same path is called on that server over plain HTTP, as the current data sources do.
     */
    public static String url(String address) {
        String api = DataModule.apiAddress();
        return api == null ? address : address.replaceFirst("^https?://[^/]+", "http://" + api);
    }

    /**
     * Each release endpoint has a DEV_ counterpart below with the same path on another host, so
     * url() sends either one to the same path on the configured server.
     */
    public static final String RELEASE_LOGIN_URL = "https://api.cycleservice.example/v1/login";
    public static final String RELEASE_REGISTER_URL = "https://api.cycleservice.example/v1/register";
    public static final String RELEASE_FORGOT_PASSWORD_URL = "https://api.cycleservice.example/v1/password_reset";
    public static final String RELEASE_USER_INFO_URL = "https://api.cycleservice.example/v1/users";
    public static final String RELEASE_PEPZINE_CATEGORIES_URL = "https://api.cycleservice.example/v1/pepzine/categories/";
    public static final String RELEASE_PEPZINE_POST_URL = "https://api.cycleservice.example/v1/pepzine/posts/";
    public static final String RELEASE_VERSION_CONTROL_URL = "https://api.cycleservice.example/v1/version";

    /*
    *   API CONNECTION TESTS (OPTIONAL - ONLY FOR DEVELOPMENT PROCESS )
    */

    public static final String DEV_LOGIN_URL = "https://test-api.cycleservice.example/v1/login";
    public static final String DEV_REGISTER_URL = "https://test-api.cycleservice.example/v1/register";
    public static final String DEV_FORGOT_PASSWORD_URL = "https://test-api.cycleservice.example/v1/password_reset";
    public static final String DEV_USER_INFO_URL = "https://test-api.cycleservice.example/v1/users";
    public static final String DEV_PEPZINE_CATEGORIES_URL = "https://test-api.cycleservice.example/v1/pepzine/categories/";
    public static final String DEV_PEPZINE_POST_URL = "https://test-api.cycleservice.example/v1/pepzine/posts/";
    public static final String DEV_VERSION_CONTROL_URL = "https://test-api.cycleservice.example/v1/version";
}
