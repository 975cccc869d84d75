package com.talmeria.SettingsStorage.DaySettingsLayoutClickListener;

import android.content.ContentValues;

import com.talmeria.database.MyDatabaseQuery;

/**
 * The class is responsible to push pain level into the database
 * it calls the save method of the abstract class
 */
public class PainLevelListener extends ADaySettingsLayoutWithButtonsListener {
    public PainLevelListener(int date, MyDatabaseQuery query) {
        super(date, query);
    }

    /**
     * Stores the pressed button's value as pain_degree for this date. Like the other level
     * listeners, the write runs on a background thread.
     */
    @Override
    public void prepare(int active) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("pain_degree", active);
        save(contentValues);
    }
}
