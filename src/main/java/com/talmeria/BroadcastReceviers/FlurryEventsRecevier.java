/*
 * Logs one "Period Notification Seen Event" analytics event per received broadcast.
 */
package com.talmeria.BroadcastReceviers;

import android.content.Context;
import android.content.Intent;

public class FlurryEventsRecevier extends BaseBroadcastRecevier {
    @Override
    public void onReceive(final Context context, Intent intent) {
        // Must run first, since it assigns mAnalyticsHelper, which increaseFlurryCount uses.
        super.onReceive(context,intent);
        increaseFlurryCount();

    }

    private void increaseFlurryCount(){

        mAnalyticsHelper.sendEvent("PeriodNotificationCategory","Period Notification Seen Event");
    }

}
