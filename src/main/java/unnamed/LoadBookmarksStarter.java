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
		// The store is created only when absent, so a repeated run never starts a second loader
		// thread.
		if (BookmarkActivity.getBookmarkStore(activity) == null) {
			BookmarkActivity.setBookmarkStore(activity, new BookmarkListAdapter(activity, BookmarkActivity.getBookList(activity)));
			new Thread(new BookmarkLoader(activity)).start();
		}
	}

}
