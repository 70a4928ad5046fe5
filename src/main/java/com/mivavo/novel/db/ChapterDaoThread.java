/*
 * Inserts a batch of chapters into the chapter table when run, so the write can happen off the
 * caller's thread. The whole batch goes into one transaction on a writable database from the
 * supplied helper.
 */
package com.mivavo.novel.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.mivavo.novel.adapter.bean.Chapter;
import com.mivavo.novel.db.ChapterContract.ChapterDisc;

import java.util.List;

public class ChapterDaoThread implements Runnable{
	private ChapterDbHelper dbHelper;
	private List<Chapter> chapters;
	public ChapterDaoThread(ChapterDbHelper dbHelper,List<Chapter> chapters) {
		this.dbHelper = dbHelper;
		this.chapters = chapters;
	}
	
	private long insertChapter(Chapter chapter,SQLiteDatabase db){
		ContentValues values = new ContentValues();
		values.put(ChapterDisc.COLUMN_NAME_NOVEL_ID, chapter.getNovelId());
		values.put(ChapterDisc.COLUMN_NAME_CHAPTER_ID, chapter.getChapterId());
		values.put(ChapterDisc.COLUMN_NAME_CHAPTER_NAME, chapter.getChapterName());
		// SQLiteDatabase.insert returns -1 for a failed row instead of throwing. The table has no
		// unique key, so repeated chapters become extra rows.
		long id = db.insert(ChapterDisc.TABLE_NAME, null, values);
		return id;
	}
	
	private void saveChapters(List<Chapter> chapters) {
		// A null or empty list returns without opening the database.
		if (chapters != null && chapters.size() > 0) {
			SQLiteDatabase db = null;
			try {
				db = dbHelper.getWritableDatabase();
				db.beginTransaction(); 
				for(Chapter chapter : chapters){
					insertChapter(chapter, db);
				}
				db.setTransactionSuccessful();
			}catch (Exception e) {
				Log.d(this.getClass().getName(), e.getMessage());
			} finally {
				if (db != null) {
					// If an insert throws before setTransactionSuccessful, endTransaction rolls
					// back the whole batch.
					db.endTransaction();
					db.close();
				}
			}
		}
	}
	
	@Override
	public void run() {
		saveChapters(chapters);
	}
}
