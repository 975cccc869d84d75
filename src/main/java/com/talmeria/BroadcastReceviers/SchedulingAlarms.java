/*
 * Schedules or cancels all period alarms depending on the broadcast action. Boot, the login
 * action, and a package replacement on an app that has already been launched each rebuild every
 * period alarm. The close action cancels them all. A package replacement, real or the debug
 * action, also moves the old vote-us flag and delay preferences into a single JSON preference,
 * whether or not alarms were rebuilt.
 */
package com.talmeria.BroadcastReceviers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.talmeria.Actions.SimpleActions.ActionDecideHolder;
import com.talmeria.Alarms.TalmeriaPeriodAlarms;
import com.talmeria.database.MyDatabaseQuery;
import com.talmeria.helpers.GeneralHelper;
import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.helpers.SharedPrefencesHelper;

public class SchedulingAlarms extends BroadcastReceiver {

    /**
     * Action strings compared in onReceive. DEBUG_PACKAGE_REPLACED is treated the same as the
     * platform's PACKAGE_REPLACED.
     */
    public static final String BOOT_COMPLETED = "android.intent.action.BOOT_COMPLETED";
    public static final String PACKAGE_REPLACED = "android.intent.action.PACKAGE_REPLACED";
    public static final String DEBUG_PACKAGE_REPLACED = "com.talmeria.action.PACKAGE_REPLACED";
    private Gson gson = new Gson();
    private SharedPrefencesHelper sharedPrefencesHelper;

    @Override
    public void onReceive(Context context, Intent intent) {
        sharedPrefencesHelper = SharedPrefencesHelper.sharedPrefencesHelper(context);
        TalmeriaPeriodAlarms talmeriaPeriodAlarms = new TalmeriaPeriodAlarms();
        talmeriaPeriodAlarms.setmMyDatabaseQuery(new MyDatabaseQuery(context)).setmContext(context);


        // The intent must have an action, since it is compared with equals without a null check.
        String action = intent.getAction();
        GeneralHelper.customLog(action);
        // For example, a PACKAGE_REPLACED broadcast with getAppLaunched false matches neither
        // branch, so no alarms change, yet replaceVoteUs below still runs.
        if (action.equals(BOOT_COMPLETED) ||
                (listen_PACKAGE_REPLACED(action) &&
                        SharedPrefencesHelper.sharedPrefencesHelper(context).getAppLaunched()) ||
                intent.getAction().equals("com.talmeria.LOGIN_APPLICATION"))
            talmeriaPeriodAlarms.setAllPeriodAlarms();
        else if (intent.getAction().equals("com.talmeria.CLOSE_APPLICATION"))
            talmeriaPeriodAlarms.closeAllAlarms();
        if (listen_PACKAGE_REPLACED(action))
            replaceVoteUs();
    }

    /**
     * If the vote-us flag is set, it stores a positive date of today. Otherwise, if the delay is
     * greater than 0, it stores a negative date. It then resets the flag to false and the delay to
     * -1, so a later replacement writes nothing and keeps the JSON stored here.
     */
    private void replaceVoteUs() {
        int today = LocalDateHelper.getInstance().getToday();
        if (sharedPrefencesHelper.getVoteUs())
            sharedPrefencesHelper.setVoteUsJson(gson.toJson(new ActionDecideHolder().setPozitiveDate(today)));
        else if (sharedPrefencesHelper.getVoteUsDelay() > 0)
            sharedPrefencesHelper.setVoteUsJson(gson.toJson(new ActionDecideHolder().setNegativeDate(today)));
        sharedPrefencesHelper.setVoteUs(false);
        sharedPrefencesHelper.setVoteUsDelay(-1);
    }

    private boolean listen_PACKAGE_REPLACED(String action) {
        return action.equals(PACKAGE_REPLACED) ||
                action.equals(DEBUG_PACKAGE_REPLACED);
    }
}
