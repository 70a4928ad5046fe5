/*
 * Binds Chapter objects to single-text rows from chapter_list_item. Recycled rows are reused
 * through the SingleTextViewHolder stored in their tag.
 */
package com.mivavo.novel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivavo.novel.R;
import com.mivavo.novel.adapter.bean.Chapter;

import java.util.List;

import unnamed.SingleTextViewHolder;

/**
 * 章节列表，每行一个章节名；列表由调用者持有，改动后调用 notifyDataSetChanged。
 */
public class ChapterListAdapter extends BaseAdapter {

	private Context context;
	private List<Chapter> chapters;

	public ChapterListAdapter(Context context, List<Chapter> chapters) {
		this.context = context;
		this.chapters = chapters;
	}

	@Override
	public int getCount() {
		return chapters.size();
	}

	@Override
	public Object getItem(int position) {
		return chapters.get(position);
	}

	@Override
	public long getItemId(int position) {
		// This returns the position, not the chapter id. A click handler that needs chapterId or
		// novelId must call getItem and read them from the Chapter.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SingleTextViewHolder holder;
		// Inflating happens only for a fresh row; reused rows already hold their holder.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.chapter_list_item, parent, false);
			holder = new SingleTextViewHolder();
			holder.text = (TextView) convertView.findViewById(R.id.chapter_name);
			convertView.setTag(holder);
		} else {
			holder = (SingleTextViewHolder) convertView.getTag();
		}
		holder.text.setText(chapters.get(position).getChapterName());
		return convertView;
	}
}
