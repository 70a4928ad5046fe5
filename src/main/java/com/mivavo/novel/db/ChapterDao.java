/*
 * Reads a novel's chapters from the local SQLite table. For next-chapter and list queries it falls
 * back to the chapter-list web endpoint when the table has no matching rows. The handler
 * constructor serves step-by-step reading: queryPreChapter and queryNextChapter report their
 * result to the Handler as a message. The list constructor serves paging: querySubChapter and
 * queryFirstPage append rows to a list the caller owns, then refresh its adapter and footer view.
 * Each query opens a readable database through this instance's own ChapterDbHelper and closes the
 * cursor and database in a finally block.
 */
package com.mivavo.novel.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ProgressBar;

import com.mivavo.novel.R;
import com.mivavo.novel.adapter.bean.Chapter;
import com.mivavo.novel.common.NovelConstant;
import com.mivavo.novel.db.ChapterContract.ChapterDisc;
import com.mivavo.novel.enums.HttpCacheKeyPrefixEnum;
import com.mivavo.novel.enums.HttpUrlEnum;
import com.mivavo.novel.http.HttpUtil;
import com.mivavo.novel.http.RequestParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ChapterListResponseHandler;
import unnamed.ChapterPageResponseHandler;

public class ChapterDao {
	
	private Context context;
	/**
	 * The caller's list that querySubChapter and queryFirstPage append to. It is null under the
	 * handler constructor, so those two methods need the list constructor.
	 */
	private List<Chapter> chapters = null;
	private int novelId = -1;
	private BaseAdapter adapter = null;
	private View view = null;
	/**
	 * Receives the messages from queryPreChapter and queryNextChapter. It is null under the list
	 * constructor, so those methods need the handler constructor.
	 */
	private Handler handler = null;
	private ChapterDbHelper dbHelper;

	/**
	 * These static accessors read the fields of the given instance. The response handlers created
	 * below receive that instance as their argument.
	 */
	public static ChapterDbHelper getDbHelper(ChapterDao dao) {
		return dao.dbHelper;
	}

	public static Context getContext(ChapterDao dao) {
		return dao.context;
	}

	/**
	 * 用以返回前一章、后一章接口
	 * 
	 * @param context
	 * @param novelId
	 * @param handler
	 */
	public ChapterDao(Context context, int novelId , Handler handler) {
		this.dbHelper = new ChapterDbHelper(context);
		this.context = context;
		this.novelId = novelId;
		this.handler = handler;
	}
	
	/**
	 * 用以查询分页，分章接口
	 * 
	 * @param context
	 * @param chapters
	 * @param novelId
	 * @param adapter
	 * @param view
	 */
	public ChapterDao(Context context, List<Chapter> chapters,
			int novelId, BaseAdapter adapter, View view) {
		this.dbHelper = new ChapterDbHelper(context);
		this.context = context;
		this.chapters = chapters;
		this.novelId = novelId;
		this.adapter = adapter;
		this.view = view;
	}

	public static List<Chapter> getChapters(ChapterDao dao) {
		return dao.chapters;
	}

	public static int getNovelId(ChapterDao dao) {
		return dao.novelId;
	}

	public static BaseAdapter getAdapter(ChapterDao dao) {
		return dao.adapter;
	}

	public static View getView(ChapterDao dao) {
		return dao.view;
	}

	public static Handler getHandler(ChapterDao dao) {
		return dao.handler;
	}
	
	/**
	 * 返回前一章
	 * 
	 * @param curentChapterId
	 */
	public void queryPreChapter(int curentChapterId){
		// Both start as null so that the finally block closes only what was actually opened.
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = dbHelper.getReadableDatabase();
			// Selects every row of this novel with a chapterId below the current one. There is no
			// ORDER BY, so the row taken is simply the last one in the order the database returns.
			cursor = db.query(ChapterDisc.TABLE_NAME, new String[] {
					  ChapterDisc.COLUMN_NAME_NOVEL_ID, ChapterDisc.COLUMN_NAME_CHAPTER_ID, ChapterDisc.COLUMN_NAME_CHAPTER_NAME },
					  ChapterDisc.COLUMN_NAME_NOVEL_ID + " = ? and " +	ChapterDisc.COLUMN_NAME_CHAPTER_ID + " < ?",
					  new String[] { String.valueOf(novelId), String.valueOf(curentChapterId) }, null, null, null);
			if (cursor.moveToLast()) {
				// The projection order is novelId, chapterId, chapterName. So indexes 0, 2 and 1
				// pass the novel id, the name and then the chapter id to the constructor.
				Chapter chapter = new Chapter(cursor.getInt(0), cursor.getString(2), cursor.getInt(1));
				// MSG_SUCCESS carries the found Chapter; MSG_NOT_FOUND with no object means there is
				// no previous chapter.
				handler.obtainMessage(NovelConstant.MSG_SUCCESS, chapter).sendToTarget();
				Log.d("chapter", "curentChapteId: " + curentChapterId + "; preChapterId: "
						+ chapter.getChapterId());
			} else {
				// 发送消息，无前一章
				handler.obtainMessage(NovelConstant.MSG_NOT_FOUND, null).sendToTarget();
				Log.d("chapter", "curentChapteId: " + curentChapterId + "; preChapterId: " + null);
			}
		} catch (Exception e) {
			// An error is logged and reported to the handler as MSG_FAILURE.
			Log.d(this.getClass().getName(), e.toString());
			handler.obtainMessage(NovelConstant.MSG_FAILURE, null).sendToTarget();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
	}
	
