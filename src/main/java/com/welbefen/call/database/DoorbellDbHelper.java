/*
 * Stores the doorbell app's records in a local SQLite database, version 7, with tables for houses,
 * users, config, debug info, auto-test history, calls and domains. Each of insert, insertAll,
 * update and execute opens the writable database, does one operation and closes it again. Query
 * instead keeps the database open in lastDatabase so its cursor can still be read. Failures are
 * printed and turned into -1, null or a partial count rather than thrown. Any upgrade replays
 * onCreate, which drops the tables first, so stored rows are not carried over.
 */
package com.welbefen.call.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DoorbellDbHelper extends SQLiteOpenHelper {


	/**
	 * Replaced on every query call and never closed inside this class, so its cursor can still be
	 * read after the call returns.
	 */
	private SQLiteDatabase lastDatabase;
	
	public DoorbellDbHelper(Context context) {
		// Raising this number from 7 triggers onUpgrade on the next open, which rebuilds every
		// table and discards their rows.
		super(context, "ajbdoorbell_ver.db", null,
				7);
	}
	
	public long insert(String tableName, ContentValues values){
		SQLiteDatabase db = null;
		try {
			db = getWritableDatabase();
			// SQLite returns the new row id, or -1 on a failed insert; a thrown exception also
			// ends in -1 via the final return.
			return db.insert(tableName, null, values);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			// The finally block runs after the return value is computed, so the row id is kept
			// even though the database is closed.
			if (db != null) db.close();
		}
		return -1;
	}
	
	public void execute(String sql) {
		SQLiteDatabase db = null;
		try {
			db = getWritableDatabase();
			db.execSQL(sql);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (db != null) db.close();
		}
	}
	
	// The database is left open so the returned cursor stays readable
	public Cursor query(String sql){
		Cursor cursor = null;
		// Reset first so that, if opening fails, both lastDatabase and the returned cursor are
		// null.
		lastDatabase = null;
		try {
			lastDatabase = getWritableDatabase();
			cursor = lastDatabase.rawQuery(sql, null);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return cursor;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			// All drops and creates share one transaction: if a statement throws,
			// setTransactionSuccessful is skipped and endTransaction rolls the whole batch back,
			// and the exception is only printed.
			db.beginTransaction();
			db.execSQL("DROP TABLE IF EXISTS tb_house");
			db.execSQL("DROP TABLE IF EXISTS tb_user");
			db.execSQL("DROP TABLE IF EXISTS tb_config");
			db.execSQL("DROP TABLE IF EXISTS tb_call"); 
			 db.execSQL("DROP TABLE IF EXISTS tb_auto_test_history");
			 db.execSQL("DROP TABLE IF EXISTS tb_config_domain"); 
			db.execSQL("DROP TABLE IF EXISTS tb_server_config"); 
			db.execSQL("DROP TABLE IF EXISTS tb_debug_info");
			db.execSQL("CREATE TABLE IF NOT EXISTS "
					+ "tb_house"
					+ " (House_Id  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,House_No  TEXT(50) NOT NULL,House_Seq  INTEGER NOT NULL,House_Comment  TEXT(100))");
			db.execSQL("CREATE TABLE IF NOT EXISTS "
					+ "tb_user"
					+ " (User_Id  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,User_Name  TEXT(50) NOT NULL,User_Pwd  TEXT(50) NOT NULL,User_IsAuto_Login  INTEGER,User_Comment  TEXT(100))");
			db.execSQL("CREATE TABLE IF NOT EXISTS "
					+ "tb_config"
					+ " (Config_Id  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Enable_DebugMode  INTEGER NOT NULL,Enable_DoorBell  INTEGER NOT NULL,Config_DebugMode_Url TEXT(200))");
			db.execSQL("CREATE TABLE IF NOT EXISTS "
					+ "tb_debug_info"
					+ " (Debug_Id  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Debug_Mode  INTEGER NOT NULL,Debug_Count  INTEGER NOT NULL)");
			db.execSQL("CREATE TABLE IF NOT EXISTS "
					+ "tb_auto_test_history"
					+ " (Auto_Test_History_Id  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Debug_Id  INTEGER NOT NULL,Auto_Test_History_Datetime  DATETIME DEFAULT (datetime(CURRENT_TIMESTAMP,'localtime')))");
			db.execSQL("CREATE TABLE IF NOT EXISTS "
					+ "tb_call"
					+ " (Call_Id  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Is_Call_In  INTEGER NOT NULL,Call_Comment  TEXT(100))");
			
			
			
			db.execSQL("CREATE TABLE IF NOT EXISTS "
					+ "tb_config_domain"
					+ " (Domain_Id  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Domain_Ip  TEXT(100) NOT NULL,Domain_Comment  TEXT(100))");
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The old and new version numbers are ignored, so every upgrade is a full
		// drop-and-recreate of the schema.
		onCreate(db);

	}

	public int insertAll(String tableName, ContentValues[] values) {
		SQLiteDatabase db = null;
		int count = 0;
		try {
			db = getWritableDatabase();
			db.beginTransaction();
			for (int i = 0; i < values.length; i++) {
				// Only inserts that return a row id are counted; for example, 5 rows where one
				// breaks a NOT NULL column give 4, and those 4 are committed together.
				if (db.insert(tableName, null, values[i]) != -1) {
					count++;
				}
			}
			db.setTransactionSuccessful();
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (db != null) {
				db.endTransaction();
				db.close();
			}
		}
		return count;
	}

	public int update(String tableName, ContentValues values,
			String whereClause, String[] whereArgs) {
		SQLiteDatabase db = null;
		try {
			db = getWritableDatabase();
			// Returns the number of rows changed, so 0 means no row matched, while -1 marks an
			// exception.
			return db.update(tableName, values, whereClause, whereArgs);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (db != null)
				db.close();
		}
		return -1;
	}

}
