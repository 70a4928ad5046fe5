/*
 * Removes the given bookmark from the adapter's list by equality, if it is present, then redraws
 * the list.
 */
package unnamed;

import org.geometerplus.fbreader.book.Bookmark;

class RemoveBookmarkRunnable implements Runnable {
    
	final BookmarkListAdapter adapter;
	private final Bookmark bookmark;
	
	RemoveBookmarkRunnable(BookmarkListAdapter adapter, Bookmark bmk) {
		this.adapter = adapter;
		bookmark = bmk;
	}

	public void run() {
		adapter.bookmarks.remove(bookmark);
		adapter.notifyDataSetChanged();
	}
}
