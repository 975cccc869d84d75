/*
 * Field names for the form parameters the client sends to the API. Login and registration use
 * separate constants that hold the same strings for mail, password, platform flag, provider and
 * token.
 */
package com.talmeria.Api;

public class ApiRequestParameters {

    public static final String LOGIN_USER_MAIL     = "usermailaddress";
    public static final String LOGIN_USER_PASSWORD = "loginsecretkey";
    public static final String LOGIN_AS_ANDROID    = "isandroid";
    public static final String LOGIN_PROVIDER      = "loginprovider";
    public static final String LOGIN_ACCESS_TOKEN  = "accessToken";

    public static final String REGISTER_USER_MAIL       = "usermailaddress";
    public static final String REGISTER_USER_NAME       = "userName";
    public static final String REGISTER_USER_SURNAME    = "last_name";
    public static final String REGISTER_USER_PASSWORD   = "loginsecretkey";
    public static final String REGISTER_AS_ANDROID      = "isandroid";
    public static final String REGISTER_PROVIDER        = "loginprovider";
    public static final String REGISTER_ACCESS_TOKEN    = "accessToken";
    public static final String REGISTER_BIRTHDAY        = "birthday";
    public static final String REGISTER_USER_INFOSTEP   = "infostep";

    /**
     * UserLogin sends these three in its PUT to the user endpoint. Each value is a JSON string:
     * periods, profile settings and daily settings.
     */
    public static final String USER_PERIODS_OBJECT          = "userperiods";
    public static final String USER_PROFILE_SETTINGS_OBJECT = "userprofilesettings";
    public static final String USER_DAILY_SETTINGS_OBJECT   = "userdailysettings";
    /**
     * Holds the same string as ApiResponseParameters.PROFILE_SETTINGS_HOLDER, the key UserInfo
     * reads inside the profile settings JSON.
     */
    public static final String PROFILE_SETTINGS_HOLDER      = "profileSettingsHolder";

    /**
     * Sent in the same PUT: the app and database version numbers as strings, plus the app language
     * setting.
     */
    public static final String REQUEST_APP_VERSION  = "appversion";
    public static final String REQUEST_DB_VERSION   = "dbversion";
    public static final String REQUEST_LANG         = "language";

    //PEPZINE//
    public static final String PEPZINE_CATEGORY_REQUEST_OBJECT_TYPE = "json";
    public static final String PEPZINE_CATEGORY_REQUEST_METHOD      = "get_category_posts";
    public static final String PEPZINE_CATEGORY_ID                  = "id";
    public static final String PEPZINE_CATEGORY_LIST_PAGE           = "page";
    public static final String PEPZINE_CATEGORY_ITEM_COUNT          = "count";
    /**
     * Holds the same string as REQUEST_LANG.
     */
    public static final String PEPZINE_CATEGORY_LANGUAGE            = "language";
}
