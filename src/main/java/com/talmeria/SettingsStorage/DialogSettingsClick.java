/*
 * Base click handler for dialog settings that holds a date and a query object, writes daily
 * settings for that date on a background thread and posts snackbar and push-records events to the
 * default EventBus. setDate and setQuery return the handler so they can be chained.
 */
package com.talmeria.SettingsStorage;

import android.content.ContentValues;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import com.talmeria.database.MyDatabaseQuery;
import com.talmeria.holders.EventbusHolder;

import de.greenrobot.event.EventBus;

public class DialogSettingsClick extends BaseSettingsClick {

    protected FragmentActivity mContext;
    protected int date;
    protected MyDatabaseQuery query;
    protected EventBus bus;

    public DialogSettingsClick(FragmentActivity context) {
        this.mContext = context;
        bus = EventBus.getDefault();
    }

    /**
     * Does nothing here; subclasses supply the click behaviour.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Each call starts a new thread; getDate() and getQuery() are read only when that thread runs,
     * so both must be set before saveToData.
     */
    public void saveToData(final ContentValues data) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                getQuery().insertOrUpdateDailySettings(getDate(), data);
            }
        }).start();
    }

    public void showSnackbarMessage(int message, Class<?> c) {
        bus.post(new EventbusHolder("show_snackbar", message).setClassName(c));
    }

    public void pushRecords() {
        bus.post(new EventbusHolder("push_records"));
    }

    public int getDate() {
        return date;
    }

    public DialogSettingsClick setDate(int date) {
        this.date = date;
        return this;
    }

    public MyDatabaseQuery getQuery() {
        return query;
    }

    public DialogSettingsClick setQuery(MyDatabaseQuery query) {
        this.query = query;
        return this;
    }
}
