/*
 * Opens the app's SQLite file through SQLiteOpenHelper and defines seven tables, each with a name,
 * its column constants and a CREATE TABLE IF NOT EXISTS statement. onCreate runs all seven
 * statements. onUpgrade reruns them, so tables missing from an older file are added while existing
 * tables and their rows stay as they were. It then passes the new version to the preferences
 * helper and adds the pain_degree column to daily_settings if the existing table lacks it.
 * AdvicesQueries builds its SQL from the public table and column constants.
 */
package com.talmeria.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talmeria.helpers.SharedPrefencesHelper;

import java.util.ArrayList;

public class MyDatabase extends SQLiteOpenHelper {

    /**
     * Kept from the constructor because onUpgrade needs a Context to reach the shared preferences
     * helper.
     */
    private Context context;
    private static final String DATABASE_LOG = "database_log";
    private static final String DATABASE_NAME = "databaseall";
    /**
     * SQLiteOpenHelper calls onUpgrade when the file on the device has a lower version than this,
     * so raising the number is what triggers the upgrade path.
     */
    private static final int DATABASE_VERSION = 8;
    public static final String MENSTRUATION = "db_menstruation";
    public static final String PERIOD = "period";
    public static final String DAILY_SETTINGS = "daily_settings";
    public static final String PILL_REMINDER = "pill_reminder";
    public static final String ALARMS_TABLE = "alarms_table";
    public static final String ADVICES_TABLE = "advices_table";
    public static final String PUSH_TABLE = "push_table";

	 	/**
	 	 * Several tables reuse "_id" as their key column name; each is declared INTEGER PRIMARY
	 	 * KEY, which in SQLite aliases the rowid, so inserts that leave it out get a new id.
	 	 */
	 	public static final String OBJECT_ID = "_id";
	 	public static final String MENSTRUATION_START = "menstruation_start";
	    public static final String MENSTRUATION_FINISH = "menstruation_finish";
	    public static final String NEXT_PERIOD = "next_period";
	 
	 	public static final String PERIOD_ID = "_id";
	    public static final String PERIOD_START = "start";
	    public static final String PERIOD_END = "end";
	    public static final String ELAPSED = "elapsed";

	    public static final String DAILY_ID = "_id";
	    /**
	     * The DATE constant names the daily_value column, which holds a VARCHAR(64) string.
	     */
	    public static final String DATE = "daily_value";
	    public static final String FLOW_LEVEL = "flow_level";
	    public static final String ADD_NOTE = "add_note";
	    public static final String PILL_IN_DAY = "pill_in_day";
	    public static final String ADD_PILL_REMINDER = "add_pill_reminder";
	    public static final String SYMPTOM_LIST = "symptoms";
	    public static final String MOOD_IN_TODAY = "mood_in_today";
	    public static final String HAVE_SEX = "have_sex";
	    public static final String CURRENT_WEIGHT = "current_weight";
	    public static final String PAIN_DEGREE = "pain_degree";

	    public static final String PR_ID = "_id";
	    public static final String REMINDER_TITLE = "reminder_title";
	    public static final String TAKE_TIMES = "take_times";
	    public static final String BREAK_TIMES = "break_times";
	    public static final String FIRST_DAY_FOR_PILL = "first_day_for_pill";
	    public static final String NOTIFICATION_TITLE = "notification_title";
	    public static final String NOTIFICATION_TIME  = "notification_time"; 
	    public static final String TAKE_EVERYDAY = "take_everyday";
	    /**
	     * NOTIFICATION names the is_active column, not a notification text.
	     */
	    public static final String NOTIFICATION = "is_active";
	   
	    
	    public static final String ALARM_ID = "_id";
	    public static final String ALARM_TYPE = "alarm_type";
        public static final String ALARM_VALUE = "alarm_value";
        public static final String ALARM_EXTRA = "alarm_extra";
        
        /**
         * The advices table keys on list_id rather than _id, and list_name has no uniqueness
         * constraint in its CREATE statement.
         */
        public static final String ADVICES_LIST_ID = "list_id";
        public static final String ADVICES_LIST_NAME = "list_name";
        public static final String ADVICES_LIST = "list";
	    
	   
     
		public static final String PUSH_ID = "push_id";
	    public static final String PUSH_TITLE = "push_title";
		public static final String PUSH_DESCRIPTION = "push_description";
		public static final String PUSH_TYPE = "push_type";
		public static final String PUSH_POZITIVE_TEXT = "push_pozitive_text";
        public static final String PUSH_POZITIVE_URL = "push_pozitive_url";
        public static final String PUSH_NEGATIVE_TEXT = "push_negative_text";
        public static final String PUSH_START_TIME = "push_start_time";
		public static final String PUSH_END_TIME = "push_end_time";
        public static final String PUSH_ACTIVE = "push_active";

	private static final String CREATE_ALARM_TABLE = "CREATE TABLE IF NOT EXISTS "
			+ ALARMS_TABLE + "(" + ALARM_ID + " INTEGER PRIMARY KEY" + ", "
			+ ALARM_TYPE + " TEXT" + ", " + ALARM_VALUE + " TEXT" + ", "
			+ ALARM_EXTRA + " TEXT" + " )";

