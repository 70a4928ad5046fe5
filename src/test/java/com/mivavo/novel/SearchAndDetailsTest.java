/*
 * Runs a search the way the search dialog delivers it and waits for NovelServer's results, read
 * through the static getBooks accessor. It then follows both ways out: the search button returns
 * the query to the store, and a tapped result opens the details screen, then the reader or the
 * chapter list. The memory cache is cleared before each test so every query reaches the server.
 */
package com.mivavo.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.mivavo.novel.adapter.bean.Book;
import com.mivavo.novel.cache.ApiUrlMemoryCache;

import java.util.List;

import novelserver.NovelServer;

import org.geometerplus.android.fbreader.FBReader;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Search results and the book details they open. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndDetailsTest {

	@BeforeClass
	public static void server() {
		NovelServer.start();
	}

	@Before
	public void start() {
		new ApiUrlMemoryCache().clear();
	}

	/** Started as the search dialog starts it, and waits for the results. */
	private static SearchQueryResultsActivity search(String query, int found) {
		Intent intent = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query);
		SearchQueryResultsActivity a = Robolectric.buildActivity(SearchQueryResultsActivity.class, intent).setup().get();
		// Polls until exactly found results are loaded, so a wrong count keeps the test waiting
		// rather than failing at once.
		Wait.until(() -> SearchQueryResultsActivity.getBooks(a).size() == found);
		return a;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void queryListsMatchesAndSearchButtonReturnsItToTheStore() {
		// The query is an author name, matching that author's two books in the server's order.
		SearchQueryResultsActivity a = search("云中客", 2);
		List books = SearchQueryResultsActivity.getBooks(a);
		assertEquals("星河剑尊", ((Book) books.get(0)).getName());
		assertEquals("九天神火录", ((Book) books.get(1)).getName());
		// The search button starts StoreActivity with START_SEARCH_ACTION and finishes the results
		// screen.
		a.findViewById(R.id.search).performClick();
		Intent back = shadowOf(a).getNextStartedActivity();
		assertEquals(StoreActivity.START_SEARCH_ACTION, back.getAction());
		assertEquals(StoreActivity.class.getName(), back.getComponent().getClassName());
		assertTrue(a.isFinishing());
		ActivityController<StoreActivity> store = Robolectric.buildActivity(StoreActivity.class).setup();
		// Handing that intent to a new store sets searchQuery to the same query, so the text
		// survives the round trip.
		store.newIntent(back);
		assertEquals("云中客", store.get().searchQuery);
	}

	@Test
	public void detailsShowTheTappedBookAndPassItOn() {
		SearchQueryResultsActivity a = search("星河剑尊", 1);
		ListView list = (ListView) a.findViewById(R.id.book_list_view);
		// Tapping the single result starts the details screen. Its intent is used as-is to build
		// InforActivity, so the details show the tapped book.
		list.performItemClick(list, 0, 0);
		Intent details = shadowOf(a).getNextStartedActivity();
		InforActivity infor = Robolectric.buildActivity(InforActivity.class, details).setup().get();
		// The five fields are joined into one string so a mismatch shows all of them at once.
		assertEquals("星河剑尊|云中客|连载|玄幻·奇幻|第25章 星河剑尊", text(infor, R.id.title_text_view) + "|"
				+ text(infor, R.id.author_text_view) + "|" + text(infor, R.id.status_text_view) + "|"
				+ text(infor, R.id.category_text_view) + "|" + text(infor, R.id.latest_chapter_text_view));
		assertTrue(text(infor, R.id.introduction_text_view).startsWith("少年林川"));

		// Start reading opens the reader at chapter 101 of novel 1.
		infor.findViewById(R.id.start_read_button).performClick();
		Intent read = shadowOf(infor).getNextStartedActivity();
		assertEquals(FBReader.class.getName(), read.getComponent().getClassName());
		assertEquals("1 星河剑尊 101", read.getIntExtra("novelId", 0) + " " + read.getStringExtra("name") + " " + read.getIntExtra("chapterId", 0));

		// Choose chapter passes only the novel id and name to the chapter list.
		infor.findViewById(R.id.choose_chapter_button).performClick();
		Intent chapters = shadowOf(infor).getNextStartedActivity();
		assertEquals(ChapterListActivity.class.getName(), chapters.getComponent().getClassName());
		assertEquals("1 星河剑尊", chapters.getIntExtra("novelId", 0) + " " + chapters.getStringExtra("name"));
	}
}
