/*
 * Loads the device-id property off the UI thread with an AsyncTask and hands it to a listener.
 * onPreExecute runs first, then doInBackground builds the property from the application context,
 * and then either onPostExecute or onCancelled reports back on the main thread. The executing flag
 * covers that span so callers can poll isExecuting.
 */
package com.ixridor.sdk.network.deviceid;

import android.content.Context;
import android.os.AsyncTask;

import com.ixridor.sdk.network.mraid.properties.MraidDeviceIdProperty;

public class DeviceIdLoader extends AsyncTask<Object, Integer, MraidDeviceIdProperty> {

    private boolean executing = false;

    private Context context;
    private DeviceIdListener listener;

    public DeviceIdLoader(final Context context, final DeviceIdListener listener) throws IllegalArgumentException {
        if (context == null)
            throw new IllegalArgumentException("Context cannot be null!");

        // The application context is kept so the task does not hold on to an activity for as long
        // as the background work runs.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    protected MraidDeviceIdProperty doInBackground(final Object... params) {
        return MraidDeviceIdProperty.create(context);
    }

    public boolean isExecuting() {
        return executing;
    }

    @Override
    protected void onPostExecute(final MraidDeviceIdProperty result) {
        super.onPostExecute(result);

        // The flag is cleared before the early returns, so it drops even when nothing is
        // delivered.
        executing = false;

        if (isCancelled())
            return;

        if (listener == null)
            return;

        listener.onDeviceIdReceived(result);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();

        executing = false;

        if (listener == null)
            return;

        // Cancellation is reported as a null property, so listeners must handle null.
        listener.onDeviceIdReceived(null);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        if (context == null)
            cancel(true);

        executing = true;
    }

    public interface DeviceIdListener {
        void onDeviceIdReceived(final MraidDeviceIdProperty property);
    }
}
