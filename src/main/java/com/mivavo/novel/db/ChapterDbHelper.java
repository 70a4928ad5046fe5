/*
 * Creates and opens the chapter database from the names in ChapterContract. Any change of schema
 * version, up or down, drops the table and rebuilds it empty.
 */
package com.mivavo.novel.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mivavo.novel.db.ChapterContract.ChapterDisc;

public class ChapterDbHelper extends SQLiteOpenHelper {
	private static final String TEXT_TYPE = " TEXT";
	private static final String COMMA_SEP = ",";

	/**
	 * _ID is the integer primary key; novelId, chapterId and chapterName are all declared TEXT.
	 */
	private static final String SQL_CREATE_TABLE = "CREATE TABLE "
			+ ChapterDisc.TABLE_NAME + " (" + ChapterDisc._ID + " INTEGER PRIMARY KEY," 
			+ ChapterDisc.COLUMN_NAME_NOVEL_ID + TEXT_TYPE + COMMA_SEP
			+ ChapterDisc.COLUMN_NAME_CHAPTER_ID + TEXT_TYPE + COMMA_SEP
			+ ChapterDisc.COLUMN_NAME_CHAPTER_NAME + TEXT_TYPE +" )";

	private static final String SQL_DELETE_TABLE = "DROP TABLE IF EXISTS "
			+ ChapterDisc.TABLE_NAME;
	
	private static final String DATABASE_NAME = "mivavo.db";
	private static final int DATABASE_VRESION = 1;
	
	public ChapterDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VRESION);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(SQL_CREATE_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Stored chapters are discarded rather than migrated, and onCreate then rebuilds the empty
		// table.
		db.execSQL(SQL_DELETE_TABLE);
        onCreate(db);
	}

	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// A downgrade takes the same drop-and-recreate path as an upgrade.
		onUpgrade(db, oldVersion, newVersion);
	}

}
