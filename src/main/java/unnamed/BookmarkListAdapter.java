/*
 * Backs a list view of bookmarks and handles its taps and long-press menus. addBookmark,
 * addBookmarks and removeBookmark post runnables to the activity's UI thread, and those runnables
 * edit the shared synchronized list and call notifyDataSetChanged, so the view sees every change
 * on the UI thread.
 */
package unnamed;

import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivavo.novel.BookmarkActivity;
import com.mivavo.novel.R;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.geometerplus.android.util.ViewUtil;
import org.geometerplus.fbreader.book.Bookmark;

public final class BookmarkListAdapter extends BaseAdapter implements View.OnCreateContextMenuListener, AdapterView.OnItemClickListener{
	final BookmarkActivity activity;
	/**
	 * The add runnables keep this list sorted by the activity's time comparator. They lock on the
	 * list itself, which is also the lock synchronizedList uses for each single call.
	 */
	final List<Bookmark> bookmarks = Collections.synchronizedList(new LinkedList<Bookmark>());
    public Object getItem(int position) {
    	return getBookmark(position);
    }
    /**
     * Binds itself to the view as adapter, click listener and context menu listener, so creating
     * the adapter is enough to wire up the list.
     */
    public BookmarkListAdapter(BookmarkActivity act, ListView view) {
    	activity = act;
    	view.setAdapter(this);
    	view.setOnItemClickListener(this);
    	view.setOnCreateContextMenuListener(this);
    }
    public List<Bookmark> getBookmarks() {
        // A read-only view over the live list, not a copy, so it reflects later adds and removes.
        return Collections.unmodifiableList(bookmarks);
    }
    public void addBookmarks(List<Bookmark> bm) {
    	activity.runOnUiThread(new AddBookmarksRunnable(this, bm));
    }
    public void addBookmark(Bookmark bmk) {
		activity.runOnUiThread(new AddBookmarkRunnable(this, bmk));
    }
    public void removeBookmark(Bookmark bmk) {
    	activity.runOnUiThread(new RemoveBookmarkRunnable(this, bmk));
	}
    @Override
	public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
		final int position = ((AdapterView.AdapterContextMenuInfo)menuInfo).position;
		if (getBookmark(position) != null) {
			menu.setHeaderTitle(getBookmark(position).getText());
			// Item id 0 means open and 2 means delete; these are the ids a menu selection will
			// report.
			menu.add(0, 0, 0, BookmarkActivity.getResource(activity).getResource("open").getValue());
			menu.add(0, 2, 0, BookmarkActivity.getResource(activity).getResource("delete").getValue());
		}
	}
    public View getView(int position, View convertView, ViewGroup parent) {
    	
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fbreader_bookmarks_item, parent, false);
		}
		final ImageView imageView = ViewUtil.findImageView(convertView, R.id.bookmarks_item_icon);
		final TextView textView = ViewUtil.findTextView(convertView, R.id.bookmarks_item_text);
		final TextView bookNameView = ViewUtil.findTextView(convertView, R.id.bookmarks_item_book_name);
		final Bookmark bookmark = getBookmark(position);
		// A null bookmark, which getBookmark returns only for a negative position, shows a
		// placeholder row with the no-bookmarks icon and text and hides the book name.
		if (bookmark == null) {
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageResource(R.drawable.main_bookmarks_no_bookmarks_icon);
			textView.setText("没有书签");
			bookNameView.setVisibility(View.GONE);
		} else {
			imageView.setVisibility(View.GONE);
			textView.setText(bookmark.getText());
			bookNameView.setVisibility(View.VISIBLE);
			// Keeps only the title text before its first underscore, so a title "Name_extra" shows
			// as "Name".
			bookNameView.setText("书籍："+bookmark.getBookTitle().split("_")[0]);
		}
		return convertView;
    }
    
	public final boolean areAllItemsEnabled() {
    	return true;
    }
    public final boolean isEnabled(int position) {
    	return true;
    }
    public final long getItemId(int position) {
    	return position;
    }
    public final Bookmark getBookmark(int position) {
		// Negative positions give null, while positions at or past the size throw from the list's
		// get.
		return position >= 0 ? bookmarks.get(position) : null;
    }
    public final int getCount() {
    	return bookmarks.size();
    }
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		final Bookmark bookmark = getBookmark(position);
		if (bookmark != null) {
			BookmarkActivity.openBookmarkFrom(activity, bookmark);
		} else {
			BookmarkActivity.runSaveIntentBookmark(activity);
		}
    }
	
	
}
