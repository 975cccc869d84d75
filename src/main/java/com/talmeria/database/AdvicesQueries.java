/*
 * Reads and writes rows of the advices table through the database helper inherited from
 * MyDatabaseQuery. Each row pairs an integer list name with a text list, and lookups by list name
 * take the first matching row. Writes run inside a transaction that is committed only if the call
 * gets through without throwing.
 */
package com.talmeria.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talmeria.holders.AdvicesTableHolder;

import java.util.ArrayList;

public class AdvicesQueries extends MyDatabaseQuery{
	public AdvicesQueries(Context context) {
		super(context);
	}
	
	 public int getAllAdvicesCount(){
	     SQLiteDatabase db = this.myDatabase.getReadableDatabase();    
	     ArrayList<AdvicesTableHolder> reminderList = new ArrayList<AdvicesTableHolder>();
	     String selectQuery = "SELECT * FROM " + MyDatabase.ADVICES_TABLE;
	 
	     Cursor c = db.rawQuery(selectQuery, null);    
	     c.moveToFirst(); 
	     // getCount gives the number of rows the query returned, which here is the table's row
	     // count.
	     int columCOunt = c.getCount();
	     c.close();
	     return columCOunt;
	   }
	
	
	public AdvicesTableHolder getAdviceHolder(int rowName){
		 SQLiteDatabase db = this.myDatabase.getWritableDatabase();
	     AdvicesTableHolder advices = new AdvicesTableHolder();
	     // rowName is an int, so it is joined into the WHERE clause as a plain number.
	     String selectQuery = "SELECT * FROM " + MyDatabase.ADVICES_TABLE + " WHERE " + MyDatabase.ADVICES_LIST_NAME + " = " + rowName;
	     Cursor c = db.rawQuery(selectQuery, null);
	     
	     // With no matching row, the holder is returned as constructed, with none of its setters
	     // called.
	     if (c!=null && c.moveToFirst()) {
	    	 
	    	 advices.setId(c.getInt(c.getColumnIndex(MyDatabase.ADVICES_LIST_ID)));
	    	 advices.setListName(c.getInt(c.getColumnIndex(MyDatabase.ADVICES_LIST_NAME)));
	    	 advices.setList(c.getString(c.getColumnIndex(MyDatabase.ADVICES_LIST)));
	     }
	     if (c != null) {
	         c.close();
	     }
	     
	     return advices;
	}
	
	public String getAdviceRow(int rowName) {	   
		myDatabase.getReadableDatabase();
		// getAdviceHolder always returns a new holder, so this yields its list; for an unknown
		// name, that is whatever the holder holds when none of its setters ran.
		AdvicesTableHolder holder = getAdviceHolder(rowName);
		if(holder!=null){
			return holder.getList();
		}
		return null;
	 }
	 
	 
	 public long insertAdvice(int column, String value) {
        long insert_id;

        SQLiteDatabase db = this.myDatabase.getWritableDatabase();

        db.beginTransaction();
        try {

            ContentValues values = new ContentValues();
            values.put(MyDatabase.ADVICES_LIST_NAME, column);
            values.put(MyDatabase.ADVICES_LIST, value); 
            // No list_id is given, so the INTEGER PRIMARY KEY column gets a fresh rowid; replace
            // returns that id, or -1 on error.
            insert_id = db.replace(MyDatabase.ADVICES_TABLE, null, values);
            db.setTransactionSuccessful();

        } finally {
            // endTransaction rolls the change back unless setTransactionSuccessful was reached.
            db.endTransaction();
        }

        return insert_id;

    }
	 
	 public long updateAdvice(String value, String selection) {
		 long update_id;
		 SQLiteDatabase db = this.myDatabase.getWritableDatabase();

	     db.beginTransaction();
	     try {

	          ContentValues values = new ContentValues();      
	          values.put(MyDatabase.ADVICES_LIST, value);
	          // selection is used as the raw WHERE clause with no arguments; the return value is
	          // the number of rows changed.
	          update_id = db.update(MyDatabase.ADVICES_TABLE, values, selection, null);
	          db.setTransactionSuccessful();

	     } finally {
	          db.endTransaction();
	     }

	     return update_id;
	 }

	public void clearAdvicesTable(){
		SQLiteDatabase db = this.myDatabase.getReadableDatabase();

		db.delete(MyDatabase.ADVICES_TABLE, "", null);
	}
	 
	 

}
