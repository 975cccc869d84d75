package com.talmeria.SettingsStorage.DaySettingsLayoutClickListener;

import android.content.ContentValues;

import com.talmeria.database.MyDatabaseQuery;

/**
 * The class is responsible to push mood level into the database
 * it calls the save method of the abstract class
 */
public class MoodLevelListener extends ADaySettingsLayoutWithButtonsListener {
    public MoodLevelListener(int date, MyDatabaseQuery query) {
        super(date, query);
    }

    /**
     * It receives the active mood id from the buttons
     * it prepares it and inserts it in the database
     *
     * @param active
     */
    @Override
    public void prepare(int active) {
        // Only mood_in_today is put here. How the day's other columns are kept is left to
        // insertOrUpdateDailySettings, and the write runs on a background thread.
        ContentValues contentValues = new ContentValues();
        contentValues.put("mood_in_today", active);
        save(contentValues);
    }
}
