/*
 * Base class for per-day listeners that turn a button choice into a ContentValues entry and write
 * it into the daily settings for one date. A subclass implements prepare, builds its values and
 * calls save. save does the database write on a new background thread. An optional bridge,
 * attached through the chained setter, is told setOperation before each write.
 */
package com.talmeria.SettingsStorage.DaySettingsLayoutClickListener;

import android.content.ContentValues;

import com.talmeria.SettingsStorage.IBridgeToLayoutWithButtons;
import com.talmeria.database.MyDatabaseQuery;

public abstract class ADaySettingsLayoutWithButtonsListener {
    private int date;
    private MyDatabaseQuery query;
    private IBridgeToLayoutWithButtons iBridgeToLayoutWithButtons;

    public ADaySettingsLayoutWithButtonsListener(int date, MyDatabaseQuery query) {
        this.date = date;
        this.query = query;
    }

    /**
     * Prepare it to be pushed in the database
     *
     * @param active
     */
    public abstract void prepare(int active);

    /**
     * Push it into the daily settings of this date
     * threaded
     *
     * @param contentValues
     */
    protected void save(final ContentValues contentValues) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The bridge is optional; when none was set, the write still happens.
                if (getiBridgeToLayoutWithButtons() != null)
                    getiBridgeToLayoutWithButtons().setOperation();

                // Each save starts its own thread, and nothing here orders them, so two quick
                // saves for the same date may finish in either order.
                getQuery().insertOrUpdateDailySettings(getDate(), contentValues);

            }
        }).start();
    }

    public int getDate() {
        return date;
    }

    public MyDatabaseQuery getQuery() {
        return query;
    }

    public IBridgeToLayoutWithButtons getiBridgeToLayoutWithButtons() {
        return iBridgeToLayoutWithButtons;
    }

    /**
     * Returns this, so it can be chained after the constructor.
     */
    public ADaySettingsLayoutWithButtonsListener setiBridgeToLayoutWithButtons(IBridgeToLayoutWithButtons iBridgeToLayoutWithButtons) {
        this.iBridgeToLayoutWithButtons = iBridgeToLayoutWithButtons;
        return this;
    }
}
