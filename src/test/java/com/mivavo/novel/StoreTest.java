/*
 * Exercises the store's three pager pages: recommend, category and top. Each page is a fragment
 * found by the tag a FragmentPagerAdapter gives it, "android:switcher:" + pager id + ":" + index.
 * Lists are read through static accessors and grown by clicking each page's load-more button.
 * NovelServer serves the data; an absent data folder makes requests fail so built-in books and
 * categories appear. The memory cache is cleared before each test and the data property after it.
 */
package com.mivavo.novel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.mivavo.novel.adapter.bean.Book;
import com.mivavo.novel.adapter.bean.Category;
import com.mivavo.novel.cache.ApiUrlMemoryCache;
import com.mivavo.novel.flagment.BookListUnderCategoryFragment;
import com.mivavo.novel.flagment.CategoryListFragment;
import com.mivavo.novel.flagment.RecommendFragment;
import com.mivavo.novel.flagment.TopFragment;

import java.util.List;

import novelserver.NovelServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The store's recommend, category and top pages and how its pages switch. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
	/**
	 * Set by open(), and needed by page() and shown().
	 */
	private StoreActivity store;

	@BeforeClass
	public static void server() {
		NovelServer.start();
	}

	@Before
	public void start() {
		new ApiUrlMemoryCache().clear();
	}

	@After
	public void data() {
		System.clearProperty("novel.data");
	}

	private void open() {
		store = Robolectric.buildActivity(StoreActivity.class).setup().get();
	}

	private Fragment page(int i) {
		// Page 2 can be null until the pager has moved to it, which is why the top test waits for
		// it.
		return store.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.store_pager + ":" + i);
	}

	private static String name(List list, int i) {
		return ((Book) list.get(i)).getName();
	}

	private static void loadMore(View root, int id) {
		root.findViewById(id).performClick();
	}

	@Test
	public void recommendPagesThroughLoadMore() {
		open();
		RecommendFragment f = (RecommendFragment) page(0);
		List books = RecommendFragment.getBooks(f);
		// The first page holds 15 books, and one load more adds 2, making 17.
		Wait.until(() -> books.size() == 15);
		assertEquals("星河剑尊", name(books, 0));
		loadMore(f.getView(), R.id.loadMoreButton);
		Wait.until(() -> books.size() == 17);
		assertEquals("咖啡馆的第七封信", name(books, 16));
		loadMore(f.getView(), R.id.loadMoreButton); // "next" was false: nothing more is asked
		// After the last page the button is disabled, reads that everything is loaded, and the
		// count stays 17.
		Button more = RecommendFragment.getLoadMoreButton(f);
		Wait.until(() -> !more.isEnabled());
		assertEquals("已全部加载！", more.getText().toString());
		assertEquals(17, books.size());
	}

	@Test
	public void failedRequestsShowBuiltInBooksAndCategories() {
		// With requests failing, the built-in 3 books and 7 categories are shown.
		System.setProperty("novel.data", "missing-folder");
		open();
		List books = RecommendFragment.getBooks((RecommendFragment) page(0));
		List categories = CategoryListFragment.getCategories((CategoryListFragment) page(1));
		Wait.until(() -> books.size() == 3 && categories.size() == 7);
		assertEquals("邪猎花都", name(books, 0));
		assertEquals("玄幻·奇幻", ((Category) categories.get(0)).getName());
		// a failure with books shown keeps them and only says so
		loadMore(page(0).getView(), R.id.loadMoreButton);
		// The failure arrives later, so the test polls for the toast. The 3 books stay as they
		// were.
		Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals(store.getString(R.string.network_timeout_please_retry_later), ShadowToast.getTextOfLatestToast());
		assertEquals(3, books.size());
	}

	@Test
	public void categoryOpensItsPagedBookList() {
		open();
		CategoryListFragment f = (CategoryListFragment) page(1);
		List categories = CategoryListFragment.getCategories(f);
		Wait.until(() -> categories.size() == 7);
		// The server's first category differs from the built-in first one, which shows this list
		// came from the server.
		assertEquals("仙侠·武侠", ((Category) categories.get(0)).getName());
		ListView list = (ListView) f.getView().findViewById(R.id.category_list_view);
		// Position 1 is clicked. The started intent builds the category book list, whose fragment
		// is found by its container id.
		list.performItemClick(list, 1, 1);
		Intent intent = shadowOf(store).getNextStartedActivity();
		assertEquals(BookListUnderCategoryActivity.class.getName(), intent.getComponent().getClassName());
		BookListUnderCategoryActivity a = Robolectric.buildActivity(BookListUnderCategoryActivity.class, intent).setup().get();
		BookListUnderCategoryFragment b = (BookListUnderCategoryFragment) a.getSupportFragmentManager().findFragmentById(R.id.bookListUnderCategory);
		List books = BookListUnderCategoryFragment.getBooks(b);
		// The first load gives 15 books and load more adds a short page of one, making 16.
		Wait.until(() -> books.size() == 15);
		loadMore(b.getView(), R.id.loadMoreButton);
		Wait.until(() -> books.size() == 16);
		assertEquals("永夜君主", name(books, 15));
		assertEquals("玄幻·奇幻", ((Book) books.get(15)).getCategory());
		assertEquals(3, BookListUnderCategoryFragment.getPage(b)); // a short page is not asked for again
	}

	@Test
	public void topPagesThroughLoadMore() {
		open();
		// The top page is only looked up after the pager is switched to it.
		store.viewPager.setCurrentItem(2);
		Wait.until(() -> page(2) != null);
		TopFragment f = (TopFragment) page(2);
		List books = TopFragment.getBooks(f);
		Wait.until(() -> books.size() == 15);
		loadMore(f.getView(), R.id.btn_loadmore);
		// One load more on the top page adds 9, giving 15 + 9 = 24.
		Wait.until(() -> books.size() == 24);
		assertEquals("星河剑尊", name(books, 0));
		assertEquals("电竞之巅", name(books, 23));
	}

	private String shown() {
		// Encodes the pager index and the three underlines as 1 for visible and 0 for hidden, so
		// the top page reads "2:001".
		String s = store.viewPager.getCurrentItem() + ":";
		for (int id : new int[] {R.id.store_recommend_underline, R.id.store_category_underline, R.id.store_top_underline}) {
			s += store.findViewById(id).getVisibility() == View.VISIBLE ? "1" : "0";
		}
		return s;
	}

	@Test
	public void headerButtonsSwipesAndUnderlinesAgree() {
		open();
		assertEquals("0:100", shown());
		// Header clicks and setCurrentItem must both move the pager and leave only the current
		// page's underline visible.
		store.findViewById(R.id.top_layout).performClick();
		assertEquals("2:001", shown());
		store.findViewById(R.id.category_layout).performClick();
		assertEquals("1:010", shown());
		store.findViewById(R.id.recommend_layout).performClick();
		assertEquals("0:100", shown());
		store.viewPager.setCurrentItem(2);
		assertEquals("2:001", shown());
		store.viewPager.setCurrentItem(1);
		assertEquals("1:010", shown());
		store.viewPager.setCurrentItem(0);
		assertEquals("0:100", shown());
	}
}
