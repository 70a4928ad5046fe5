/*
 * Shows a paged list of books in a ListView, with a footer button for loading more. onCreate
 * builds the book list and BookListAdapter and requests the first page right away, and
 * onCreateView then attaches the adapter, the footer and the click listeners. Each request is
 * keyed by page and page size, and its response goes to a TopBookResponseHandler given this
 * fragment; the static accessors expose the list, adapter, footer views, handler, page and hasMore
 * flag. refreshFooter either sends the next request or disables the footer button once hasMore is
 * false.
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

import unnamed.TopBookItemClickListener;
import unnamed.TopBookResponseHandler;
import unnamed.TopRefreshClickListener;

/**
 * 排行榜
 */
public class TopFragment extends Fragment {
    private View footerView;
    private ListView bookList ;
    //底部载入更多
    private Button loadMoreButton;
    //载入圈
    private ProgressBar loadProgress;
    private Handler handler;
    private List<Book> books;
    private BaseAdapter adapter;
    //是否还有更多数据
    private boolean hasMore = true;
    /**
     * Page number sent with the next request; loadBooks never changes it, so moving to another
     * page depends on setPage.
     */
    private int page = 1;
    private Context activityContext;

    public static ListView getBookList(TopFragment instance) {
        return instance.bookList;
    }

    public static Button getLoadMoreButton(TopFragment instance) {
        return instance.loadMoreButton;
    }

    public static ProgressBar getLoadProgress(TopFragment instance) {
        return instance.loadProgress;
    }

    public static Handler getHandler(TopFragment instance) {
        return instance.handler;
    }

    public static BaseAdapter getAdapter(TopFragment instance) {
        return instance.adapter;
    }

    public static List<Book> getBooks(TopFragment instance) {
        return instance.books;
    }

    public static void setHasMore(TopFragment instance, boolean hasMore) {
        instance.hasMore = hasMore;
    }

    public static void setPage(TopFragment instance, int page) {
        instance.page = page;
    }

    public static int getPage(TopFragment instance) {
        return instance.page;
    }

    public static Context getActivityContext(TopFragment instance) {
        return instance.activityContext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        activityContext = getActivity();
        books = new ArrayList<>();
        adapter = new BookListAdapter(getActivity(), books);

        //加载数据逻辑
        loadBooks(NovelConstant.DEFAULT_PAGE_SIZE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.book_list, container, false);
        bookList = (ListView) mainView.findViewById(R.id.bookList);

        footerView = inflater.inflate(R.layout.common_footer, null);
        loadMoreButton = (Button) footerView.findViewById(R.id.btn_loadmore);
        loadProgress = (ProgressBar) footerView.findViewById(R.id.load_progress);
        handler = new Handler();
        // Added before setAdapter, which older ListView versions require for footers to show.
        bookList.addFooterView(footerView);
        //给ListView设置Adapter
        bookList.setAdapter(adapter);
        bookList.setOnItemClickListener(new TopBookItemClickListener(this));
        loadMoreButton.setOnClickListener(new TopRefreshClickListener(this));
        return mainView;
    }

    public static void refreshFooter(TopFragment instance) {
        instance.updateFooter();
    }

    /**
     * 更新加载更多
     */
    private void updateFooter() {
        if(!hasMore) {
            // The button is null until onCreateView has run.
            if(loadMoreButton != null) {
                loadMoreButton.setText("已全部加载！");
                loadMoreButton.setEnabled(false);
            }
        } else {
            // 加载更多数据
            loadBooks(NovelConstant.DEFAULT_PAGE_SIZE);
        }
    }


    /**
     * 添加更多数据的逻辑
     */
    private void loadBooks(int bookNum) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("page", page+"");
        params.put("pageSize", bookNum+"");
        RequestParams req = new RequestParams(params);
        // For example, with page 2 and a page size of 20 the key is the Top prefix followed by
        // "_2_20", so each page and size pair is cached separately.
        String cacheKey = HttpCacheKeyPrefixEnum.Top.getValue()+"_"+page+"_"+bookNum;
        //请求服务器数据
        HttpUtil.get(activityContext, cacheKey, false, HttpUrlEnum.TOP_URL.getValue(), req, new TopBookResponseHandler(this, bookNum));
    }

}
