/*
 * Base receiver that fetches the shared analytics helper on each broadcast. Subclasses call
 * super.onReceive first so mAnalyticsHelper is set before they use it.
 */
package com.talmeria.BroadcastReceviers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talmeria.helpers.AnalyticsHelper;

public class BaseBroadcastRecevier extends BroadcastReceiver{
    protected AnalyticsHelper mAnalyticsHelper;
    @Override
    public void onReceive(Context context, Intent intent) {
        mAnalyticsHelper=AnalyticsHelper.getInstance(context);
    }
}
