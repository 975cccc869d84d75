/*
 * Creates a period on the server for a given date in the background. startActionCreate packs the
 * date into an intent with this service's action and starts it; onHandleIntent, run by
 * IntentService on its worker thread one intent at a time, checks the action and enqueues the
 * request.
 */
package com.talmeria.notification;

import android.content.Context;
import android.content.Intent;

import com.talmeria.data.model.BaseModel;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;

import dagger.android.DaggerIntentService;

import java.util.Date;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReminderHandleService extends DaggerIntentService {
    /**
     * Both keys must match between startActionCreate and onHandleIntent, or the intent is ignored.
     */
    private static final String ACTION_CREATE = "com.talmeria.notification.action.CREATE";

    private static final String DATE = "com.talmeria.notification.extra.DATE";


    TalmeRiaDataSource dataSource;
    TalmeriaNewDataSource newDataSource;


    public ReminderHandleService() {
        super("ReminderHandleService");
    }

    /**
     * Starts this service to create a period for the given date. If
     * the service is already performing a task this action will be queued.
     *
     * @see DaggerIntentService
     */
    public static void startActionCreate(Context context, Date day) {
        Intent intent = new Intent(context, ReminderHandleService.class);
        intent.setAction(ACTION_CREATE);
        // Date is Serializable, so it travels as a serializable extra and is read back with a
        // cast.
        intent.putExtra(DATE, day);
        context.startService(intent);
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_CREATE.equals(action)) {
                final Date day = (Date) intent.getSerializableExtra(DATE);
                // enqueue returns at once, so the worker thread finishes before the response
                // arrives and both outcomes are ignored; a null date makes Joda-Time use the
                // current time.
                newDataSource.periodCreate(new DateTime(day).toString("yyyy-MM-dd")).enqueue(new Callback<BaseModel>() {
                    @Override
                    public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {

                    }

                    @Override
                    public void onFailure(Call<BaseModel> call, Throwable t) {

                    }
                });
            }
        }
    }

}
