/*
 * Shows recommended books in pages. Unlike the category book list, onCreate already creates the
 * books list and its adapter before sending the first page request, so both exist before any view
 * does. onCreateView then attaches that adapter to the ListView, with a footer holding the
 * load-more button and progress bar. Further pages come through triggerLoadMore, gated by hasMore,
 * with page and hasMore updated from outside through static setters. loadDefaultBook can fill the
 * list with three fixed books.
 */
package com.mivavo.novel.flagment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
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

import unnamed.BookItemClickListener;
import unnamed.RecommendRefreshClickListener;
import unnamed.RecommendBookResponseHandler;

public class RecommendFragment extends Fragment {

	private ListView listView;
	private Handler handler;
	private BaseAdapter adapter;
	private List<Book> books;
	/**
	 * Set in onCreate and passed to HttpUtil.get; it stays null until then.
	 */
	private Context context;

	private Button loadMoreButton;
	private ProgressBar progressBar;
	private View footerView;

	/**
	 * Starts true so the first load-more request is allowed; cleared from outside through
	 * setHasMore.
	 */
	private boolean hasMore = true;
	/**
	 * One-based page number used both in the request and in the cache key. requestBooks reads it
	 * but never advances it, so callers move it with setPage.
	 */
	private int page = 1;

	public static ListView getListView(RecommendFragment f) {
		return f.listView;
	}

	public static Handler getHandler(RecommendFragment f) {
		return f.handler;
	}

	public static BaseAdapter getAdapter(RecommendFragment f) {
		return f.adapter;
	}

	public static List<Book> getBooks(RecommendFragment f) {
		return f.books;
	}

	public static void setHasMore(RecommendFragment f, boolean more) {
		f.hasMore = more;
	}

	public static void setPage(RecommendFragment f, int page) {
		f.page = page;
	}

	public static int getPage(RecommendFragment f) {
		return f.page;
	}

	public static Context getContext(RecommendFragment f) {
		return f.context;
	}

	public static Button getLoadMoreButton(RecommendFragment f) {
		return f.loadMoreButton;
	}

	public static ProgressBar getProgressBar(RecommendFragment f) {
		return f.progressBar;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		this.context = getActivity();
		this.books = new ArrayList<Book>();
		this.adapter = new BookListAdapter(getActivity(), books);
		// Runs before onCreateView, so handler, listView and the footer widgets are still null at
		// this point.
		requestBooks(NovelConstant.DEFAULT_PAGE_SIZE);
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.recommend, container, false);

		this.listView = (ListView) view.findViewById(R.id.list_view);
		footerView = inflater.inflate(R.layout.loading_footer, null);
		loadMoreButton = (Button) footerView.findViewById(R.id.loadMoreButton);
		progressBar = (ProgressBar) footerView
				.findViewById(R.id.loadMoreProgressBar);

		this.handler = new Handler();
		// Added before setAdapter below, as older ListView versions require for footers.
		this.listView.addFooterView(footerView);

		// 初始化
		listView.setAdapter(adapter);

		BookItemClickListener listener = new BookItemClickListener(this);
		this.listView.setOnItemClickListener(listener);

		RecommendRefreshClickListener loadListener = new RecommendRefreshClickListener(
				this);
		this.loadMoreButton.setOnClickListener(loadListener);

		return view;
	}

	@Override
	public void onStart() {

		super.onStart();
	}

	public static void triggerLoadMore(RecommendFragment f) {
		f.checkLoadMore();
	}

	private void checkLoadMore() {
		if (this.hasMore) {
			requestBooks(NovelConstant.DEFAULT_PAGE_SIZE);
		} else {
			// Null when checkLoadMore runs before the view is built.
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
		RequestParams requestParams = new RequestParams(params);
		// For page 1 and a size of 20 the key is RECOMMEND__1_20; the doubled underscore comes
		// from the prefix's own trailing one.
		String cacheKey = HttpCacheKeyPrefixEnum.Recommend.getValue() + "_"
				+ page + "_" + pageSize;
		HttpUtil.get(context, cacheKey, false, HttpUrlEnum.RECOMMEND_URL
				.getValue(), requestParams, new RecommendBookResponseHandler(
				this, pageSize));
	}

	/**
	 * Appends three hard-coded books to the list and refreshes the adapter. Both are created in
	 * onCreate, so this works even before the view exists.
	 */
	public void loadDefaultBook() {
		Book book = new Book();
		book.setCategory("都市·言情");
		book.setIcon("http://novel.example/icon/5867.gif");
		book.setIntrod("一个牛逼的师父，造就出一个更加牛逼的徒弟萧凌。从小是孤儿的他，却并不孤独，做为一个强者被众美环绕，看他如何邪猎花都，翻云覆雨，同时带着他的强势横扫四方。清纯校花，护士之花老师之花还有警队之花，当然也少不了高雅动人的明星。她们是怎么成为他的猎物。妩媚的老师怎样被他征服，清纯女星又是怎么爬上那张软床？");
		book.setName("邪猎花都");
		book.setId(5867);
		book.setFirstChapterId(1305230);
		book.setNewestChapter("第1611章 群战");
		book.setStatus("0");
		book.setAuthor("伤风败俗");

		books.add(book);

		book = new Book();
		book.setCategory("游戏·竞技");
		book.setIcon("http://novel.example/icon/10211.jpg");
		book.setIntrod("我是一个职业的战士玩家，有着铜墙铁壁的身躯。 我辛勤，我努力，我卖金币守护你。 大家都说我强力，所有活动不缺席。 我叫陆尘。 江湖上，到处都是我的传说。 ");
		book.setName("网游之天下无双");
		book.setId(10211);
		book.setFirstChapterId(5492470);
		book.setNewestChapter("第一千零七十六章 王者的忠诚");
		book.setStatus("0");
		book.setAuthor("失落叶");
		books.add(book);

		book = new Book();
		book.setCategory("仙侠·武侠");
		book.setIcon("http://novel.example/icon/95.jpg");
		book.setIntrod("我心中的仙侠！");
		book.setName("修真世界");
		book.setId(95);
		book.setFirstChapterId(58797);
		book.setNewestChapter("第六百二十九节 战斗！ 【第二更】");
		book.setStatus("0");
		book.setAuthor("方想");
		books.add(book);
		adapter.notifyDataSetChanged();
	}

}
