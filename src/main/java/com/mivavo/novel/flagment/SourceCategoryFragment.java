/*
 * Lists source categories parsed from a JSON array passed in the activity's intent under
 * sourceCategoryJson. onCreate stores the raw string. onCreateView builds a fresh list and
 * adapter, then parses the string into it, keeping only entries whose type is 1.
 */
package com.mivavo.novel.flagment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.mivavo.novel.R;
import com.mivavo.novel.adapter.SourceCategoryAdapter;
import com.mivavo.novel.adapter.bean.SourceCategory;
import com.mivavo.novel.util.SourceCategoryParserUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SourceCategoryItemClickListener;

public class SourceCategoryFragment extends Fragment {
	private BaseAdapter adapter;
	private List<SourceCategory> categories;// 来源
	private ListView listView;
	private Context context = getActivity();
	/**
	 * Replaced in onCreate by the intent extra, which is null when the extra is missing.
	 */
	private String sourceCategoryJson = "";// 来源数据

	public static List<SourceCategory> getCategories(SourceCategoryFragment f) {
		return f.categories;
	}

	public static Context getContext(SourceCategoryFragment f) {
		return f.context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		context = getActivity();
		sourceCategoryJson = getActivity().getIntent().getStringExtra(
				"sourceCategoryJson");
		categories = new ArrayList<SourceCategory>();
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.source_category, container, false);
		this.listView = (ListView) view.findViewById(R.id.source_category_list_view);
		// Replacing the list made in onCreate means each new view parses the JSON from scratch
		// instead of adding duplicates to an old list.
		categories = new ArrayList<SourceCategory>();
		adapter = new SourceCategoryAdapter(getActivity(), categories);
		listView.setAdapter(adapter);
		SourceCategoryItemClickListener listener = new SourceCategoryItemClickListener(
				this);
		this.listView.setOnItemClickListener(listener);
		parseSourceCategories();
		return view;
	}

	private void parseSourceCategories() {
		try {
			JSONArray jsonArray = new JSONArray(sourceCategoryJson);
			int size = jsonArray.length();
			for (int i = 0; i < size; i++) {
				JSONObject jsonObj = (JSONObject) jsonArray.get(i);
				SourceCategory sourceCategory = SourceCategoryParserUtil
						.ParseSource(jsonObj);
				// Only type 1 entries are shown; for an array with types 1, 2 and 1 the list gets
				// two items.
				if (sourceCategory.getType() == 1) {
					categories.add(sourceCategory);
				}
			}
			adapter.notifyDataSetChanged();
		} catch (JSONException e) {
			Log.e(getClass().getName(), e.getMessage());
		}
	}
}
