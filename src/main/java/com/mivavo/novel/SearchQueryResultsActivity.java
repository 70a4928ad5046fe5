/*
 * Shows book search results for the "query" extra and lets the user move the search back to the
 * store screen. onCreate binds an empty Book list to a BookListAdapter, then sends the search
 * request. SearchResultResponseHandler receives this activity and can reach the list view, adapter
 * and list through the static getters, which expose the private fields. Tapping the search bar
 * hands the current query to StoreActivity with START_SEARCH_ACTION and closes this page.
 */
package com.mivavo.novel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivavo.novel.adapter.BookListAdapter;
import com.mivavo.novel.adapter.bean.Book;
import com.mivavo.novel.enums.HttpCacheKeyPrefixEnum;
import com.mivavo.novel.enums.HttpUrlEnum;
import com.mivavo.novel.http.HttpUtil;
import com.mivavo.novel.http.RequestParams;
import com.mivavo.novel.util.StackUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.SearchResultItemClickListener;
import unnamed.SearchResultResponseHandler;

public class SearchQueryResultsActivity extends Activity {

    private ListView listView;
    private BaseAdapter adapter;

    private List<Book> books;
    String query = "";

    /**
     * The static accessors take the activity as an argument, so helpers in the unnamed package can
     * read these private fields.
     */
    public static ListView getListView(SearchQueryResultsActivity activity){return activity.listView;}

    public static BaseAdapter getAdapter(SearchQueryResultsActivity activity){return activity.adapter;}

    public static List<Book> getBooks(SearchQueryResultsActivity activity){return activity.books;}

    @Override
    protected void onStart() {
        StackUtil.getInstance().addActivity(this);
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_query_results);

        TextView titleView = (TextView)findViewById(R.id.nav_bar_title);
        titleView.setText("搜索结果");
        RelativeLayout searchView = (RelativeLayout)findViewById(R.id.search);
        searchView.setVisibility(View.VISIBLE);

        listView = (ListView)findViewById(R.id.book_list_view);
        // The adapter is bound to this same list object, so entries added to books appear once
        // notifyDataSetChanged is called on the adapter.
        books = new ArrayList<Book>();
        adapter = new BookListAdapter(this, books);
        listView.setAdapter(adapter);

        query = getIntent().getStringExtra("query");
        // The search is sent before the item click listener is set, and query is null if the
        // Intent lacks the extra.
        search(query);

        listView.setOnItemClickListener(new SearchResultItemClickListener(this));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nav_bar_back: {
                finish();
                break;
            }
            case R.id.search: {
                // StoreActivity checks this action in onNewIntent and, for a non-empty query,
                // reopens search with it; finish then removes this page.
                Intent intent = new Intent(StoreActivity.START_SEARCH_ACTION, null, this, StoreActivity.class);
                intent.putExtra("query", query);
                startActivity(intent);
                finish();
                break;
            }
            default: break;
        }
    }

    @Override
    public boolean onSearchRequested() {
        // Opens the local search UI prefilled with the current query, with that text selected.
        super.startSearch(query, true, null, false);
        return true;
    }

    private void search(String query) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("keyword", query);
        params.put("type", "1");
        RequestParams requestParams = new RequestParams(params);
        // Sends keyword plus type "1"; the cache key is the Search prefix, "_" and the query, so
        // query "abc" yields the prefix followed by "_abc".
        HttpUtil.get(this, HttpCacheKeyPrefixEnum.Search.getValue() + "_" + query, false, HttpUrlEnum.SEARCH_URL.getValue(), requestParams, new SearchResultResponseHandler(this));
    }
}
