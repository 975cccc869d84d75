package com.talmeria.advertising;

import android.content.Context;

import android.util.Log;

public class HuaweiAdvertisingIdTask extends AdvertisingIdTask {

    public HuaweiAdvertisingIdTask(Context context, AdvertisingIdCallback callback) {
        super(context, callback);
    }

    @Override
    protected String doInBackground(Void[] params) {
        // Always empty, so onPostExecute below always takes the unavailable branch.
        return "";
    }

    /**
     * Does not call super.onPostExecute, so the parent's logging and callback dispatch do not also
     * run; the callback fires once.
     */
    @Override
    protected void onPostExecute(String result) {

        Log.d("HuaweiAdvertisingIdTask", "huawei idfa: " + result);

        if (result != null && !result.isEmpty()) {
            callback.onAdvertisingIdReceived(result);
        } else {
            callback.onAdvertisingIdUnavailable();
        }
    }
}