	private static final String CREATE_TABLE_PILL_REMINDER = "CREATE TABLE IF NOT EXISTS "
			+ PILL_REMINDER + "(" + PR_ID + " INTEGER PRIMARY KEY" + ", "
			+ REMINDER_TITLE + " TEXT" + ", " + TAKE_TIMES + " INTEGER" + ", "
			+ BREAK_TIMES + " INTEGER" + ", " + FIRST_DAY_FOR_PILL
			+ " INTEGER" + ", " + NOTIFICATION_TIME + " INTEGER" + ", "
			+ NOTIFICATION_TITLE + " TEXT" + ", " + TAKE_EVERYDAY + " INTEGER"
			+ ", " + NOTIFICATION + " INTEGER" + " )";

	/**
	 * SQLite does not enforce VARCHAR lengths; VARCHAR(64) and VARCHAR(10) only give text
	 * affinity, so longer strings are stored whole.
	 */
	private static final String CREATE_TABLE_DAILY_BASIS = "CREATE TABLE IF NOT EXISTS "
			+ DAILY_SETTINGS + "(" + DAILY_ID + " INTEGER PRIMARY KEY" + ", "
			+ DATE + " VARCHAR(64)" + ", " + FLOW_LEVEL + " REAL" + ", "
			+ ADD_NOTE + " TEXT" + ", " + ADD_PILL_REMINDER + " INTEGER" + ", "
			+ SYMPTOM_LIST + " TEXT" + ", " + MOOD_IN_TODAY + " TEXT" + ", "
			+ PILL_IN_DAY + " TEXT" + ", " + HAVE_SEX + " VARCHAR(10)" + ", "
			+ CURRENT_WEIGHT + " INTEGER" + ", " + PAIN_DEGREE + " INTEGER" + " )";
	
	public static final String CREATE_ADVICES_TABLE = "CREATE TABLE IF NOT EXISTS "
			+ ADVICES_TABLE + "(" + ADVICES_LIST_ID + " INTEGER PRIMARY KEY" + ", "
			+ ADVICES_LIST_NAME + " INTEGER" + ", " + ADVICES_LIST + " TEXT" + " )";    
	
	public static final String CREATE_PUSH_TABLE = "CREATE TABLE IF NOT EXISTS " 

        + PUSH_TABLE + "("

        + PUSH_ID      + " INTEGER PRIMARY KEY"   + ","
        + PUSH_TITLE + " TEXT" +","
        + PUSH_DESCRIPTION + " TEXT" +","
        + PUSH_TYPE + " TEXT" +","
        + PUSH_POZITIVE_TEXT + " TEXT" +","
        + PUSH_POZITIVE_URL + " TEXT" +","
        + PUSH_NEGATIVE_TEXT + " TEXT" +","
        + PUSH_START_TIME + " TEXT" +","
        + PUSH_END_TIME + " TEXT" +","
        + PUSH_ACTIVE + " TEXT"

        + " )";


    
	 private static final String CREATE_TABLE_PERIOD = "CREATE TABLE IF NOT EXISTS " 

		        + PERIOD + "("

		        + PERIOD_ID      + " INTEGER PRIMARY KEY"   + ","
		        + PERIOD_START + " INTEGER"           + ","
		        + PERIOD_END + " INTEGER" + ","
		        + ELAPSED + " INTEGER"

		        + ")";

	 /**
	  * Menstruation start and finish are stored as text, while the period table stores its start
	  * and end as INTEGER.
	  */
	 private static final String CREATE_TABLE_MENSTRUATION = "CREATE TABLE IF NOT EXISTS " 

		        + MENSTRUATION + "("

		        + OBJECT_ID      + " INTEGER PRIMARY KEY"   + ","
		        + MENSTRUATION_START + " VARCHAR(64)"           + ", "
		        + MENSTRUATION_FINISH + " VARCHAR(64)" + ", "
		        + NEXT_PERIOD + " INTEGER"

		        + ")";

		
    public MyDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because every statement uses IF NOT EXISTS, onUpgrade can call this method on a
        // populated file without errors and without dropping data.
        db.execSQL(CREATE_TABLE_MENSTRUATION);
        db.execSQL(CREATE_TABLE_PERIOD);
        db.execSQL(CREATE_TABLE_DAILY_BASIS);
        db.execSQL(CREATE_TABLE_PILL_REMINDER);
        db.execSQL(CREATE_ALARM_TABLE);
        db.execSQL(CREATE_ADVICES_TABLE);
        db.execSQL(CREATE_PUSH_TABLE);
        
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only tables absent from the file are created here; an existing table keeps its old
        // columns, which is why pain_degree is added separately below.
        onCreate(db);

        // The new version is recorded through the preferences helper before the column check below
        // runs.
        SharedPrefencesHelper.sharedPrefencesHelper(context).setMajorUpgrade(newVersion);
        addPainDegreeColumn(db, oldVersion, newVersion);
    }

    private void addPainDegreeColumn(SQLiteDatabase db, int oldVersion, int newVersion) {
        Cursor c = db.rawQuery("pragma table_info (" + DAILY_SETTINGS + ")", null);
        ArrayList<String> tables = new ArrayList<String>();
        
        if (c.moveToFirst()) {
            do {
                tables.add(c.getString(1));
            } while (c.moveToNext());
        }

        // Example: a file at version 3 whose daily_settings lacks pain_degree gives a name list
        // without it, and with newVersion 8, greater than 4, the ALTER runs. A daily_settings just
        // made by onCreate already has the column, so nothing runs; with newVersion at 4 or below,
        // a missing column is not added.
        if(!tables.contains(PAIN_DEGREE)){
            String upgradeQuery = "ALTER TABLE " + DAILY_SETTINGS + " ADD COLUMN " + PAIN_DEGREE + " INTEGER";
            if(newVersion > 4) {
                db.execSQL(upgradeQuery);
            }
        }
        c.close();
    }


	

  
}
