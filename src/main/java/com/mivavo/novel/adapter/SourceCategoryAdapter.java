/*
 * Binds SourceCategory objects to rows from source_category_list_item, showing only each name. A
 * recycled row brings a CaptionViewHolder in its tag, so the caption view is found once per row
 * view.
 */
package com.mivavo.novel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivavo.novel.R;
import com.mivavo.novel.adapter.bean.SourceCategory;

import java.util.List;

import unnamed.CaptionViewHolder;

/**
 * Source category rows showing the category name, over the caller's own list.
 */
public class SourceCategoryAdapter extends BaseAdapter {
	private Context context;
	private List<SourceCategory> categories;

	public SourceCategoryAdapter(Context context, List<SourceCategory> categories) {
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
		// Ids are positions, so the category's own id and type must be read from getItem.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CaptionViewHolder holder;
		// Every row built here keeps its holder as its tag, which the else branch depends on when
		// it casts.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.source_category_list_item, parent, false);
			holder = new CaptionViewHolder();
			holder.caption = (TextView) convertView.findViewById(R.id.source_category_list_name);
			convertView.setTag(holder);
		} else {
			holder = (CaptionViewHolder) convertView.getTag();
		}
		holder.caption.setText(categories.get(position).getName());
		return convertView;
	}
}
