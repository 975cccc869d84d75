/*
 * Developer screen whose buttons seed test data, reset stored preferences, open the debug viewers,
 * send broadcasts and a test notification, and force a crash. onCreate makes this activity the
 * click listener of every button and sets up the analytics tracker; onClick then dispatches on the
 * view id. onResume sends a screen view each time the screen returns, relying on the mTracker set
 * in onCreate. pregnancyDecisionOnMainPage is a separate view handler that switches on two other
 * ids and is not wired up in onCreate.
 */
package com.talmeria.debughelper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.talmeria.Actions.SimpleActions.ActionDecideHolder;
import com.talmeria.MainApplication;
import com.talmeria.Notifications.PeriodNotifications;
import com.talmeria.ParentActivity;
import com.talmeria.R;
import com.talmeria.helpers.AnalyticsHelper;
import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.helpers.SharedPrefencesHelper;

public class DeveloperActivity extends ParentActivity implements View.OnClickListener {

    private Button insert_five_new_period,truncate_calendar_tip ,truncate_vote_us,throw_error;
    private Button upgrade_version, intent_alarm_viewer, intent_period_viewer,intent_daysettings_viewer,send_period_notification,intent_new_daysettings_viewer,broad_package_replaced,insert_new_password,intent_custom_settings_develop;
    private LocalDateHelper localDateHelper = LocalDateHelper.getInstance();
    /**
     * Serializes ActionDecideHolder objects into the JSON strings that the reset buttons store in
     * preferences.
     */
    private Gson gson = new Gson();
    private Button push_old_records,open_facebook_intent,truncate_facebook_invite;
    /**
     * Assigned in onCreate from the application's default tracker and read by analyticsTrackerCode
     * on every resume.
     */
    protected Tracker mTracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.developer_activity);
        MainApplication application = (MainApplication) getApplication();
        mTracker = application.getDefaultTracker();
        // mAnalyticsHelper and sharedPrefencesHelper come from ParentActivity. This line hands the
        // tracker to the helper returned by AnalyticsHelper.getInstance.
        mAnalyticsHelper = AnalyticsHelper.getInstance(this).setmTracker(mTracker);
        // Every button must be found and given this listener. A button missing from
        // developer_activity makes findViewById return null, and setOnClickListener then throws.
        insert_five_new_period = (Button)findViewById(R.id.insert_five_new_period);
        insert_five_new_period.setOnClickListener(this);
        push_old_records = (Button)findViewById(R.id.push_old_records);
        push_old_records.setOnClickListener(this);
        truncate_calendar_tip = (Button)findViewById(R.id.truncate_calendar_tip);
        truncate_calendar_tip.setOnClickListener(this);
        truncate_vote_us = (Button)findViewById(R.id.truncate_vote_us);
        truncate_vote_us.setOnClickListener(this);
        upgrade_version = (Button)findViewById(R.id.upgrade_version);
        upgrade_version.setOnClickListener(this);
        intent_alarm_viewer = (Button)findViewById(R.id.intent_alarm_viewer);
        intent_alarm_viewer.setOnClickListener(this);
        intent_period_viewer = (Button)findViewById(R.id.intent_period_viewer);
        intent_period_viewer.setOnClickListener(this);
        intent_daysettings_viewer = (Button)findViewById(R.id.intent_daysettings_viewer);
        intent_daysettings_viewer.setOnClickListener(this);
        send_period_notification = (Button)findViewById(R.id.send_period_notification);
        send_period_notification.setOnClickListener(this);
        intent_new_daysettings_viewer = (Button)findViewById(R.id.intent_new_daysettings_viewer);
        intent_new_daysettings_viewer.setOnClickListener(this);
        open_facebook_intent = (Button)findViewById(R.id.open_facebook_intent);
        open_facebook_intent.setOnClickListener(this);
        broad_package_replaced = (Button)findViewById(R.id.broad_package_replaced);
        broad_package_replaced.setOnClickListener(this);
        truncate_facebook_invite = (Button)findViewById(R.id.truncate_facebook_invite);
        truncate_facebook_invite.setOnClickListener(this);
        throw_error = (Button)findViewById(R.id.throw_error);
        throw_error.setOnClickListener(this);
        insert_new_password = (Button)findViewById(R.id.insert_new_password);
        insert_new_password.setOnClickListener(this);
        intent_custom_settings_develop = (Button)findViewById(R.id.intent_custom_settings_develop);
        intent_custom_settings_develop.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTrackerCode();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.insert_five_new_period:
                // Replaces the cycle, daily-settings and alarm tables with the fixed seed data.
                DbTestHelper.getInstance(this).insertNewFivePeriod();
                break;
            case R.id.push_old_records:
                new DevelopOldPushRecords(this, this).setDown();
                break;
            case R.id.truncate_calendar_tip:
                // This is the only case that sets the calendar tip to false; the other reset cases
                // set it to true.
                sharedPrefencesHelper.setCalendarTip(false);
                break;
            case R.id.truncate_vote_us:
                sharedPrefencesHelper.setCalendarTip(true);
                // Resets the vote-us state to a fresh ActionDecideHolder stored as JSON.
                sharedPrefencesHelper.setVoteUsJson(gson.toJson(new ActionDecideHolder()));
                break;
            case R.id.truncate_facebook_invite:
                sharedPrefencesHelper.setCalendarTip(true);
                // The vote-us positive date is set 8 days before today, and the invite state is
                // reset. For example, if getToday returns 500, the stored positive date is 492.
                sharedPrefencesHelper.setVoteUsJson(gson.toJson(new ActionDecideHolder().setPozitiveDate(LocalDateHelper.getInstance().getToday() - 8)));
                sharedPrefencesHelper.setFacebookInviteJson(gson.toJson(new ActionDecideHolder()));
                break;
            case R.id.upgrade_version:
                upgradeVersion();
                break;
            case R.id.send_period_notification:
                sendNotification();
                break;
            case R.id.intent_alarm_viewer:
                startActivity(new Intent(this,AlarmViewer.class));
                break;
            case R.id.intent_period_viewer:
                startActivity(new Intent(this,PeriodViewer.class));
                break;
            case R.id.intent_daysettings_viewer:
                startActivity(new Intent(this,DaysettingsViewer.class));
                break;
            case R.id.intent_new_daysettings_viewer:
                startActivity(new Intent(this,NewDaysettingsViewer.class));
                break;
            case R.id.open_facebook_intent:
                final String appLinkUrl, previewImageUrl;

                appLinkUrl = "https://fb.me/YOUR_APP_LINK_ID";
                previewImageUrl = "http://app-site.example/wp-content/uploads/2016/01/app_invitation.png";
                // The invite dialog opens only when AppInviteDialog.canShow() is true; otherwise
                // the press does nothing.
                if (AppInviteDialog.canShow()) {
                    AppInviteContent content = new AppInviteContent.Builder()
                            .setApplinkUrl(appLinkUrl)
                            .setPreviewImageUrl(previewImageUrl)
                            .build();
                    AppInviteDialog.show(this, content);
                }
                break;
            case R.id.broad_package_replaced:
                Intent intent = new Intent();
                intent.setAction("com.talmeria.action.PACKAGE_REPLACED");
                intent.setData(Uri.parse("package://"));
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
                break;
            case R.id.throw_error:
                // Goes through two private methods, so the NullPointerException carries both
                // frames in its stack trace. Nothing catches it, so it escapes onClick.
                thrownStepOne();
                break;
            case R.id.insert_new_password:
                // Stores a fixed local password through a helper fetched for this context, not
                // through the inherited field.
                SharedPrefencesHelper.sharedPrefencesHelper(this).setUserLocalPass("123456");
                break;
            case R.id.intent_custom_settings_develop:
                // Opens the custom settings test screen, built from the application context.
                Intent csd = new Intent(getApplicationContext(), CustomSettingsLayoutDevelop.class);
                startActivity(csd);
                break;
        }

    }

    private void thrownStepOne() {
        thrownStepTwo();
    }

    private void thrownStepTwo() {
        throw new NullPointerException("Manuel Exception Kanka");
    }

    /**
     * Sends the database upgrade action only to this package, with old version 3 and new version 4
     * as extras, so its receivers see a 3-to-4 upgrade on demand.
     */
    private void upgradeVersion() {
        Intent upgrade = new Intent("com.talmeria.DB_UPGRADE_BROADCAST");
        upgrade.putExtra("old_db_version", 3);
        upgrade.putExtra("new_db_version", 4);
        upgrade.setPackage(getPackageName());
        sendBroadcast(upgrade);
    }

    /**
     * Starts the PeriodNotifications service with the developer_mode extra set to test.
     */
    private void sendNotification() {
        Intent intent = new Intent(this,PeriodNotifications.class);
        intent.putExtra("developer_mode","test");
        startService(intent);
    }

    /**
     * Reports the screen as "Page ~ " plus the simple class name, for example "Page ~
     * DeveloperActivity". Because getClass is used, a subclass would report its own name.
     */
    protected void analyticsTrackerCode() {
        String name = this.getClass().getSimpleName();
        mTracker.setScreenName("Page ~ " + name);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }


    /**
     * Both cases write the same calendar tip, a vote-us positive date four days before today and
     * an invite positive date of today. They differ only in the pregnancy-decision value: 0 for
     * show, 1 for hide. Example: if today is 500, the vote-us date is 496. Any other id leaves
     * preferences unchanged.
     */
    public void pregnancyDecisionOnMainPage(View view) {
        int pozitiveday = localDateHelper.getToday() - 4;
        switch (view.getId()) {
            case R.id.show_pregnancy_decision_on_main_page:
                sharedPrefences().setCalendarTip(true);
                sharedPrefences().setVoteUsJson(gson.toJson(new ActionDecideHolder().setPozitiveDate(pozitiveday)));
                sharedPrefences().setFacebookInviteJson(gson.toJson(new ActionDecideHolder().setPozitiveDate(localDateHelper.getToday())));
                sharedPrefences().setPregnancyDecisionActive(0);
                break;
            case R.id.hide_pregnancy_decision_on_main_page:
                sharedPrefences().setCalendarTip(true);
                sharedPrefences().setVoteUsJson(gson.toJson(new ActionDecideHolder().setPozitiveDate(pozitiveday)));
                sharedPrefences().setFacebookInviteJson(gson.toJson(new ActionDecideHolder().setPozitiveDate(localDateHelper.getToday())));
                sharedPrefences().setPregnancyDecisionActive(1);
                break;
        }
    }


}
