/*
 * Lists saved reading bookmarks, which the user can open, edit or delete from a context menu,
 * search, or use to reopen the current book in FBReader. Each start binds the BookCollectionShadow
 * to its service, passing a LoadBookmarksStarter built on this activity as the callback, and each
 * stop unbinds it. The static accessors let the helper listener classes read and set private state
 * such as bookmarkStore, currentBook and the header views. A second back press goes to StackUtil's
 * AppExit.
 */
package com.mivavo.novel;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mivavo.novel.util.StackUtil;

import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import org.geometerplus.android.fbreader.BookmarkEditActivity;
import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.OrientationUtil;
import org.geometerplus.android.fbreader.libraryService.BookCollectionShadow;
import org.geometerplus.android.util.UIUtil;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.SerializerUtil;
import org.geometerplus.zlibrary.core.resources.ZLResource;
import org.geometerplus.zlibrary.core.util.MiscUtil;

import unnamed.NavigationChangeListener;
import unnamed.LoadBookmarksStarter;
import unnamed.BookmarkListAdapter;

public class BookmarkActivity extends Activity {

	private ListView bookList;
	private RelativeLayout openBookLayout;
	private TextView bookNameView;
	private ImageView bookCoverView;
	private Button loadMoreButton;
	private ProgressBar loadingProgress;
	private View footerView;
	private Book currentBook = null;
	private final ZLResource resource = ZLResource.resource("bookmarksView");
	/**
	 * Stays null until a helper sets it through setBookmarkStore or onNewIntent replaces it. It is
	 * volatile so that a write made on another thread is seen here.
	 */
	private volatile BookmarkListAdapter bookmarkStore;
	private final BookCollectionShadow collection = new BookCollectionShadow();
	private final Comparator<Bookmark> timeComparator = new Bookmark.ByTimeComparator();
	/**
	 * One listener, built on this activity, is shared by all four bottom navigation radio buttons.
	 */
	private CompoundButton.OnCheckedChangeListener checkListener = new NavigationChangeListener(
			this);

	/**
	 * Set by the first back key press so that the next one exits.
	 */
	boolean backPressed = false;

	/**
	 * Each of these static accessors reads or writes the named private field, or calls the
	 * matching private method, for the helper classes.
	 */
	public static ListView getBookList(BookmarkActivity activity){return activity.bookList;}

	public static BookmarkListAdapter getBookmarkStore(BookmarkActivity activity){return activity.bookmarkStore;}

	public static void setBookmarkStore(BookmarkActivity activity, BookmarkListAdapter bookmarkStore){activity.bookmarkStore = bookmarkStore;}

	public static BookCollectionShadow getCollection(BookmarkActivity activity){return activity.collection;}

	public static Comparator<Bookmark> getTimeComparator(BookmarkActivity activity){return activity.timeComparator;}

	public static ZLResource getResource(BookmarkActivity activity){return activity.resource;}

	public static void openBookmarkFrom(BookmarkActivity activity, Bookmark bookmark){activity.openBookmark(bookmark);}

	public static void runSaveIntentBookmark(BookmarkActivity activity){activity.saveIntentBookmark();}

	public static Book getCurrentBook(BookmarkActivity activity){return activity.currentBook;}

	public static void setCurrentBook(BookmarkActivity activity, Book currentBook){activity.currentBook = currentBook;}

	public static TextView getBookNameView(BookmarkActivity activity){return activity.bookNameView;}

	public static RelativeLayout getOpenBookLayout(BookmarkActivity activity){return activity.openBookLayout;}

	public static ImageView getBookCoverView(BookmarkActivity activity){return activity.bookCoverView;}

	public static Button getLoadMoreButton(BookmarkActivity activity){return activity.loadMoreButton;}