	/**
	 * 返回后一章
	 * 
	 * @param curentChapterId
	 */

	public void queryNextChapter(int curentChapterId) {
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = dbHelper.getReadableDatabase();
			// The limit clause sits at the end of the selection string, so at most the first
			// matching row comes back.
			cursor = db
					.query(ChapterDisc.TABLE_NAME, new String[] {
							ChapterDisc.COLUMN_NAME_NOVEL_ID, ChapterDisc.COLUMN_NAME_CHAPTER_ID, ChapterDisc.COLUMN_NAME_CHAPTER_NAME },
							ChapterDisc.COLUMN_NAME_NOVEL_ID + " = ? and " + ChapterDisc.COLUMN_NAME_CHAPTER_ID + " > ? limit 0, 1",
							new String[] { String.valueOf(novelId), String.valueOf(curentChapterId) },
							null, null, null);
			if (cursor.moveToFirst()) {
				Chapter chapter = new Chapter(cursor.getInt(0),
						cursor.getString(2), cursor.getInt(1));
				Log.d("chapter", "currentChapterId: " + curentChapterId + "; nextChapterId: "
						+ chapter.getChapterId());
				// 发送消息，有后一章
				handler.obtainMessage(NovelConstant.MSG_SUCCESS, chapter).sendToTarget();
			} else {
				// 从服务器取
				Map<String,String> params = new HashMap<String,String>();
				params.put("novelId", String.valueOf(novelId));
				params.put("chapterId", String.valueOf(curentChapterId));
				RequestParams requestParams = new RequestParams(params);
				StringBuilder sb = new StringBuilder();
				// The cache key has the form Chapter prefix, then "_", the novel id, "_c_" and the
				// chapter id. For example, novel 12 and chapter 30 give the prefix followed by
				// _12_c_30.
				sb.append(HttpCacheKeyPrefixEnum.Chapter.getValue()).append("_").append(novelId).append("_c_").append(curentChapterId);
				// On this path no message is sent from here; the result is left to
				// ChapterListResponseHandler. If the request call throws, the catch below sends
				// MSG_FAILURE instead.
				requestChapters(requestParams,sb.toString());
			}
		} catch (Exception e) {
			Log.d(this.getClass().getName(), e.toString());
			handler.obtainMessage(NovelConstant.MSG_FAILURE, null).sendToTarget();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
	}

	private void requestChapters(RequestParams params,String cacheKey){
		// Calls the chapter-list URL through HttpUtil with the given cache key and parameters, and
		// passes this DAO to the list handler used for next-chapter lookups.
		HttpUtil.get(context, cacheKey, false, HttpUrlEnum.CHAPTER_LIST_URL.getValue(), params, new ChapterListResponseHandler(this));
	}
	
