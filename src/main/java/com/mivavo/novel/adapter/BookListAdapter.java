/*
 * Binds Book objects to rows inflated from book_list_item. When the list passes in a recycled row,
 * getView reads the BookViewHolder from its tag instead of looking up the five views again. It
 * then fills the cover, name, author, status and category for that position. Row ids are plain
 * positions, so they change if the caller's list is reordered.
 */
package com.mivavo.novel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivavo.novel.R;
import com.mivavo.novel.adapter.bean.Book;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import unnamed.BookViewHolder;

/**
 * Book rows (cover, name, author, status, category) over the caller's own list, so books the
 * caller adds show after notifyDataSetChanged.
 */
public class BookListAdapter extends BaseAdapter {
	private Context context;
	private List<Book> books;

	public BookListAdapter(Context context, List<Book> books) {
		this.context = context;
		this.books = books;
	}

	@Override
	public int getCount() {
		return books.size();
	}

	@Override
	public Object getItem(int position) {
		return books.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BookViewHolder holder;
		// A row is inflated only when there is nothing to recycle. The holder is kept as the row's
		// tag so that later reuse skips findViewById.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.book_list_item, parent, false);
			holder = new BookViewHolder();
			holder.cover = (ImageView) convertView.findViewById(R.id.list_book_icon);
			holder.title = (TextView) convertView.findViewById(R.id.list_book_name);
			holder.author = (TextView) convertView.findViewById(R.id.list_author);
			holder.status = (TextView) convertView.findViewById(R.id.list_status);
			holder.category = (TextView) convertView.findViewById(R.id.list_category);
			convertView.setTag(holder);
		} else {
			holder = (BookViewHolder) convertView.getTag();
		}
		Book book = books.get(position);
		// The cover is fetched by the URL string in the book's icon field. This works only because
		// NovelApplication initialised the ImageLoader.
		ImageLoader.getInstance().displayImage(book.getIcon(), holder.cover);
		holder.title.setText(book.getName());
		holder.author.setText(book.getAuthor());
		holder.status.setText(book.getStatus());
		holder.category.setText(book.getCategory());
		return convertView;
	}
}
