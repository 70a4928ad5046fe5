/*
 * Merges a batch of bookmarks into the adapter's time-sorted list one by one while holding the
 * list's lock, then issues a single redraw for the whole batch.
 */
package unnamed;

import com.mivavo.novel.BookmarkActivity;

import java.util.Collections;
import java.util.List;

import org.geometerplus.fbreader.book.Bookmark;

class AddBookmarksRunnable implements Runnable {
	
	final BookmarkListAdapter adapter;
	private final List<Bookmark> newBookmarks;
	
	AddBookmarksRunnable(BookmarkListAdapter adapter, List<Bookmark> nBookmarks) {
		this.adapter = adapter;
		newBookmarks = nBookmarks;
	}

	public void run() {
		synchronized (adapter.bookmarks) {
			for (final Bookmark bookmark : newBookmarks) {
				// Each insert keeps the list sorted, so the next binary search in the same batch
				// still sees ordered data.
				final int index = Collections.binarySearch(adapter.bookmarks, bookmark, BookmarkActivity.getTimeComparator(adapter.activity));
				if (index < 0) {
					adapter.bookmarks.add(-index - 1, bookmark);
				}
			}
		}
		adapter.notifyDataSetChanged();
	}
    
}