	/**
	 * 获取当前章节之后的章节
	 * 
	 * @param curentChapterId
	 */
	public List<Chapter> querySubChapter(int curentChapterId) {
		SQLiteDatabase db = null;
		Cursor cursor = null;
		// Set only when this call reads a row. Entries the list already held do not count, unlike
		// the isEmpty check in queryFirstPage.
		boolean isDbHasChapter = false;
		try {
			db = dbHelper.getReadableDatabase();
			// Has no limit, so every stored chapter of the novel after curentChapterId is appended
			// to the shared list.
			cursor = db.query(ChapterDisc.TABLE_NAME, new String[] { ChapterDisc.COLUMN_NAME_NOVEL_ID,
					ChapterDisc.COLUMN_NAME_CHAPTER_ID, ChapterDisc.COLUMN_NAME_CHAPTER_NAME }, ChapterDisc.COLUMN_NAME_NOVEL_ID
					+ " = ? and " + ChapterDisc.COLUMN_NAME_CHAPTER_ID + " > ? ", new String[] { String.valueOf(novelId),
					String.valueOf(curentChapterId) }, null, null, null);
			while (cursor.moveToNext()) {
				Chapter chapter = new Chapter(cursor.getInt(0), cursor.getString(2), cursor.getInt(1));
				chapters.add(chapter);
				isDbHasChapter = true;
			} 
		} catch (Exception e) {
			// A failure is only logged. The flag then reflects only the rows read before it, and a
			// false value still leads to the network request below.
			Log.d(this.getClass().getName(), e.getMessage());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
		Log.d("chapterList-sub", "novelId:" + novelId + "; chapterId: "
				+ curentChapterId + "; size: " + chapters.size() + "; isDbHasChapter: "
				+ isDbHasChapter);
		// If nothing was found locally, the chapters after curentChapterId are requested using the
		// same _c_ key form as queryNextChapter. The response goes to ChapterPageResponseHandler.
		if (!isDbHasChapter) {
			Map<String,String> params = new HashMap<String,String>();
			params.put("novelId", String.valueOf(novelId));
			params.put("chapterId", String.valueOf(curentChapterId));
			RequestParams requestParams = new RequestParams(params);
			StringBuilder sb = new StringBuilder();
			sb.append(HttpCacheKeyPrefixEnum.Chapter.getValue()).append("_").append(novelId).append("_c_").append(curentChapterId);
			requestChapterPage(requestParams,sb.toString());
		} else {
			// Local rows were found, so the list is refreshed and the progress bar is swapped for
			// the load-more button.
			adapter.notifyDataSetChanged();
			Button btn = (Button) view.findViewById(R.id.footer_button);
			ProgressBar pb = (ProgressBar)view.findViewById(R.id.footer_ProgressBar);
			btn.setVisibility(View.VISIBLE);
			pb.setVisibility(View.GONE);
		}
		// Returns the field itself, the same list object passed to the constructor.
		return chapters;
	}
	

	/**
	 * 获取第一页章节列表
	 * 
	 * @param pageSize
	 */
	public List<Chapter> queryFirstPage(int pageSize) {
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = dbHelper.getReadableDatabase();
			// pageSize is bound as the second value of the limit clause inside the selection. For
			// example, pageSize 20 reads at most 20 rows of this novel, from offset 0.
			cursor = db.query(ChapterDisc.TABLE_NAME,new String[] 
							{ ChapterDisc.COLUMN_NAME_NOVEL_ID, ChapterDisc.COLUMN_NAME_CHAPTER_ID, ChapterDisc.COLUMN_NAME_CHAPTER_NAME }, 
							ChapterDisc.COLUMN_NAME_NOVEL_ID + " = ? limit 0, ?",
							new String[] { String.valueOf(novelId), String.valueOf(pageSize) }, 
							null, null, null);
			while (cursor.moveToNext()) {
				Chapter chapter = new Chapter(cursor.getInt(0), cursor.getString(2), cursor.getInt(1));
				chapters.add(chapter);
			} 
		} catch (Exception e) {
			Log.d(this.getClass().getName(), e.getMessage());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
		Log.d("chapterList-first", "novelId:" + novelId + "; pageSize: "
				+ pageSize + "; size: " + chapters.size());
		// This tests the whole list, so entries present before the call prevent the request even
		// when the table returned none.
		if (chapters.isEmpty()) {
			Map<String,String> params = new HashMap<String,String>();
			params.put("novelId", String.valueOf(novelId));
			params.put("pageSize", String.valueOf(pageSize));
			RequestParams requestParams = new RequestParams(params);
			StringBuilder sb = new StringBuilder();
			// The key has the form prefix_novelId_p_pageSize. For example, novel 12 with pageSize
			// 20 ends in _12_p_20, which keeps page keys apart from the _c_ chapter keys.
			sb.append(HttpCacheKeyPrefixEnum.Chapter.getValue()).append("_").append(novelId).append("_p_").append(pageSize);
			requestChapterPage(requestParams,sb.toString());
		} else {
			// Local rows were found, so the adapter is refreshed and the footer button replaces
			// the progress bar, as in querySubChapter.
			adapter.notifyDataSetChanged();
			Button btn = (Button) view.findViewById(R.id.footer_button);
			ProgressBar pb = (ProgressBar)view.findViewById(R.id.footer_ProgressBar);
			btn.setVisibility(View.VISIBLE);
			pb.setVisibility(View.GONE);
		}
		return chapters;
	}
	
	/**
	 * Same URL as requestChapters, but the response goes to ChapterPageResponseHandler for the two
	 * list methods.
	 */
	private void requestChapterPage(RequestParams params,String cacheKey){
		HttpUtil.get(context, cacheKey, false, HttpUrlEnum.CHAPTER_LIST_URL.getValue(), params, new ChapterPageResponseHandler(this));
	}

}
