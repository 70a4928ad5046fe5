/*
 * Inserts one bookmark into the adapter's time-sorted list unless the comparator finds an equal
 * entry, then tells the list view to redraw.
 */
package unnamed;

import com.mivavo.novel.BookmarkActivity;

import java.util.Collections;

import org.geometerplus.fbreader.book.Bookmark;

class AddBookmarkRunnable implements Runnable {
    
	final BookmarkListAdapter adapter;
	private final Bookmark bookmark;
	
	AddBookmarkRunnable(BookmarkListAdapter adapter, Bookmark nBookmark) {
		this.adapter = adapter;
		bookmark = nBookmark;
	}

	public void run() {
		synchronized (adapter.bookmarks) {
			final int index = Collections.binarySearch(adapter.bookmarks, bookmark, BookmarkActivity.getTimeComparator(adapter.activity));
			if (index < 0) {
				// A miss returns -(insertion point) - 1, so an index of -3 inserts at position 2.
				adapter.bookmarks.add(-index - 1, bookmark);
			}
		}
		adapter.notifyDataSetChanged();
	}
}
