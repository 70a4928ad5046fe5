package unnamed;

import com.mivavo.novel.BookmarkActivity;

public class LoadBookmarksStarter implements Runnable{
	final BookmarkActivity activity;
	
	public LoadBookmarksStarter(BookmarkActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		// The store is created only when absent. Each run loads every bookmark into it again; the
		// adapter skips those it already holds.
		if (BookmarkActivity.getBookmarkStore(activity) == null) {
			BookmarkActivity.setBookmarkStore(activity, new BookmarkListAdapter(activity, BookmarkActivity.getBookList(activity)));
		}
		new Thread(new BookmarkLoader(activity)).start();
	}

}
