package com.talmeria.SettingsStorage.DaySettingsLayoutClickListener;

import android.content.ContentValues;

import com.talmeria.database.MyDatabaseQuery;

/**
 * The class is responsible to push flow level into the database
 * it calls the save method of the abstract class
 */
public class FlowLevelListener extends ADaySettingsLayoutWithButtonsListener {
    public FlowLevelListener(int date, MyDatabaseQuery query) {
        super(date, query);
    }

    /**
     * Stores the pressed button's value as flow_level for this date. The write happens
     * asynchronously through save.
     */
    @Override
    public void prepare(int active) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("flow_level", active);
        save(contentValues);
    }
}
