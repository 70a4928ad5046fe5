/*
 * Drives the bookmark screen under Robolectric in two tests. The first test checks the empty
 * state. It then launches the reader twice so there is a last-read novel, and saves two bookmarks
 * through a BookCollectionShadow bound to the test application. A fresh bookmark screen is then
 * checked for its rows, search, context-menu actions, the reload after a restart and the two-step
 * back exit. The second test clicks each bottom tab and checks which activity it starts. State
 * carries over between the steps of one test, so their order matters.
 */
package com.mivavo.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.library.LibraryActivity;
import org.geometerplus.android.fbreader.libraryService.BookCollectionShadow;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.BookmarkQuery;
import org.geometerplus.fbreader.book.SerializerUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** The bookmark screen and its tabs, with the reader stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {

	/**
	 * Builds and fully sets up the reader with the same three extras the other screens pass to it.
	 * The last launch (novel 2 at chapter 202) becomes the book the bookmark screen offers to
	 * continue.
	 */
	static void read(int novelId, String name, int chapterId) {
		Robolectric.buildActivity(FBReader.class, new Intent().putExtra("novelId", novelId)
				.putExtra("name", name).putExtra("chapterId", chapterId)).setup();
	}

	/**
	 * Fakes a context-menu item whose menu info points at the given list position. The id picks
	 * the action, and ids 0, 1 and 2 are exercised below.
	 */
	static MenuItem menu(int id, int position) {
		return new RoboMenuItem(id) {
			@Override
			public ContextMenu.ContextMenuInfo getMenuInfo() {
				// The target view is null and position and id are equal, so only the position
				// carries information.
				return new AdapterView.AdapterContextMenuInfo(null, position, position);
			}
		};
	}

	/**
	 * getNextStartedActivity consumes the recorded intent, so each call checks a different launch.
	 * Missing int extras read as 0, which no novel or chapter here uses.
	 */
	static void assertReader(Activity from, int novelId, String name, int chapterId) {
		Intent reader = shadowOf(from).getNextStartedActivity();
		assertEquals(FBReader.class.getName(), reader.getComponent().getClassName());
		assertEquals(novelId, reader.getIntExtra("novelId", 0));
		assertEquals(name, reader.getStringExtra("name"));
		assertEquals(chapterId, reader.getIntExtra("chapterId", 0));
	}

	@Test
	public void bookmarks() {
		// Opened before any reading or bookmark exists, and kept so the final back press can be
		// shown to finish it too.
		BookmarkActivity empty = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
		TextView footer = empty.findViewById(R.id.footer_button);
		// Loading happens asynchronously, so the test polls for the no-bookmarks footer text
		// instead of asserting at once.
		Wait.until(() -> "没有书签".equals(footer.getText().toString()));
		assertEquals(View.VISIBLE, footer.getVisibility());
		assertEquals(View.GONE, empty.findViewById(R.id.open_book_layout).getVisibility());

		read(1, "星河剑尊", 105);
		read(2, "万古灵域", 202);
		// The empty callback is enough because the saves follow directly after binding.
		BookCollectionShadow collection = new BookCollectionShadow();
		collection.bindToService(RuntimeEnvironment.getApplication(), () -> { });
		// The title is name_chapter, and time orders the list, with the later bookmark (2000)
		// first.
		collection.saveBookmark(SerializerUtil.deserializeBookmark(
				"{\"bookId\":1,\"bookTitle\":\"星河剑尊_105\",\"text\":\"断剑出鞘\",\"time\":1000}"));
		collection.saveBookmark(SerializerUtil.deserializeBookmark(
				"{\"bookId\":2,\"bookTitle\":\"万古灵域_202\",\"text\":\"灵域初开\",\"time\":2000}"));

		ActivityController<BookmarkActivity> controller = Robolectric.buildActivity(BookmarkActivity.class).setup();
		BookmarkActivity a = controller.get();
		ListView list = a.findViewById(R.id.BookmarkList);
		TextView bookName = a.findViewById(R.id.book_name);
		// The adapter count is one more than the bookmarks shown: 2 bookmarks give 3, and later 1
		// match gives 2. The test also waits for the last-read line to be filled.
		Wait.until(() -> list.getAdapter().getCount() == 3 && bookName.getText().length() > 0);
		// Row 0 is the newer bookmark, and its book line shows the title without the _202 suffix.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("灵域初开", ((TextView) row.findViewById(R.id.bookmarks_item_text)).getText().toString());
		assertEquals("书籍：万古灵域", ((TextView) row.findViewById(R.id.bookmarks_item_book_name)).getText().toString());
		row = list.getAdapter().getView(1, null, list);
		assertEquals("书籍：星河剑尊", ((TextView) row.findViewById(R.id.bookmarks_item_book_name)).getText().toString());

		assertEquals("继续上次阅读：万古灵域", bookName.getText().toString());
		// Continue reading relaunches the reader on the last launched novel, 2 at chapter 202.
		a.findViewById(R.id.open_book_layout).performClick();
		assertReader(a, 2, "万古灵域", 202);

		ShadowToast.reset();
		// A search intent delivered to the running screen filters the list in place. One match
		// gives a count of 2 and no toast.
		controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "断剑"));
		assertNull(ShadowToast.getTextOfLatestToast());
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("断剑出鞘", ((Bookmark) list.getItemAtPosition(0)).getText());
		// A query without matches only toasts and leaves the earlier filtered list, still a count
		// of 2.
		controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "雾中"));
		assertEquals("没有找到匹配的书签", ShadowToast.getTextOfLatestToast());
		assertEquals(2, list.getAdapter().getCount());

		// Position 0 refers to the filtered list, so the actions apply to the 断剑出鞘 bookmark of
		// novel 1 at chapter 105.
		assertTrue(a.onContextItemSelected(menu(0, 0)));
		assertReader(a, 1, "星河剑尊", 105);
		// Action 1 sends the bookmark serialized as JSON under "fbreader.bookmark". Deserializing
		// it back gives the same text.
		assertTrue(a.onContextItemSelected(menu(1, 0)));
		assertEquals("断剑出鞘", SerializerUtil.deserializeBookmark(
				shadowOf(a).getNextStartedActivity().getStringExtra("fbreader.bookmark")).getText());
		// Action 2 removes the bookmark from both the adapter and the stored collection, leaving
		// one stored bookmark. The query limit of 20 is above that count.
		assertTrue(a.onContextItemSelected(menu(2, 0)));
		assertEquals(1, list.getAdapter().getCount());
		assertEquals(1, collection.bookmarks(new BookmarkQuery(20)).size());
		// Stopping and restarting reloads the whole list without the search filter, so the
		// remaining bookmark returns at position 0.
		controller.pause().stop().restart().start().resume();
		Wait.until(() -> list.getAdapter().getCount() == 2
				&& "灵域初开".equals(((Bookmark) list.getItemAtPosition(0)).getText()));

		// The first back press only warns with a toast. The second finishes this screen and also
		// the empty one opened at the start.
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals("再返回一步即退出", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(a.isFinishing() && empty.isFinishing());
	}

	@Test
	public void tabs() {
		BookmarkActivity a = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
		// Creating the screen starts nothing. Of the four tabs, book city starts nothing from
		// here, and bookshelf opens the library and finishes this screen.
		assertNull(shadowOf(a).getNextStartedActivity());
		a.findViewById(R.id.btn_bookbag).performClick();
		assertEquals(SourceActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		a.findViewById(R.id.btn_userCenter).performClick();
		assertEquals(SettingsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		a.findViewById(R.id.btn_bookCity).performClick();
		assertNull(shadowOf(a).getNextStartedActivity());
		a.findViewById(R.id.btn_bookshelf).performClick();
		assertEquals(LibraryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertTrue(a.isFinishing());
	}
}
