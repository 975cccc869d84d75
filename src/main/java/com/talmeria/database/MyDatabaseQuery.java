/*
 * Reads and writes the app's SQLite tables (period, daily_settings, db_menstruation, push_table,
 * alarms_table and pill_reminder) through the one helper held in myDatabase. Rows are turned into
 * holder objects or maps, and holder or map values are turned into ContentValues. Each insert and
 * update runs in its own transaction, which commits only if setTransactionSuccessful is reached;
 * deletes run without one. Every read closes its cursor before returning. In daily_settings,
 * methods taking an int date store and match that number directly, while most methods taking a
 * long day first pass it through DateHelper's string conversion.
 */
package com.talmeria.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.talmeria.ClassContants;
import com.talmeria.NewCalendar.TalmeriaDaySettingsList;
import com.talmeria.helpers.DateHelper;
import com.talmeria.holders.AlarmsHolder;
import com.talmeria.holders.DailySettingsHolder;
import com.talmeria.holders.TalmeriaDaySettingsHolder;
import com.talmeria.holders.PeriodListHolder;
import com.talmeria.holders.PillListHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyDatabaseQuery implements ClassContants{
    /**
     * Every query method takes its SQLiteDatabase from this helper, so the object must be built
     * with the Context constructor before any query; with the no-argument constructor it stays
     * null.
     */
    protected MyDatabase myDatabase;
    public MyDatabaseQuery()
    {
    }

    public MyDatabaseQuery(Context context) {
        this.myDatabase = new MyDatabase(context);
    }

    public void dbClose(){
    }


    /*
    Starts: Period operations
     */

    public ArrayList<PeriodListHolder> getAllPeriodData() {
        // Returns one PeriodListHolder per row of period, in whatever order SQLite yields them
        // because the query has no ORDER BY; an empty table gives an empty list rather than null.
        SQLiteDatabase db = this.myDatabase.getReadableDatabase();
        ArrayList<PeriodListHolder> list = new ArrayList<>();
        String selectQuery = "SELECT * FROM period";
        Cursor c = db.rawQuery(selectQuery, null);
        // moveToFirst returns false on an empty result, which skips the do-while so no row is read
        // that isn't there.
        if (c != null && c.moveToFirst()) {
            do {
                list.add(this.periodHolderInflate(c));
            } while (c.moveToNext());
        }
        if (c != null) c.close();
        return list;
    }

    /**
     * Inserts a period row and lets SQLite choose its _id; returns the new row id, or -1 when
     * SQLiteDatabase.insert reports a failure.
     */
    public long insertPeriod(int start,int end,int elapsed) {
        SQLiteDatabase db = this.myDatabase.getWritableDatabase();
        long insert_id;
        // If anything in the try block throws before setTransactionSuccessful, endTransaction in
        // the finally block rolls back instead of committing, and the exception still reaches the
        // caller.
        db.beginTransaction();

        try {
            ContentValues values = new ContentValues();
            values.put("start", start);
            values.put("end", end);
            values.put("elapsed", elapsed);
            insert_id = db.insert("period", null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return insert_id;
    }

    /**
     * Same insert as above, but it writes the caller's _id instead of letting SQLite pick one; if
     * the table refuses the row, insert returns -1.
     */
    public long insertPeriod(long old_id,int start, int end, int elapsed) {
        SQLiteDatabase db = this.myDatabase.getWritableDatabase();
        long insert_id;
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("_id", old_id);
            values.put("start", start);
            values.put("end", end);
            values.put("elapsed", elapsed);
            insert_id = db.insert("period", null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return insert_id;
    }

    /**
     * Sets end on every period row matched by the raw where text and returns how many rows
     * changed; a null where makes update touch every row in the table.
     */
    public long updatePeriod(int date,String where){
        SQLiteDatabase db = this.myDatabase.getWritableDatabase();
        long update_id;
        db.beginTransaction();

        try {
            ContentValues values = new ContentValues();
            values.put("end", date);
            update_id = db.update("period",values,where,null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return update_id;
    }

    /**
     * Like updatePeriod but writes elapsed; the where text goes into the SQL as given, so the
     * caller supplies a full condition such as start=5.
     */
    public long updateElapsed(int elapsed,String where){
        SQLiteDatabase db = this.myDatabase.getWritableDatabase();
        long update_id;
        db.beginTransaction();

        try {
            ContentValues values = new ContentValues();
            values.put("elapsed", elapsed);
            update_id = db.update("period",values,where,null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return update_id;
    }

    /**
     * Removes every period row whose start equals the holder's start, so rows that share a start
     * are all deleted; id and end are not compared. Returns true when at least one row went.
     */
    public boolean deletePeriod(PeriodListHolder periodListHolder) {
        SQLiteDatabase db = this.myDatabase.getWritableDatabase();
        return db.delete("period",
                "start="+periodListHolder.getPeriod_start(),
                null) > 0;
    }

    /**
     * Copies the row the cursor currently points at; the caller must already have moved the cursor
     * there, and all four columns must be in the result, or getColumnIndex gives -1 and the getter
     * throws.
     */
    public PeriodListHolder periodHolderInflate(Cursor c){
        PeriodListHolder periodListHolder = new PeriodListHolder();
        int id = c.getInt(c.getColumnIndex("_id"));
        int start = c.getInt(c.getColumnIndex("start"));
        int end = c.getInt(c.getColumnIndex("end"));
        int elapsed = c.getInt(c.getColumnIndex("elapsed"));
        // Each setter returns the holder, which lets the four fields be filled in one chained
        // expression.
        periodListHolder.setPeriod_id(id).
                setPeriod_start(start).
                setPeriod_end(end).
                setElapsed(elapsed);
        return periodListHolder;
    }

    /*
    Ends: Period operations
     */

    /*
    Starts: Talmeria Daily Setting attributes
     */

    public TalmeriaDaySettingsHolder getDailySettingAttr(int date){
        // Finds the daily_settings row for an int date. When nothing matches it returns a freshly
        // built holder, and insertOrUpdateDailySettings(int, ...) reads an id of zero or below on
        // that holder as no row.
        SQLiteDatabase db = this.myDatabase.getReadableDatabase();
        TalmeriaDaySettingsHolder talmeriaDaySettingsHolder = new TalmeriaDaySettingsHolder();
        // For date 5 the query ends in daily_value = '5', because prepareForDb quotes the number.
        String selectQuery = "SELECT * FROM daily_settings WHERE daily_value = "+prepareForDb(date);
        Cursor c = db.rawQuery(selectQuery, null);
        // Only the first matching row is read; if several rows share the date, the rest are
        // ignored.
        if (c != null && c.moveToFirst()) {
            talmeriaDaySettingsHolder.setId(c.getInt(c.getColumnIndex("_id")));
            talmeriaDaySettingsHolder.setDate(c.getInt(c.getColumnIndex("daily_value")));
            talmeriaDaySettingsHolder.setFlow(c.getFloat(c.getColumnIndex("flow_level")));
            talmeriaDaySettingsHolder.setNote(c.getString(c.getColumnIndex("add_note")));
            talmeriaDaySettingsHolder.setSymptoms(c.getString(c.getColumnIndex("symptoms")));
            talmeriaDaySettingsHolder.setSex(c.getString(c.getColumnIndex("have_sex")));
            talmeriaDaySettingsHolder.setPain(c.getInt(c.getColumnIndex("pain_degree")));
            talmeriaDaySettingsHolder.setMood(c.getInt(c.getColumnIndex("mood_in_today")));
            talmeriaDaySettingsHolder.setSymptoms(c.getString(c.getColumnIndex("symptoms")));
        }
        if (c != null) c.close();
        return talmeriaDaySettingsHolder;
    }

    /**
     * A long first argument selects this overload and an int selects the date-based one below.
     * Inserts when day_id is zero or below, otherwise updates the row with that _id. Returns the
     * new id (or -1) on insert, and day_id unchanged on update even when no row had that id.
     */
    public long insertOrUpdateDailySettings(long day_id, ContentValues values){
        SQLiteDatabase db = this.myDatabase.getWritableDatabase();
        long insert_id;
        db.beginTransaction();

        try {
            if(day_id <= 0){
                insert_id = db.insert("daily_settings", null, values);
            }
            else{
                String where = "_id = "+day_id;
                db.update("daily_settings",values,where,null);
                insert_id = day_id;
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return insert_id;
    }

    /**
     * Upserts by date rather than id. It looks the date up first, then either inserts or updates
     * every row whose daily_value equals date. Returns the new row id, or the _id of the first
     * existing match.
     */
    public long insertOrUpdateDailySettings(int date,ContentValues values){
        SQLiteDatabase db = this.myDatabase.getWritableDatabase();
        long insert_id;
        db.beginTransaction();

        try {
            TalmeriaDaySettingsHolder holder = getDailySettingAttr(date);
            if(holder.getId() <= 0){
                // daily_value is added only on the insert path, and it changes the caller's values
                // object. On update the matched rows already hold that date.
                values.put("daily_value",date);
                insert_id = db.insert("daily_settings", null, values);
            }
            else{
                String where = "daily_value = "+date;
                db.update("daily_settings",values,where,null);
                insert_id = holder.getId();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return insert_id;
    }

    /**
     * Moves the row with this _id to a new int daily_value and returns day_id whether or not a row
     * matched. The String overload further down does the same with a text value.
     */
    public long updateDailySettings(long day_id, int daily_value) {
        SQLiteDatabase db = this.myDatabase.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("daily_value", daily_value);
            String where = "_id = "+day_id;
            db.update("daily_settings",values,where,null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return day_id;
    }

    /**
     * Writes a whole daily_settings row in one insert, with an explicit _id and the int date;
     * returns the row id, or -1 if the insert fails.
     */
    public long insertTalmeriaDaySettings(long day_id, int date,float flow_level,String adding_note,String symptom_list,String sex_statement,int pain,int mood){
        SQLiteDatabase db = this.myDatabase.getReadableDatabase();
        long insert_id;
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("_id", day_id);
            values.put("daily_value", date);
            values.put("flow_level", flow_level);
            values.put("add_note", adding_note);
            values.put("symptoms", symptom_list);
            values.put("have_sex", sex_statement);
            values.put("pain_degree", pain);
            values.put("mood_in_today", mood);
            insert_id = db.insert("daily_settings", null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return insert_id;
    }

    /**
     * Inserts with an explicit _id and stores the long day through DateHelper.convertToStringType
     * rather than as a number. pain_degree and mood_in_today are not written, so they keep
     * whatever the table gives an unset column.
     */
    public long insertNewDailySettings(long day_id, long daily_value, float flow_level,String adding_note,String symptom_list, String sex_statement) {
        SQLiteDatabase db = this.myDatabase.getReadableDatabase();
        long insert_id;
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("_id", day_id);
            values.put("daily_value", DateHelper.convertToStringType(daily_value));
            values.put("flow_level", flow_level);
            values.put("add_note", adding_note);
            values.put("symptoms", symptom_list);
            values.put("have_sex", sex_statement);
            insert_id = db.insert("daily_settings", null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return insert_id;
    }

    /**
     * Loads every daily_settings row and turns daily_value back into a long with
     * DateHelper.convertDateType, so it expects rows stored in that converted string form.
     * mood_in_today is read as text here.
     */
    public ArrayList<DailySettingsHolder> getAllDailySettings() {
        SQLiteDatabase db = this.myDatabase.getReadableDatabase();
        ArrayList<DailySettingsHolder> dailySettingsHolderArrayList = new ArrayList<>();
        String selectQuery = "SELECT * FROM daily_settings";
        Cursor c = db.rawQuery(selectQuery, null);
        if (c != null && c.moveToFirst()) {
            do {
                DailySettingsHolder dailySettingsHolder = new DailySettingsHolder();
                dailySettingsHolder.setDay_id(c.getInt(c.getColumnIndex("_id")));
                dailySettingsHolder.setDay_value(DateHelper.convertDateType(c.getString(c.getColumnIndex("daily_value"))));
                dailySettingsHolder.setFlow_level(c.getFloat(c.getColumnIndex("flow_level")));
                dailySettingsHolder.setAdding_note(c.getString(c.getColumnIndex("add_note")));
                dailySettingsHolder.setSymptoms(c.getString(c.getColumnIndex("symptoms")));
                dailySettingsHolder.setMoods(c.getString(c.getColumnIndex("mood_in_today")));
                dailySettingsHolder.setHavesex(c.getString(c.getColumnIndex("have_sex")));
                dailySettingsHolder.setPill_in_day(c.getString(c.getColumnIndex("pill_in_day")));
                dailySettingsHolderArrayList.add(dailySettingsHolder);
            } while (c.moveToNext());
        }
        if (c != null) c.close();
        return dailySettingsHolderArrayList;
    }

    /**
     * Reads the same table into TalmeriaDaySettingsHolder, taking daily_value, mood and pain as
     * ints, which fits rows written by the int-date methods. pill_in_day is not read.
     */
    public TalmeriaDaySettingsList getAllTalmeriaDaySettings() {
        SQLiteDatabase db = this.myDatabase.getReadableDatabase();
        TalmeriaDaySettingsList dailySettingsHolderArrayList = new TalmeriaDaySettingsList();
        String selectQuery = "SELECT * FROM daily_settings";
        Cursor c = db.rawQuery(selectQuery, null);
        if (c != null && c.moveToFirst()) {
            do {
                TalmeriaDaySettingsHolder dailySettingsHolder = new TalmeriaDaySettingsHolder();
                dailySettingsHolder.setId(c.getInt(c.getColumnIndex("_id")));
                dailySettingsHolder.setDate(c.getInt(c.getColumnIndex("daily_value")));
                dailySettingsHolder.setFlow(c.getFloat(c.getColumnIndex("flow_level")));
                dailySettingsHolder.setNote(c.getString(c.getColumnIndex("add_note")));
                dailySettingsHolder.setSymptoms(c.getString(c.getColumnIndex("symptoms")));
                dailySettingsHolder.setSex(c.getString(c.getColumnIndex("have_sex")));
                dailySettingsHolder.setMood(c.getInt(c.getColumnIndex("mood_in_today")));
                dailySettingsHolder.setPain(c.getInt(c.getColumnIndex("pain_degree")));
                dailySettingsHolderArrayList.add(dailySettingsHolder);
            } while (c.moveToNext());
        }
        if (c != null) c.close();
        return dailySettingsHolderArrayList;
    }

    /*
    Ends: Daily attributes settings
     */

    /*
    Starts: Basic dates operations - Table Name: 'db_menstruation'
     */

    public long InsertCycleDates(long menstruation_start, long menstruation_finish,int elapsed_previous_day){
        // Adds a cycle row with SQLite choosing _id. Both dates are stored in DateHelper's string
        // form, and elapsed_previous_day goes into next_period. Returns the new id or -1.
        SQLiteDatabase db = this.myDatabase.getWritableDatabase();
        long insert_id;
        db.beginTransaction();

        try {
            ContentValues values = new ContentValues();
            values.put("menstruation_start", DateHelper.convertToStringType(menstruation_start));
            values.put("menstruation_finish", DateHelper.convertToStringType(menstruation_finish));
            values.put("next_period",elapsed_previous_day);
            insert_id = db.insert("db_menstruation", null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return insert_id;
    }

    /**
     * Same cycle insert, but with the caller's _id; returns -1 if the table refuses the row.
     */
    public long InsertCycleDates(long object_id,long menstruation_start, long menstruation_finish,int elapsed_previous_day){
        SQLiteDatabase db = this.myDatabase.getWritableDatabase();
        long insert_id;
        db.beginTransaction();

        try {
            ContentValues values = new ContentValues();
            values.put("_id", object_id);
            values.put("menstruation_start", DateHelper.convertToStringType(menstruation_start));
            values.put("menstruation_finish", DateHelper.convertToStringType(menstruation_finish));
            values.put("next_period",elapsed_previous_day);
            insert_id = db.insert("db_menstruation", null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return insert_id;
    }

    /**
     * Deletes cycles whose stored start equals begin_date after the same string conversion used on
     * insert, plus quoting. The long must therefore convert to the same text that was stored.
     * Returns true if any row was removed.
     */
    public boolean DeleteCycleAccordingToBeginDate(long begin_date){
        SQLiteDatabase db = this.myDatabase.getWritableDatabase();
        return db.delete("db_menstruation",
                "menstruation_start="+prepareForDb(DateHelper.convertToStringType(begin_date)),
                null) > 0;
    }

    /**
     * Deletes from any table with a raw where clause and returns the number of rows removed. The
     * result is 0 both when nothing matched and when an SQLiteException was thrown.
     */
    public long deleteCustomValues(String table,String where) {
        long id=0L;
        SQLiteDatabase writableDatabase = this.myDatabase.getWritableDatabase();
        try {
            id = writableDatabase.delete(table, where, null);
        }catch (SQLiteException e) {
        }
        return id;
    }

    /**
     * Rewrites both dates of the matching db_menstruation rows, converted as on insert, and leaves
     * next_period untouched; returns the number of rows changed.
     */
    public long UpdateCycleDates(long menstruation_start, long menstruation_finish,String where){
        SQLiteDatabase db = this.myDatabase.getWritableDatabase();
        long update_id;
        db.beginTransaction();

        try {
            ContentValues values = new ContentValues();
            values.put("menstruation_start", DateHelper.convertToStringType(menstruation_start));
            values.put("menstruation_finish", DateHelper.convertToStringType(menstruation_finish));
            update_id = db.update("db_menstruation", values,where,null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return update_id;
    }

    /**
     * Changes only next_period; with a null where every cycle row gets the same value. Returns the
     * number of rows changed.
     */
    public long UpdatePreviousElapsedDay(int elapsed_day,String where){
        SQLiteDatabase db = this.myDatabase.getWritableDatabase();
        long update_id;
        db.beginTransaction();

        try {
            ContentValues values = new ContentValues();
            values.put("next_period",elapsed_day);
            update_id = db.update("db_menstruation", values,where,null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return update_id;
    }

    /**
     * Builds a CycleDateList from the current cursor row. Both dates stay in their stored text
     * form and are not converted back to longs.
     */
    public CycleDateList cycleDateListHelper(Cursor c){
        CycleDateList cycleDateList = new CycleDateList();
        long row_id = c.getLong(c.getColumnIndex("_id"));
        String getbegindate = c.getString(c.getColumnIndex("menstruation_start"));
        String getfinishdate = c.getString(c.getColumnIndex("menstruation_finish"));
        int getnextcycle = c.getInt(c.getColumnIndex("next_period"));

        cycleDateList.
                setRow_id(row_id)
                .setmBeginOfPeriod(getbegindate)
                .setmEndOfPeriod(getfinishdate)
                .setNext_cycle(getnextcycle);
        return cycleDateList;
    }

    /**
     * Returns all db_menstruation rows in storage order, each mapped through cycleDateListHelper;
     * an empty table yields an empty list.
     */
    public ArrayList<CycleDateList> getAllPeriods() {
        SQLiteDatabase db = this.myDatabase.getReadableDatabase();
        ArrayList<CycleDateList> dateslist = new ArrayList<>();
        String selectQuery = "SELECT * FROM db_menstruation";
        Cursor c = db.rawQuery(selectQuery, null);
        if (c != null && c.moveToFirst()) {
            do {
                dateslist.add(cycleDateListHelper(c));
            } while (c.moveToNext());
        }
        if (c != null) c.close();
        return dateslist;
    }

    /**
     * Matches menstruation_start against start_day passed as a bound ? argument, so start_day must
     * already be in the stored string form.
     */
    public ArrayList<CycleDateList> searchStartDay(String start_day){
        SQLiteDatabase db = this.myDatabase.getReadableDatabase();
        ArrayList<CycleDateList> dateslist = new ArrayList<>();
        String selectQuery = "SELECT * FROM db_menstruation WHERE menstruation_start = ?";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(start_day)});
        if (c != null && c.moveToFirst()) {
            do {
                dateslist.add(cycleDateListHelper(c));
            } while (c.moveToNext());
        }
        if (c != null) c.close();
        return dateslist;
    }

    /*
    end: Basic table
     */

    /*
    Starts: Push Notification Part
     */

    public long insertPushNotification(HashMap<String,String> pushInformations) {
        // Copies nine map keys into push_table columns, and a key missing from the map gives a
        // null column value. The key names are the ones getLastPushObject writes back. Returns the
        // new row id or -1.
        SQLiteDatabase db = this.myDatabase.getWritableDatabase();
        long insert_id;
        db.beginTransaction();

        try {
            ContentValues values = new ContentValues();
            values.put("push_title", pushInformations.get("title"));
            values.put("push_description", pushInformations.get("description"));
            values.put("push_type", pushInformations.get("push_type"));
            values.put("push_pozitive_text", pushInformations.get("buttonPozitiveText"));
            values.put("push_negative_text", pushInformations.get("buttonNegativeText"));
            values.put("push_pozitive_url", pushInformations.get("buttonPozitiveUrl"));
            values.put("push_start_time", pushInformations.get("operationStartTime"));
            values.put("push_end_time", pushInformations.get("operationEndTime"));
            values.put("push_active", pushInformations.get("pushActive"));
            insert_id = db.insert("push_table", null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return insert_id;
    }


    /**
     * Returns the row with the highest push_id as a map with the keys insertPushNotification
     * reads, plus "id". An empty table gives an empty map, and every value is fetched with
     * getString.
     */
    public HashMap<String,String> getLastPushObject() {
        SQLiteDatabase db = this.myDatabase.getReadableDatabase();
        HashMap<String,String> pushHolderList = new HashMap<>();
        String selectQuery = "SELECT * FROM push_table ORDER BY push_id DESC LIMIT 1";
        Cursor c = db.rawQuery(selectQuery, null);
        if (c != null && c.moveToFirst()) {
            pushHolderList.put("id", c.getString(c.getColumnIndex("push_id")));
            pushHolderList.put("title", c.getString(c.getColumnIndex("push_title")));
            pushHolderList.put("description", c.getString(c.getColumnIndex("push_description")));
            pushHolderList.put("push_type", c.getString(c.getColumnIndex("push_type")));
            pushHolderList.put("buttonPozitiveText", c.getString(c.getColumnIndex("push_pozitive_text")));
            pushHolderList.put("buttonPozitiveUrl", c.getString(c.getColumnIndex("push_pozitive_url")));
            pushHolderList.put("buttonNegativeText", c.getString(c.getColumnIndex("push_negative_text")));
            pushHolderList.put("operationStartTime", c.getString(c.getColumnIndex("push_start_time")));
            pushHolderList.put("operationEndTime", c.getString(c.getColumnIndex("push_end_time")));
            pushHolderList.put("pushActive", c.getString(c.getColumnIndex("push_active")));
        }
        if (c != null) c.close();
        return pushHolderList;
    }

    /**
     * Sets push_active on the row with this push_id. Returns the id that was passed in, not the
     * number of rows changed, so a missing row goes unreported.
     */
    public long updatePushObject(long id,String push_active){
        SQLiteDatabase db = this.myDatabase.getWritableDatabase();
        long update_id;
        db.beginTransaction();

        try {
            ContentValues values = new ContentValues();
            values.put("push_active", push_active);
            String where = "push_id = "+id;
            db.update("push_table",values,where,null);
            update_id = id;
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return update_id;
    }


    /*
    Ends: Push Notification
     */

    /*
    Starts: Alarms
     */

    public List<AlarmsHolder> getAllAlarmList() {
        // Reads every alarm into an AlarmsHolder. alarm_value is read as text, although
        // insertNewAlarmType stores it from a long.
        SQLiteDatabase db = this.myDatabase.getReadableDatabase();
        List<AlarmsHolder> alarmsHolderList = new ArrayList<>();
        String selectQuery = "SELECT * FROM alarms_table";
        Cursor c = db.rawQuery(selectQuery, null);
        if (c != null && c.moveToFirst()) {
            do {
                AlarmsHolder alarmsHolder = new AlarmsHolder();
                long alarm_id = c.getLong(c.getColumnIndex("_id"));
                String alarm_type = c.getString(c.getColumnIndex("alarm_type"));
                String alarm_value = c.getString(c.getColumnIndex("alarm_value"));
                String alarm_extra = c.getString(c.getColumnIndex("alarm_extra"));
                alarmsHolder.setAlarm_id(alarm_id).
                        setAlarm_type(alarm_type).
                        setAlarm_value(alarm_value).
                        setAlarm_extra(alarm_extra);
                alarmsHolderList.add(alarmsHolder);
            } while (c.moveToNext());
        }
        if (c != null) c.close();
        return alarmsHolderList;
    }

    /**
     * Compares _id with a quoted literal (id 7 gives _id = '7') and returns the number of rows
     * deleted, 0 when none matched.
     */
    public long deleteOldAlarm(long alarm_id) {
        SQLiteDatabase db = this.myDatabase.getWritableDatabase();
            return db.delete("alarms_table",
                    "_id"+" = '" +alarm_id+"'",
                    null);
    }

    /**
     * Adds an alarm with only type and value set, so alarm_extra is left unset; returns the new
     * row id or -1.
     */
    public long insertNewAlarmType(String alarm_type,long alarm_value) {
        SQLiteDatabase db = this.myDatabase.getWritableDatabase();
        long insert_id;
        db.beginTransaction();

        try {
            ContentValues values = new ContentValues();
            values.put("alarm_type", alarm_type);
            values.put("alarm_value", alarm_value);
            insert_id = db.insert("alarms_table", null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return insert_id;

    }

    /**
     * Returns the _id of the first row the cursor yields for this type, or 0 when no row has it;
     * the type is passed as a bound argument.
     */
    public long getAlarmIdToType(String alarm_type){
        SQLiteDatabase db = this.myDatabase.getReadableDatabase();
        long id = 0;
        String selectQuery = "SELECT * FROM alarms_table WHERE alarm_type = ?";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(alarm_type)});
        if (c != null && c.moveToFirst()) {
            id = c.getLong(c.getColumnIndex("_id"));
        }
        if (c != null) c.close();
        return id;
    }
    /*
    Ends:Alarms
     */

    /*
    Starts: Pill part
     */

    public long replacePillReminder(PillListHolder pillListHolder) {
        // Inserts when pr_id is zero or below, otherwise updates the row with that _id. The result
        // means different things by branch: the new row id (or -1) on insert, but the count of
        // updated rows on update.
        SQLiteDatabase db = this.myDatabase.getWritableDatabase();
        long replace_id;
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("reminder_title", pillListHolder.getReminder_title());
            values.put("take_times", pillListHolder.getTake_times());
            values.put("break_times", pillListHolder.getBreak_times());
            values.put("first_day_for_pill", pillListHolder.getFirst_day_for_pill());
            values.put("notification_time", pillListHolder.getNotification_time());
            values.put("notification_title", pillListHolder.getNotification_title());
            // ContentValues stores these booleans as SQLite integers, which the readers below turn
            // back into booleans with getInt(...) > 0.
            values.put("take_everyday",pillListHolder.isTake_everyday());
            values.put("is_active",pillListHolder.isNotification());

            if(pillListHolder.getPr_id() <= 0){
                replace_id = db.insert("pill_reminder", null, values);
            }
            else {
                String where = "_id = " + pillListHolder.getPr_id();
                replace_id = db.update("pill_reminder", values, where, null);

            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return replace_id;
    }


    /**
     * Lists the reminders due on current_day, a millisecond time like first_day_for_pill. Rows
     * that start after current_day are skipped, and the rest are kept only while inside the take
     * part of their take/break cycle. A kept holder is marked taken when its _id, as a string, is
     * in taken_pill.
     */
    public ArrayList<PillListHolder> getAllPillList(long current_day,List<String> taken_pill) {
        SQLiteDatabase db = this.myDatabase.getReadableDatabase();
        ArrayList<PillListHolder> pillListHolderList = new ArrayList<>();
        String selectQuery = "SELECT * FROM pill_reminder";
        Cursor c = db.rawQuery(selectQuery, null);
        if (c != null && c.moveToFirst()) {
            do {
                long first_day_for_pill = c.getLong(c.getColumnIndex("first_day_for_pill"));
                long pr_id = c.getLong(c.getColumnIndex("_id"));
                int take_times = c.getInt(c.getColumnIndex("take_times"));
                int break_times = c.getInt(c.getColumnIndex("break_times"));
                if(first_day_for_pill <= current_day){
                    // whole days since the first pill day, rounded so a day shortened by a clock
                    // change still counts, mapped onto the take/break cycle
                    int elapsed_time = (int) Math.round((current_day - first_day_for_pill)/86400000.0);
                    // With take_times 21 and break_times 7, 30 days after the start gives 30 % 28
                    // = 2, which is below 21, so the reminder is listed; 25 days gives 25, so it
                    // is left out. A take plus break total of zero makes this modulo throw
                    // ArithmeticException.
                    int decide_phrase = elapsed_time % (take_times+break_times);
                    if(decide_phrase < take_times){
                        PillListHolder pillListHolder = new PillListHolder();
                        pillListHolder.setPr_id(pr_id);
                        pillListHolder.setReminder_title(c.getString(c.getColumnIndex("reminder_title")));
                        pillListHolder.setTake_times(take_times);
                        pillListHolder.setBreak_times(break_times);
                        pillListHolder.setFirst_day_for_pill(c.getLong(c.getColumnIndex("first_day_for_pill")));
                        pillListHolder.setNotification_time(c.getLong(c.getColumnIndex("notification_time")));
                        pillListHolder.setNotification_title(c.getString(c.getColumnIndex("notification_title")));
                        pillListHolder.setTake_everyday(c.getInt(c.getColumnIndex("take_everyday")) > 0);
                        pillListHolder.setNotification(c.getInt(c.getColumnIndex("is_active")) > 0);
                        pillListHolder.setTaken_pill(taken_pill.contains(String.valueOf(pr_id)));
                        pillListHolderList.add(pillListHolder);
                    }
                }
            } while (c.moveToNext());
        }
        if (c != null) c.close();
        return pillListHolderList;
    }

    /**
     * Returns null, not an empty holder, when no row has this _id, so callers must check for it.
     * pr_id is set from the argument rather than read from the row.
     */
    public PillListHolder getSpesificPillReminder(long pill_id) {
        SQLiteDatabase db = this.myDatabase.getReadableDatabase();
        PillListHolder pillListHolder = new PillListHolder();
        String selectQuery = "SELECT * FROM pill_reminder WHERE _id = "+pill_id;
        Cursor c = db.rawQuery(selectQuery, null);
        if (c != null && c.moveToFirst()) {
            pillListHolder.setPr_id(pill_id);
            pillListHolder.setReminder_title(c.getString(c.getColumnIndex("reminder_title")));
            pillListHolder.setTake_times(c.getInt(c.getColumnIndex("take_times")));
            pillListHolder.setBreak_times(c.getInt(c.getColumnIndex("break_times")));
            pillListHolder.setFirst_day_for_pill(c.getLong(c.getColumnIndex("first_day_for_pill")));
            pillListHolder.setNotification_time(c.getLong(c.getColumnIndex("notification_time")));
            pillListHolder.setNotification_title(c.getString(c.getColumnIndex("notification_title")));
            pillListHolder.setTake_everyday(c.getInt(c.getColumnIndex("take_everyday")) > 0);
            pillListHolder.setNotification(c.getInt(c.getColumnIndex("is_active")) > 0);
        } else pillListHolder = null;
        if (c != null) c.close();
        return pillListHolder;
    }


    /**
     * Because current_day is a long, this calls the DailySettingsHolder overload of
     * getDailySettingAttr, which converts the day through DateHelper. The result is that row's
     * _id, or what an unfilled holder carries when the day has no row.
     */
    public long getDailySettingId(long current_day){
        DailySettingsHolder dailySettingsHolder = this.getDailySettingAttr(current_day);
        return dailySettingsHolder.getDay_id();
    }

    public DailySettingsHolder getDailySettingAttr(long current_day){
        SQLiteDatabase db = this.myDatabase.getReadableDatabase();
        DailySettingsHolder dailySettingsHolder = new DailySettingsHolder();
        // current_day is converted to DateHelper's string form and then quoted, so only rows
        // stored in that converted form can match. Only the first match is read, and a miss leaves
        // the holder unfilled.
        String selectQuery = "SELECT * FROM daily_settings WHERE daily_value = "+prepareForDb(DateHelper.convertToStringType(current_day));
        Cursor c = db.rawQuery(selectQuery, null);
        if (c != null && c.moveToFirst()) {
            dailySettingsHolder.setDay_id(c.getInt(c.getColumnIndex("_id")));
            dailySettingsHolder.setDay_value(DateHelper.convertDateType(c.getString(c.getColumnIndex("daily_value"))));
            dailySettingsHolder.setFlow_level(c.getFloat(c.getColumnIndex("flow_level")));
            dailySettingsHolder.setAdding_note(c.getString(c.getColumnIndex("add_note")));
            dailySettingsHolder.setSymptoms(c.getString(c.getColumnIndex("symptoms")));
            dailySettingsHolder.setMoods(c.getString(c.getColumnIndex("mood_in_today")));
            dailySettingsHolder.setHavesex(c.getString(c.getColumnIndex("have_sex")));
            dailySettingsHolder.setPill_in_day(c.getString(c.getColumnIndex("pill_in_day")));
        }
        if (c != null) c.close();
        return dailySettingsHolder;
    }

    /**
     * Returns the rows whose daily_value lies between the two converted days, both ends included
     * by BETWEEN, in ascending daily_value order. Only day value, note and have_sex are set on
     * each holder.
     */
    public ArrayList<DailySettingsHolder> getDailySettingsList(long start_day, long finish_day) {
        ArrayList<DailySettingsHolder> dailySettingsHolderArrayList = new ArrayList<>();
        SQLiteDatabase db = this.myDatabase.getReadableDatabase();
        String selectQuery = "SELECT * FROM daily_settings WHERE daily_value BETWEEN " + DateHelper.convertToStringType(start_day) + " AND " + DateHelper.convertToStringType(finish_day) +" ORDER BY daily_value ASC ";
        Cursor c = db.rawQuery(selectQuery, null);
        if (c != null && c.moveToFirst()) {
            do {
                DailySettingsHolder dailySettingsHolder = new DailySettingsHolder();
                long daily_value = DateHelper.convertDateType(c.getString(c.getColumnIndex("daily_value")));
                String add_note = c.getString(c.getColumnIndex("add_note"));
                String have_sex = c.getString(c.getColumnIndex("have_sex"));
                dailySettingsHolder.setDay_value(daily_value);
                dailySettingsHolder.setAdding_note(add_note);
                dailySettingsHolder.setHavesex(have_sex);
                dailySettingsHolderArrayList.add(dailySettingsHolder);
            } while (c.moveToNext());
        }
        if (c != null) c.close();
        return dailySettingsHolderArrayList;
    }

    /**
     * Reads daily_value straight as a long with no DateHelper step, which suits rows where the
     * column holds a number.
     */
    public ArrayList<DailySettingsHolder> getAllDailySettingsBaseOnOld() {
        SQLiteDatabase db = this.myDatabase.getReadableDatabase();
        ArrayList<DailySettingsHolder> dailySettingsHolderArrayList = new ArrayList<>();
        String selectQuery = "SELECT * FROM daily_settings";
        Cursor c = db.rawQuery(selectQuery, null);
        if (c != null && c.moveToFirst()) {
            do {
                DailySettingsHolder dailySettingsHolder = new DailySettingsHolder();
                dailySettingsHolder.setDay_id(c.getInt(c.getColumnIndex("_id")));
                dailySettingsHolder.setDay_value(c.getLong(c.getColumnIndex("daily_value")));
                dailySettingsHolder.setFlow_level(c.getFloat(c.getColumnIndex("flow_level")));
                dailySettingsHolder.setAdding_note(c.getString(c.getColumnIndex("add_note")));
                dailySettingsHolder.setSymptoms(c.getString(c.getColumnIndex("symptoms")));
                dailySettingsHolder.setMoods(c.getString(c.getColumnIndex("mood_in_today")));
                dailySettingsHolder.setHavesex(c.getString(c.getColumnIndex("have_sex")));
                dailySettingsHolder.setPill_in_day(c.getString(c.getColumnIndex("pill_in_day")));
                dailySettingsHolderArrayList.add(dailySettingsHolder);
            } while (c.moveToNext());
        }
        if (c != null) c.close();
        return dailySettingsHolderArrayList;
    }

    /**
     * Keeps daily_value as the raw stored text through setDay_val, unconverted, and leaves parsing
     * to the caller.
     */
    public ArrayList<DailySettingsHolder> getAllDailySettingsBaseOnOldString() {
        SQLiteDatabase db = this.myDatabase.getReadableDatabase();
        ArrayList<DailySettingsHolder> dailySettingsHolderArrayList = new ArrayList<>();
        String selectQuery = "SELECT * FROM daily_settings";
        Cursor c = db.rawQuery(selectQuery, null);
        if (c != null && c.moveToFirst()) {
            do {
                DailySettingsHolder dailySettingsHolder = new DailySettingsHolder();
                dailySettingsHolder.setDay_id(c.getInt(c.getColumnIndex("_id")));
                dailySettingsHolder.setDay_val(c.getString(c.getColumnIndex("daily_value")));
                dailySettingsHolder.setFlow_level(c.getFloat(c.getColumnIndex("flow_level")));
                dailySettingsHolder.setAdding_note(c.getString(c.getColumnIndex("add_note")));
                dailySettingsHolder.setSymptoms(c.getString(c.getColumnIndex("symptoms")));
                dailySettingsHolder.setMoods(c.getString(c.getColumnIndex("mood_in_today")));
                dailySettingsHolder.setHavesex(c.getString(c.getColumnIndex("have_sex")));
                dailySettingsHolder.setPill_in_day(c.getString(c.getColumnIndex("pill_in_day")));
                dailySettingsHolderArrayList.add(dailySettingsHolder);
            } while (c.moveToNext());
        }
        if (c != null) c.close();
        return dailySettingsHolderArrayList;
    }

    /*
   updateQueries
    */

    public long updateDailySettings(long day_id, String daily_value) {
        // Stores the given text as daily_value on the row with this _id and returns day_id,
        // whatever the update matched.
        SQLiteDatabase db = this.myDatabase.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("daily_value", daily_value);
            String where = "_id = "+day_id;
            db.update("daily_settings",values,where,null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return day_id;
    }



    /**
     * Inserts a row holding the long daily_value as the number itself when day_id is zero or
     * below, otherwise updates pill_in_day on the row with that _id. It returns a row id on insert
     * but a count of changed rows on update.
     */
    public long replacePillInDay(long day_id,long daily_value,String pill_in_day){
        SQLiteDatabase db = this.myDatabase.getReadableDatabase();
        long insert_id;
        db.beginTransaction();

        try {
            ContentValues values = new ContentValues();
            values.put("pill_in_day",pill_in_day);
            if(day_id <= 0){
                values.put("daily_value",daily_value);
                insert_id = db.insert("daily_settings", null, values);
            }
            else{
                String where = "_id = "+day_id;
                insert_id = db.update("daily_settings",values,where,null);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return insert_id;
    }


    /*
    All Truncates
     */

    public void clearAllTables(){
        // Empties only db_menstruation and daily_settings, leaving the period, push, alarm and
        // pill tables as they are. The two deletes are separate calls, so if the second fails the
        // first has already been applied.
        clearPeriodDB();
        clearDailySettingsDB();
    }

    public void clearPeriodDB(){
        SQLiteDatabase db = this.myDatabase.getReadableDatabase();
        // An empty where clause adds no WHERE to the DELETE, so every row of the table is removed.
        db.delete("db_menstruation","",null);
    }

    public void clearTalmeriaPeriodTable(){
        SQLiteDatabase db = this.myDatabase.getReadableDatabase();
        // Removes every row of period, for the same reason as clearPeriodDB.
        db.delete("period","",null);
    }

    public void clearDailySettingsDB(){
        SQLiteDatabase db = this.myDatabase.getReadableDatabase();
        // Removes every row of daily_settings.
        db.delete("daily_settings","",null);
    }

    public void clearAlarmTable(){
        SQLiteDatabase db = this.myDatabase.getReadableDatabase();
        // Removes every row of alarms_table.
        db.delete("alarms_table","",null);
    }


    /*
     Wraps a value in single quotes for use as an SQL literal
     */


    private String prepareForDb(Object object) {
        // Uses the value's string form, so 5 becomes '5' and a null argument becomes 'null'.
        return "'"+object+"'";
    }
}
