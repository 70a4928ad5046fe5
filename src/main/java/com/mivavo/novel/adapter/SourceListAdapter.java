/*
 * Binds Source objects to rows from source_list_item, showing each source's name. A recycled row
 * is reused through the SingleTextViewHolder stored in its tag.
 */
package com.mivavo.novel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivavo.novel.R;
import com.mivavo.novel.adapter.bean.Source;

import java.util.List;

import unnamed.SingleTextViewHolder;

/**
 * Source rows showing the source name, over the caller's own list.
 */
public class SourceListAdapter extends BaseAdapter {
	private Context context;
	private List<Source> sources;

	public SourceListAdapter(Context context, List<Source> sources) {
		this.context = context;
		this.sources = sources;
	}

	@Override
	public int getCount() {
		return sources.size();
	}

	@Override
	public Object getItem(int position) {
		return sources.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position. A source's isOwn, type and category JSON are reached through
		// getItem instead.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SingleTextViewHolder holder;
		// A new row gets its holder attached here, which is what the cast in the else branch
		// expects.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.source_list_item, parent, false);
			holder = new SingleTextViewHolder();
			holder.text = (TextView) convertView.findViewById(R.id.source_list_name);
			convertView.setTag(holder);
		} else {
			holder = (SingleTextViewHolder) convertView.getTag();
		}
		holder.text.setText(sources.get(position).getName());
		return convertView;
	}
}
