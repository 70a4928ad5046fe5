/*
 * Holds the table and column names for the chapter table; the helper, the DAO and the insert task
 * all build their SQL from these constants.
 */
package com.mivavo.novel.db;

import android.provider.BaseColumns;

public final class ChapterContract {
	
	public abstract class ChapterDisc implements BaseColumns {
		/**
		 * 表名
		 */
		public static final String TABLE_NAME = "chapter";
		/**
		 * novelId
		 */
		public static final String COLUMN_NAME_NOVEL_ID = "novelId";
		/**
		 * chapterId
		 */
		public static final String COLUMN_NAME_CHAPTER_ID = "chapterId";
		/**
		 * chapterName
		 */
		public static final String COLUMN_NAME_CHAPTER_NAME = "chapterName";
	}
	
}
