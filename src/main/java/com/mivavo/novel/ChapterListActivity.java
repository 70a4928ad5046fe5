/*
 * Shows a novel's chapters page by page through a ChapterDao that shares the chapter list, adapter
 * and footer view created in onCreate. The first page is requested at the end of onCreate. Later
 * pages are requested through the footer's load-more button, whose listener calls runLoadNextPage.
 * Row clicks go to a ChapterListItemClickListener, and the static accessors give these helpers the
 * list, ids, views and handler.
 */
package com.mivavo.novel;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivavo.novel.adapter.ChapterListAdapter;
import com.mivavo.novel.adapter.bean.Chapter;
import com.mivavo.novel.common.NovelConstant;
import com.mivavo.novel.db.ChapterDao;
import com.mivavo.novel.util.StackUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChapterListItemClickListener;
import unnamed.ChapterListLoadingClickListener;

public class ChapterListActivity extends Activity {

	private ListView chapterList;
	private Button loadMoreButton;
	private ProgressBar loadingProgress;
	private View footerView;
	private Handler handler;
	/**
	 * When this is false, loadNextPage removes the footer and shows a toast instead of loading.
	 */
	private boolean hasMore = true;
	private List<Chapter> chapters;
	private BaseAdapter chapterAdapter;
	/**
	 * The next page to request; it starts at 1 and is advanced after each request.
	 */
	private int pageNumber = 1;
	private int novelId;
	private String novelName = "";
	private ChapterDao chapterDao = null;

	public static ListView getChapterList(ChapterListActivity activity){return activity.chapterList;}

	public static int getNovelId(ChapterListActivity activity){return activity.novelId;}

	public static String getNovelName(ChapterListActivity activity){return activity.novelName;}

	public static ProgressBar getLoadingProgress(ChapterListActivity activity){return activity.loadingProgress;}

	public static Button getLoadMoreButton(ChapterListActivity activity){return activity.loadMoreButton;}

	public static Handler getHandler(ChapterListActivity activity){return activity.handler;}

	public static void runLoadNextPage(ChapterListActivity activity){activity.loadNextPage();}

	@Override
	protected void onStart() {
		StackUtil.getInstance().addActivity(this);
		super.onStart();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chapter_list);
		// Defaults to -1 when the intent has no "novelId" extra.
		novelId = getIntent().getIntExtra("novelId", -1);
		novelName = getIntent().getStringExtra("name");
		TextView titleTextView = (TextView) findViewById(R.id.top_text);
		String titleName = this.getResources().getString(
				R.string.chapter_list_title);
		titleTextView.setText(titleName);
		// 获取到组件
		chapterList = (ListView) findViewById(R.id.chapterList);
		// footer view，加载更多
		footerView = getLayoutInflater().inflate(R.layout.activity_footer, null);
		loadMoreButton = (Button) footerView.findViewById(R.id.footer_button);
		loadingProgress = (ProgressBar) footerView
				.findViewById(R.id.footer_ProgressBar);
		handler = new Handler();
		// 添加底部“加载更多”视图到ListView
		chapterList.addFooterView(footerView);
		chapters = new ArrayList<Chapter>();
		chapterAdapter = new ChapterListAdapter(this, chapters);
		chapterList.setAdapter(chapterAdapter);
		// The DAO receives the same list, adapter and footer the ListView uses, so all three must
		// exist before it is built.
		chapterDao = new ChapterDao(this, chapters, novelId,
				chapterAdapter, footerView);
		chapterList.setOnItemClickListener(new ChapterListItemClickListener(
				this));
		loadMoreButton
				.setOnClickListener(new ChapterListLoadingClickListener(this));
		// 最后加载第一页数据
		loadNextPage();
	}

	/**
	 * Loads page pageNumber and advances the counter, or drops the footer once hasMore is false;
	 * for example, the first call loads page 1 and leaves pageNumber at 2.
	 */
	private void loadNextPage() {
		if (!hasMore) {
			chapterList.removeFooterView(footerView);
			Toast.makeText(this, "数据全部加载完成，没有更多数据！", Toast.LENGTH_LONG)
					.show();
		} else {
			loadPage(pageNumber, NovelConstant.CHAPTER_DEFAULT_PAGE_SIZE);
			pageNumber++;
		}
	}

	/**
	 * 具体加载每一页的数据
	 * 
	 * @param pageNumber
	 *            ，页码
	 * @param pageSize
	 *            ,每页大小
	 */
	private void loadPage(int pageNumber, int pageSize) {
		Log.d("chapterList", "page: " + pageNumber + "; pageSize: "
				+ pageSize + "; novelId: " + novelId + "; size: "
				+ chapters.size());
		// 查询数据
		if (pageNumber == 1 || chapters.size() <= 0) {
			chapterDao.queryFirstPage(pageSize);
		} else {
			chapterDao
					.querySubChapter(chapters.get(chapters.size() - 1).getChapterId());
		}
	}

	// ChapterListActivity 点击事件
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.left_imgbtn:// 返回主页点击事件
			this.finish();
			break;
		default:
			break;
		}
	}
}
