package com.talmeria.Api;

/**
 * Fixed values sent in requests. They are strings because Volley request parameters are string
 * maps.
 */
public class ApiRequestConstants {

    public static final String CLIENT_ANDROID       = "1";               //Android Api Client Key

    public static final String PROVIDER_EMAIL       = "email";           //Api login provider names
    public static final String PROVIDER_GOOGLE      = "google";
    public static final String PROVIDER_FACEBOOK    = "facebook";
}
