/*
 * Hosts the calendar screen. When it is opened from a notification while a local password is set,
 * it forwards the extras to PasswordSecurityActivity instead of showing the calendar. It keeps the
 * selected day in a static field shared by all instances. It shows a snackbar when the day
 * settings screen returns RESULT_OK.
 */
package com.talmeria;

import android.content.Intent;
import android.os.Bundle;

import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.screens.TalmeriaCalendarFragment;

public class TalmeriaCalendarActivity extends NavigationMenuActivity {

    public static final int TOTAL_PAGE_COUNT = 1000;
    public static final int INTENT_DAY_SETTINGS_REQUEST_CODE = 1001;
    public static final String ACTIVE_CALENDAR_DATE = "active_calendar_date";

    /**
     * -1 means no day selected, and getActiveDay returns today's value from LocalDateHelper in
     * that case.
     */
    public static int activeDay = -1;

    public String daySettingsOperation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_main);

        selector();

        // Opened from a notification while a local password is set: ask for the password first
        if (!sharedPrefencesHelper.getUserLocalPass().equals("")
                && (getExtras() != null)
                && (getExtras().getInt("send_notification_id") > 0)
                && !getExtras().keySet().contains("intent_decision_value")) {

            Intent intent = new Intent(this, PasswordSecurityActivity.class);
            intent.putExtras(getExtras());
            // 2001 is the decision value that PasswordSecurityActivity reads from
            // INTENT_DECISION_VALUE.
            intent.putExtra("intent_decision_value", 2001);
            startActivity(intent);
        } else {
            replaceNewFragment(TalmeriaCalendarFragment.newInstance(getExtras()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the day settings request is handled; other requests and
        // cancellations do nothing here.
        if (resultCode == RESULT_OK && requestCode == INTENT_DAY_SETTINGS_REQUEST_CODE) {

            if (data != null) {

                if (data.hasExtra("current_day")) {

                    // getActiveDay below reads this stored day. A missing value stores -1, which
                    // falls back to today.
                    setActiveDay(data.getIntExtra("current_day", -1));
                    daySettingsOperation = data.getStringExtra("day_settings_operation");

                    if (daySettingsOperation != null) {

                        // "standart_day_settings" gets a generic thank-you message. Any other
                        // operation name gets text from snackBarContent for that operation and
                        // day.
                        if (daySettingsOperation.equals("standart_day_settings")) {

                            showSnackBar(resources.getString(R.string.thanks_for_multiple_informations));

                        } else {

                            showSnackBar(snackBarContent(data.getStringExtra("day_settings_operation"),
                                    getActiveDay()));

                        }


                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the static day so the next calendar instance starts at today.
        setActiveDay(-1);
    }

    private Bundle getExtras() {
        return getIntent().getExtras();
    }

    public static int getActiveDay() {
        return activeDay == -1 ? LocalDateHelper.getInstance().getToday() : activeDay;
    }

    public static void setActiveDay(int activeDay) {
        TalmeriaCalendarActivity.activeDay = activeDay;
    }
}
