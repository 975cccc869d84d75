/*
 * Holds string constants used as analytics categories, actions and exception-description prefixes.
 * As interface fields they are implicitly static. AuthorizeHelper prepends the API error values to
 * the descriptions of its caught-exception reports.
 */
package com.talmeria.helpers;

/**
 * This is easier for using gawithout making any scenerios.
 * Use the corresponding events in the classes.
 */
public interface AnalyticsEventsValues {
    // CATCHED EXCEPTION
    public final String VOTE_US="VoteUs";
    /**
     * Several values end with a space. When AuthorizeHelper prepends API_LOGIN_ERROR or
     * API_REGISTER_ERROR to a description, that space keeps the two apart; removing it would run
     * them together.
     */
    public final String API_LOGIN_ERROR ="ApiLoginError ";
    public final String API_REGISTER_ERROR ="ApiRegisterError ";
    public final String PULL_FROM_REMOTE_DATABASE = "PullFromRemoteDatabase ";
    public final String AZURE_NULL_POINTER_EXCEPTION ="AzureNullPointerException ";
    public final String AZURE_CALLBACK_ERROR ="AzureCallBackError ";
    public final String AZURE_PUSH_RECORD ="AzurePushRecord ";
    public final String AZURE_PUSH_RECORD_ON_FAILURE="AzurePushRecordOnFailure ";
    public final String FACEBOOK_APP_INVITE = "FacebookAppInvite";
    public final String FB_LOGIN_ERROR ="FBLoginError ";
    public final String FB_NO_EMAIL_EVENT = "FacebookNoMailEvent";
    public final String GOOGLE_ID_TOKEN_ERROR ="GoogleIdTokenError";
    public final String PEPZINE_CATEGORY_UNKNOWN_REQUEST_ERROR="PepzineCategoryUnknownRequestError";
    public final String PEPZINE_CATEGORY_REQUEST_ERROR="PepzineCategoryRequestError";
    public final String PEPZINE_EMPTY_CONTENT_ERROR="PepzineEmptyContentError";
    public final String PEPZINE_UNKNOWN_REQUEST_ERROR="PepzineUnknownRequestError";
    public final String PEPZINE_REQUEST_ERROR="PepzineRequestError";
    public final String API_VERSION_CONTROL_ERROR = "ApiVersionControlError";
    // INFO EVENTS / WARNINGS
    public final String PERIOD_NOTIFICATION="PeriodNotificationCategory";
    public final String CALENDAR_TIP="CalendarTip";
    public final String CALENDAR_CLICK_EVENT="CalendarClickEvent";
    public final String PERIOD_STATUS="PeriodStatus";
    public final String PREGNANCY_TIP="pregnancy_tip";
    public final String PUSH_NOTIFICATIONS="pushNotifications";

}
