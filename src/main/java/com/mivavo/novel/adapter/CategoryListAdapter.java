/*
 * Binds Category objects to rows from category_list_item, showing each category's name and book
 * count. A recycled row carries a PairViewHolder in its tag, so its two TextViews are looked up
 * only once per row view. Item ids are positions, not category ids.
 */
package com.mivavo.novel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivavo.novel.R;
import com.mivavo.novel.adapter.bean.Category;

import java.util.List;

import unnamed.PairViewHolder;

/**
 * Category rows: name and number of books, over the caller's own list.
 */
public class CategoryListAdapter extends BaseAdapter {
	private Context context;
	private List<Category> categories;

	public CategoryListAdapter(Context context, List<Category> categories) {
		this.context = context;
		this.categories = categories;
	}

	@Override
	public int getCount() {
		return categories.size();
	}

	@Override
	public Object getItem(int position) {
		return categories.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PairViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.category_list_item, parent, false);
			holder = new PairViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.category_list_name);
			holder.subtitle = (TextView) convertView.findViewById(R.id.category_list_totalNum);
			convertView.setTag(holder);
		} else {
			holder = (PairViewHolder) convertView.getTag();
		}
		Category category = categories.get(position);
		holder.title.setText(category.getName());
		// The count gets the suffix 本, so a category with 12 books shows "12本". Joining the int to
		// a string also keeps setText from treating the bare number as a resource id.
		holder.subtitle.setText(category.getCount() + "本");
		return convertView;
	}
}
