package com.talmeria.SettingsStorage.DaySettingsLayoutClickListener;

import android.content.ContentValues;

import com.talmeria.database.MyDatabaseQuery;

/**
 * The class is responsible to push had sex and was protected statements into the database
 * it calls the save method of the abstract class
 */
public class SexLevelListener extends ADaySettingsLayoutWithButtonsListener {
    public SexLevelListener(int date, MyDatabaseQuery query) {
        super(date, query);
    }

    /**
     * It received the status of the sex and translate it to 1#1 / 1#0
     * where the left number is the has sex statement
     * the right is the was protected statement
     *
     * @param active
     */
    @Override
    public void prepare(int active) {
        // have_sex is stored as text, not as the raw button number. For example, 1 becomes "1#1"
        // and 2 becomes "1#0".
        ContentValues contentValues = new ContentValues();
        contentValues.put("have_sex", convertSexStatement(active));
        save(contentValues);
    }

    /**
     * the code of the status of the sex buttons
     *
     * @param active
     * @return
     */
    private String convertSexStatement(int active) {
        // Any value other than 1 or 2 falls through the switch, so for example 0 writes an empty
        // string to have_sex.
        String string = "";
        switch (active) {
            case 1:
                string = "1#1";
                break;
            case 2:
                string = "1#0";
                break;

        }

        return string;
    }
}
