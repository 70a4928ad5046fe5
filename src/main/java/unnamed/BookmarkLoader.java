/*
 * Runs off the UI thread and pulls bookmarks from the collection in pages of 20, handing each page
 * to the adapter, until an empty page comes back. At that point it posts the empty-list check and
 * the recent-book display to the UI thread, then ends.
 */
package unnamed;

import com.mivavo.novel.BookmarkActivity;

import java.util.List;

import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.BookmarkQuery;

public class BookmarkLoader implements Runnable {

	final BookmarkActivity activity;
	
	BookmarkLoader(BookmarkActivity a) {
		activity = a;
	}

	public void run() {
		BookmarkQuery query = new BookmarkQuery(20);
		while (true) {
			List<Bookmark> list = BookmarkActivity.getCollection(activity).bookmarks(query);
			
			if (list.isEmpty()) {
				activity.runOnUiThread(new EmptyMessageRunnable(this));
				activity.runOnUiThread(new RecentBookRunnable(this));
				return;
			}
			BookmarkActivity.getBookmarkStore(activity).addBookmarks(list);
			query = query.next();
		}
	}
	
}
