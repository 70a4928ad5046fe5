/*
 * Shows the list of book categories. onCreateView builds a ListView over an initially empty list,
 * wires item clicks, and asks the server for the categories through HttpUtil.get with a
 * CategoryListResponseHandler. loadDefaultCategory appends seven fixed entries to that same list.
 */
package com.mivavo.novel.flagment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.mivavo.novel.R;
import com.mivavo.novel.adapter.CategoryListAdapter;
import com.mivavo.novel.adapter.bean.Category;
import com.mivavo.novel.enums.HttpCacheKeyPrefixEnum;
import com.mivavo.novel.enums.HttpUrlEnum;
import com.mivavo.novel.http.HttpUtil;
import com.mivavo.novel.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.CategoryItemClickListener;
import unnamed.CategoryListResponseHandler;

public class CategoryListFragment extends Fragment {
	private BaseAdapter adapter;
	private List<Category> categories;
	private ListView listView;
	/**
	 * getActivity() is usually null during construction; onCreate and onCreateView both reassign
	 * it before loadCategories reads it.
	 */
	private Context context = getActivity();

	public static BaseAdapter getAdapter(CategoryListFragment f) {
		return f.adapter;
	}

	public static List<Category> getCategories(CategoryListFragment f) {
		return f.categories;
	}

	public static Context getContext(CategoryListFragment f) {
		return f.context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		context = getActivity();
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();
		View view = inflater
				.inflate(R.layout.category_list, container, false);

		this.listView = (ListView) view.findViewById(R.id.category_list_view);

		this.categories = new ArrayList<Category>();
		adapter = new CategoryListAdapter(getActivity(), categories);
		listView.setAdapter(adapter);

		CategoryItemClickListener listener = new CategoryItemClickListener(this);
		this.listView.setOnItemClickListener(listener);

		// Called after categories and adapter are created, so both are non-null by the time the
		// response handler receives the fragment. Every call to onCreateView sends the request
		// again.
		loadCategories();

		return view;
	}

	// 加载分类数据
	private void loadCategories() {
		// The key is the bare prefix with no parameters, so all category requests share one cache
		// entry.
		String cacheKey = HttpCacheKeyPrefixEnum.Category.getValue();
		RequestParams requestParams = new RequestParams();
		HttpUtil.get(context, cacheKey, false, HttpUrlEnum.CATEGORY_URL
				.getValue(), requestParams, new CategoryListResponseHandler(
				this));
	}

	/**
	 * Appends seven fixed categories to whatever the list already holds and refreshes the view. It
	 * needs onCreateView to have run, because categories and adapter are created there.
	 */
	public void loadDefaultCategory() {
		categories.add(new Category(2, "玄幻·奇幻", 3273, 2));
		categories.add(new Category(1, "仙侠·武侠", 1978, 1));
		categories.add(new Category(4, "都市·言情", 3959, 4));
		categories.add(new Category(3, "历史·军事", 1704, 3));
		categories.add(new Category(6, "游戏·竞技", 1113, 6));
		categories.add(new Category(5, "科幻·探索", 623, 5));
		categories.add(new Category(7, "灵异·悬疑", 364, 7));
		adapter.notifyDataSetChanged();
	}
}
