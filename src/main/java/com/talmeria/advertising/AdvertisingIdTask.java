/*
 * Looks up the Google advertising ID off the main thread and hands the result to an
 * AdvertisingIdCallback. doInBackground turns every failure into an empty string, and
 * onPostExecute, on the main thread, turns that string into exactly one callback call: the ID when
 * it is non-empty, otherwise the unavailable signal. Subclasses reuse the protected context and
 * callback fields.
 */
package com.talmeria.advertising;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import android.util.Log;

public class AdvertisingIdTask extends AsyncTask<Void, Void, String> {

    protected AdvertisingIdCallback callback;
    protected Context context;

    public AdvertisingIdTask(Context context, AdvertisingIdCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Void[] params) {
        // Every failure path, including a null Info, an exception from either call, or any
        // Throwable, yields the empty string, so onPostExecute only has to tell empty from
        // non-empty.
        try {
            AdvertisingIdClient.Info adInfo = null;
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            } catch (Exception exc) {
                exc.printStackTrace();
            }
            if (adInfo == null) {
                return "";
            }
            try {
                return adInfo.getId();
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        } catch (Throwable tr) {
            return "";
        }
        // Reached only when getId throws; its exception is printed and swallowed.
        return "";
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        Log.d("AdvertisingIdTask", "google idfa: " + result);

        // A null result, which getId itself can return, is treated like the empty string and
        // reports the ID as unavailable.
        if (result != null && !result.isEmpty()) {
            callback.onAdvertisingIdReceived(result);
        } else {
            callback.onAdvertisingIdUnavailable();
        }
    }
}