	@Override
	protected void onStart() {
		StackUtil.getInstance().addActivity(this);
		// Binding on every start, paired with the unbind in onStop, means the LoadBookmarksStarter
		// callback runs again each time the screen returns.
		collection.bindToService(this, new LoadBookmarksStarter(this));
		// Applies the orientation requested by the launching intent.
		OrientationUtil.setOrientation(this, getIntent());
		super.onStart();
	}

	// BookmarkActivity 点击事件
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.open_book_layout:// 打开当前书籍
			// Without a current book, or when parsing fails, FBReader is still started, just with
			// no novel extras.
			Intent intent = new Intent();
			if (null != currentBook) {
				// All three extras are put only after every parse succeeds, so any failure, such
				// as a non-numeric folder name or a file name without an underscore, leaves the
				// intent with none of them.
				try {
					// The path is expected to end in <novelId>/<name>_<chapterId>.txt; for
					// example, ".../42/Title_7.txt" gives novelId 42, name "Title" and chapterId
					// 7.
					String[] bookNames = currentBook.File.getPath().split("/");
					int novelId = Integer.parseInt(bookNames[bookNames.length - 2]);
					String name = bookNames[bookNames.length - 1].split("_")[0];
					int chapterId = Integer
							.parseInt(bookNames[bookNames.length - 1]
									.split("_")[1].replace(".txt", ""));
					intent.putExtra("novelId", novelId);
					intent.putExtra("name", name);
					intent.putExtra("chapterId", chapterId);
				} catch (Exception e) {

				}

			}
			intent.setClass(this, FBReader.class);
			startActivity(intent);
		default:
			break;
		}
	}

	/**
	 * 初始化界面：隐藏头部的“返回”按钮，在列表底部添加一个 Footer（其中的按钮和进度条默认隐藏），
	 * 并给底部导航的各个按钮设置监听。
	 **/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bookmark);
		bookList = (ListView) findViewById(R.id.BookmarkList);
		openBookLayout = (RelativeLayout) findViewById(R.id.open_book_layout);
		bookNameView = (TextView) findViewById(R.id.book_name);
		bookCoverView = (ImageView) findViewById(R.id.book_cover);
		RelativeLayout headerLayout = (RelativeLayout) findViewById(R.id.left_imgbtn);
		headerLayout.setVisibility(View.GONE);
		TextView titleTextView = (TextView) findViewById(R.id.top_text);
		String titleName = this.getResources().getString(
				R.string.header_bookMark);
		titleTextView.setText(titleName);
		// The footer is added here, before any adapter is attached, because older ListView
		// versions reject footers added after setAdapter.
		footerView = getLayoutInflater().inflate(R.layout.activity_footer, null);
		loadMoreButton = (Button) footerView.findViewById(R.id.footer_button);
		loadMoreButton.setVisibility(View.GONE);
		loadingProgress = (ProgressBar) footerView
				.findViewById(R.id.footer_ProgressBar);
		loadingProgress.setVisibility(View.GONE);
		bookList.addFooterView(footerView);
		RadioButton bookshelfButton = (RadioButton) findViewById(R.id.btn_bookshelf);
		bookshelfButton.setOnCheckedChangeListener(checkListener);
		RadioButton bookCityButton = (RadioButton) findViewById(R.id.btn_bookCity);
		bookCityButton.setOnCheckedChangeListener(checkListener);
		RadioButton bookbagButton = (RadioButton) findViewById(R.id.btn_bookbag);
		bookbagButton.setOnCheckedChangeListener(checkListener);
		RadioButton userCenterButton = (RadioButton) findViewById(R.id.btn_userCenter);
		userCenterButton.setOnCheckedChangeListener(checkListener);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		OrientationUtil.setOrientation(this, intent);
		// bookmarkStore must already be set. The search covers only the bookmarks it currently
		// holds, so after an earlier search it runs within the earlier matches.
		if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			final String pattern = intent
					.getStringExtra(SearchManager.QUERY).toLowerCase();
			final List<Bookmark> bookmarks = bookmarkStore.getBookmarks();
			final LinkedList<Bookmark> result = new LinkedList<Bookmark>();
			for (Bookmark b : bookmarks) {
				// The query is lowercased first and then matched case-insensitively against each
				// bookmark's text.
				if (MiscUtil.matchesIgnoreCase(b.getText(), pattern)) {
					result.add(b);
				}
			}
			// With no match, the shown list stays unchanged and only an error message appears.
			if (result.isEmpty()) {
				UIUtil.showErrorMessage(this, "bookmarkNotFound");
				return;
			}
			// The list shows only the matches until the next onStart loads every bookmark again.
			bookmarkStore = new BookmarkListAdapter(this, bookList);
			bookmarkStore.addBookmarks(result);
		}
	}

	@Override
	protected void onStop() {
		collection.unbind();
		super.onStop();
	}

	/**
	 * 每次回到本界面时，默认选中底部导航中的“书城”按钮。
	 * */
	@Override
	protected void onResume() {
		super.onResume();
		RadioButton bookCityButton = (RadioButton) findViewById(R.id.btn_bookCity);
		bookCityButton.setChecked(true);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first event of a press counts, so holding the back key does not trigger the
		// exit.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			// backPressed is never cleared in this class, so every back press after the first
			// toast goes to AppExit.
			if (backPressed) {
				StackUtil.getInstance().AppExit(this);
			} else {
				Toast.makeText(this, "再返回一步即退出", Toast.LENGTH_SHORT).show();
				backPressed = true;
			}
		}
		return false;
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The menu info carries the adapter position of the long-pressed row, and bookmarkStore
		// must already hold the list for getBookmark to resolve it.
		final AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item
				.getMenuInfo();

		final int position = menuInfo.position;
		final Bookmark bookmark = bookmarkStore.getBookmark(position);

		switch (item.getItemId()) {
		// The ids 0, 1 and 2 must match the ones the context menu was created with.
		case 0:// 打开书签
			openBookmark(bookmark);
			return true;
		case 1:// 编辑书签
			// The bookmark is serialized into the "fbreader.bookmark" extra, and the editor is
			// started with request code 1.
			OrientationUtil.startActivityForResult(this, new Intent(this,
					BookmarkEditActivity.class).putExtra("fbreader.bookmark",
					SerializerUtil.serialize(bookmark)), 1);
			return true;
		case 2:// 删除书签
			// The bookmark is removed from the stored collection first and then from the visible
			// list.
			collection.deleteBookmark(bookmark);
			if (bookmarkStore != null) {
				bookmarkStore.removeBookmark(bookmark);
			}
			return true;
		default:
			return super.onContextItemSelected(item);
		}
	}

	/**
	 * Reached through runSaveIntentBookmark. It rebuilds a bookmark from the intent's
	 * "fbreader.bookmark" extra, saves it and adds it to the list. bookmarkStore must be set
	 * beforehand, and nothing happens when the extra yields no bookmark.
	 */
	private void saveIntentBookmark() {
		final Bookmark bookmark = SerializerUtil
				.deserializeBookmark(getIntent().getStringExtra(
						"fbreader.bookmark"));
		if (bookmark != null) {
			collection.saveBookmark(bookmark);
			bookmarkStore.addBookmark(bookmark);
		}
	}

	private void openBookmark(final Bookmark bookmark) {
		// The bookmark is saved before the book lookup, so its access mark is stored even when the
		// book cannot be opened.
		bookmark.markAsAccessed();
		collection.saveBookmark(bookmark);

		// When the bookmark's book id is not found in the collection, an error message is shown in
		// place of opening it.
		final Book book = collection.getBookById(bookmark.getBookId());
		if (book != null) {
			FBReader.openBookActivity(this, book, bookmark);
		} else {
			UIUtil.showErrorMessage(this, "cannotOpenBook");
		}
	}
	
}
