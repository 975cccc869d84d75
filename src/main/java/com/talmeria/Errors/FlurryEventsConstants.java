/*
 * String constants naming logged events: callback and push-record failures, period notification
 * events and counts, remote pulls, login problems and a null-pointer case. Classes that implement
 * this interface can use the constants unqualified.
 */
package com.talmeria.Errors;

public interface FlurryEventsConstants {

    String AZURE_CALLBACK_ERROR = "Azure_callback_onFailure";
    String AZURE_PUSH_RECORD = "Azure_push_record";
    String AZURE_PUSH_RECORD_ON_FAILURE ="Azure_push_record_onFailure";
    String PERIOD_NOTIFICATIONS_EVENTS ="Talmeria Period Notification Events";
    String PERIOD_NOTIFICATION_SEEN ="Talmeria Period Notification Count";
    String PULL_FROM_REMOTE_DATABASE = "pull_from_remote_database";
    String FB_LOGIN_ERROR = "FB_Login_Error";
    String FB_NO_EMAIL_EVENT = "fb_no_email_event";
    String AZURE_NULL_POINTER_EXCEPTION ="Azure_null_pointer_exception";
}
