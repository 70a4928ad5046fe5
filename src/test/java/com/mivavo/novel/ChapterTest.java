/*
 * Tests the chapter list screen and ChapterDao against NovelServer, which is started once per
 * class. Requests are made to fail by pointing the novel.data property at an absent folder.
 * Chapters that load are written to the chapter table of ChapterDbHelper. The tests check that the
 * list and the previous/next lookups fall back to those rows when requests fail. Both caches of
 * API responses are emptied before a failure, so a failing request cannot be answered from a
 * cache.
 */
package com.mivavo.novel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.mivavo.novel.adapter.bean.Chapter;
import com.mivavo.novel.cache.ApiUrlFileCache;
import com.mivavo.novel.cache.ApiUrlMemoryCache;
import com.mivavo.novel.db.ChapterDao;
import com.mivavo.novel.db.ChapterDbHelper;

import java.util.ArrayList;
import java.util.List;

import org.geometerplus.android.fbreader.FBReader;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The chapter list and the reader's previous/next chapter, against the stand-in server: novel 1
 * has chapters 101..125.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterTest {

	@BeforeClass
	public static void server() {
		novelserver.NovelServer.start();
	}

	@After
	public void serverUp() {
		// Also called by name inside chapterList. Running it after every test keeps a failing
		// server from leaking into the next test.
		System.clearProperty("novel.data");
	}

	static void serverDown() {
		// The data folder is absent and both caches are empty, so later requests either fail or
		// are answered from the database.
		System.setProperty("novel.data", "missing");
		new ApiUrlMemoryCache().clear();
		ApiUrlFileCache.clear();
	}

	/**
	 * Counts rows through a fresh helper and closes the database even if the count throws.
	 */
	static long rows() {
		SQLiteDatabase db = new ChapterDbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
		try {
			return DatabaseUtils.queryNumEntries(db, "chapter");
		} finally {
			db.close();
		}
	}

	static ChapterListActivity open() {
		return Robolectric.buildActivity(ChapterListActivity.class,
				new Intent().putExtra("novelId", 1).putExtra("name", "星河剑尊")).setup().get();
	}

	static int shown(ListView list) {
		// Footer views such as the load-more button are subtracted so only chapter rows are
		// counted.
		return list.getAdapter().getCount() - list.getFooterViewsCount();
	}

	@Test
	public void chapterList() {
		new ApiUrlMemoryCache().clear();
		ListView first = open().findViewById(R.id.chapterList);
		// The first page is 20 chapters, and all 20 are written to the table.
		Wait.until(() -> shown(first) == 20 && rows() == 20);

		serverDown();
		// With requests failing, the reopened screen still shows the 20 stored rows. Index 19 is
		// 101 + 19 = 120.
		ChapterListActivity again = open();
		ListView list = again.findViewById(R.id.chapterList);
		assertEquals(20, shown(list));
		assertEquals(120, ((Chapter) list.getItemAtPosition(19)).getChapterId());

		View more = again.findViewById(R.id.footer_button);
		View progress = again.findViewById(R.id.footer_ProgressBar);
		// A failed load more shows the network error toast, brings back the button, hides the
		// progress bar and adds nothing.
		more.performClick();
		Wait.until(() -> again.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(View.VISIBLE, more.getVisibility());
		assertEquals(View.GONE, progress.getVisibility());
		assertEquals(20, shown(list));

		serverUp();
		// With the server back, chapters 121..125 arrive: 25 shown and stored, ending at 125.
		more.performClick();
		Wait.until(() -> shown(list) == 25 && rows() == 25);
		assertEquals(125, ((Chapter) list.getItemAtPosition(24)).getChapterId());

		// Position 22 is chapter 101 + 22 = 123, passed to the reader with the novel id and name.
		list.performItemClick(null, 22, 22);
		Intent reader = shadowOf(again).getNextStartedActivity();
		assertEquals(FBReader.class.getName(), reader.getComponent().getClassName());
		assertEquals(1, reader.getIntExtra("novelId", 0));
		assertEquals("星河剑尊", reader.getStringExtra("name"));
		assertEquals(123, reader.getIntExtra("chapterId", 0));
	}

	@Test
	public void previousAndNextChapter() {
		new ApiUrlMemoryCache().clear();
		List<String> got = new ArrayList<String>();
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message m) {
				// Each message is recorded as its what, followed by ":chapterId" when a Chapter is
				// attached.
				got.add(m.what + (m.obj == null ? "" : ":" + ((Chapter) m.obj).getChapterId()));
			}
		};
		ChapterDao dao = new ChapterDao(RuntimeEnvironment.getApplication(), 1, handler);

		// Chapter 101 has no previous chapter (what 3, no object) and its next is 102 (what 1).
		// The lookups leave 24 rows in the table.
		dao.queryPreChapter(101);
		dao.queryNextChapter(101);
		Wait.until(() -> got.size() == 2 && rows() == 24);
		assertEquals("[3, 1:102]", got.toString());

		// With requests failing, 110's neighbours 109 and 111 come from the stored rows. 102 gets
		// what 3 because 101 is not among the 24 stored rows.
		serverDown();
		dao.queryPreChapter(110);
		dao.queryNextChapter(110);
		dao.queryPreChapter(102);
		Wait.until(() -> got.size() == 5);
		assertEquals("[3, 1:102, 1:109, 1:111, 3]", got.toString());
	}
}
