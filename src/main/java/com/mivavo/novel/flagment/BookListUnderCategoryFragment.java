/*
 * Shows a paged list of books for one category, whose id and name arrive as intent extras.
 * onCreate sends the first page request before any view exists. onCreateView then builds the list,
 * a footer with a load-more button and progress bar, and an adapter over the shared books list.
 * Later pages come through triggerLoadMore, which requests again only while hasMore is true. The
 * paging state is changed from outside through the static setPage and setHasMore accessors.
 */
package com.mivavo.novel.flagment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.mivavo.novel.R;
import com.mivavo.novel.adapter.BookListAdapter;
import com.mivavo.novel.adapter.bean.Book;
import com.mivavo.novel.common.NovelConstant;
import com.mivavo.novel.enums.HttpCacheKeyPrefixEnum;
import com.mivavo.novel.enums.HttpUrlEnum;
import com.mivavo.novel.http.HttpUtil;
import com.mivavo.novel.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CategoryBookItemClickListener;
import unnamed.CategoryBookListLoadingClickListener;
import unnamed.CategoryBookResponseHandler;

public class BookListUnderCategoryFragment extends Fragment {
	private ListView bookListView;
	private Button loadMoreButton;
	private ProgressBar progressBar;
	private View footerView;
	private Handler handler;
	private BaseAdapter adapter;
	private List<Book> books;
	/**
	 * Cleared from outside through setHasMore; once it is false, checkLoadMore disables the button
	 * instead of sending a request.
	 */
	private boolean hasMore = true;
	private int page = 1;
	/**
	 * getActivity() is usually null at construction time, before the fragment is attached, so
	 * onCreate assigns the real activity here before any request uses it.
	 */
	private Context context = getActivity();

	private int categoryId = -1;
	private String categoryName = "";

	/**
	 * Static accessors like this one hand the fragment's private views, list and paging state to
	 * classes outside it.
	 */
	public static ListView getBookListView(BookListUnderCategoryFragment f) {
		return f.bookListView;
	}

	public static Button getLoadMoreButton(BookListUnderCategoryFragment f) {
		return f.loadMoreButton;
	}

	public static ProgressBar getProgressBar(BookListUnderCategoryFragment f) {
		return f.progressBar;
	}

	public static Handler getHandler(BookListUnderCategoryFragment f) {
		return f.handler;
	}

	public static BaseAdapter getAdapter(BookListUnderCategoryFragment f) {
		return f.adapter;
	}

	public static List<Book> getBooks(BookListUnderCategoryFragment f) {
		return f.books;
	}

	public static void setHasMore(BookListUnderCategoryFragment f, boolean more) {
		f.hasMore = more;
	}

	public static void setPage(BookListUnderCategoryFragment f, int page) {
		f.page = page;
	}

	public static int getPage(BookListUnderCategoryFragment f) {
		return f.page;
	}

	public static Context getContext(BookListUnderCategoryFragment f) {
		return f.context;
	}

	public static String getCategoryName(BookListUnderCategoryFragment f) {
		return f.categoryName;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		context = getActivity();
		this.categoryId = getActivity().getIntent().getIntExtra("categoryId",
				-1);
		this.categoryName = getActivity().getIntent().getStringExtra(
				"categoryName");
		// Runs before onCreateView, so the first request goes out while the views, handler,
		// adapter and books list are still null.
		checkLoadMore();
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.book_list_under_category,
				container, false);
		bookListView = (ListView) view
				.findViewById(R.id.category_book_list_view);
		footerView = inflater.inflate(R.layout.loading_footer, null);
		loadMoreButton = (Button) footerView.findViewById(R.id.loadMoreButton);
		progressBar = (ProgressBar) footerView
				.findViewById(R.id.loadMoreProgressBar);
		handler = new Handler();
		// The footer is added before setAdapter, which older ListView versions require for footers
		// to show.
		bookListView.addFooterView(footerView);
		books = new ArrayList<Book>();
		adapter = new BookListAdapter(getActivity(), books);
		bookListView.setAdapter(adapter);
		CategoryBookItemClickListener listener = new CategoryBookItemClickListener(
				this);
		bookListView.setOnItemClickListener(listener);
		CategoryBookListLoadingClickListener loadListener = new CategoryBookListLoadingClickListener(
				this);
		loadMoreButton.setOnClickListener(loadListener);
		return view;
	}

	public static void triggerLoadMore(BookListUnderCategoryFragment f) {
		f.checkLoadMore();
	}

	private void checkLoadMore() {
		if (this.hasMore) {
			requestBooks(NovelConstant.DEFAULT_PAGE_SIZE);
		} else {
			// The button is null when this runs from onCreate, before the view is built.
			if (loadMoreButton != null) {
				loadMoreButton.setText("已全部加载！");
				loadMoreButton.setEnabled(false);
			}
		}
	}

	private void requestBooks(int pageSize) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", "" + page);
		params.put("pageSize", "" + pageSize);
		params.put("status", "-1");
		params.put("categoryId", "" + categoryId);
		RequestParams requestParams = new RequestParams(params);
		// Prefix, category, page and size are joined, so each page is cached separately. For
		// category 3, page 2 and size 20 the key is BookListUnderCategory__3_2_20, with two
		// underscores because the prefix already ends in one.
		String cacheKey = HttpCacheKeyPrefixEnum.BookListUnderCategory
				.getValue()
				+ "_"
				+ categoryId
				+ "_"
				+ page
				+ "_"
				+ pageSize;
		Log.d("context-bookList", (context == null) + "");
		HttpUtil.get(context, cacheKey, false,
				HttpUrlEnum.BOOKLIST_UNDER_CATEGORY_URL.getValue(),
				requestParams, new CategoryBookResponseHandler(this, pageSize));
	}
}
