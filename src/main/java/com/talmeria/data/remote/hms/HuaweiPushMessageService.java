/*
 * Bound-service stub whose onBind returns null, so no client can bind to it.
 */
package com.talmeria.data.remote.hms;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HuaweiPushMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
