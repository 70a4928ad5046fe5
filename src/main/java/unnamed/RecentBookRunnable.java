/*
 * On the UI thread, fetches the most recent book from the collection and stores it as the
 * activity's current book. Only when that book exists and its file is on disk does it show the
 * resume-reading row with the title and cover.
 */
package unnamed;

import android.view.View;

import com.mivavo.novel.BookmarkActivity;

class RecentBookRunnable implements Runnable {
	
        final BookmarkLoader loader;

        RecentBookRunnable(BookmarkLoader baseloader) {
                loader = baseloader;
        }

        public void run() {
			BookmarkActivity.setCurrentBook(loader.activity, BookmarkActivity.getCollection(loader.activity).getRecentBook(0));
			if (BookmarkActivity.getCurrentBook(loader.activity) != null && BookmarkActivity.getCurrentBook(loader.activity).File.exists()) {
				BookmarkActivity.getBookNameView(loader.activity).setText("继续上次阅读：" + BookmarkActivity.getCurrentBook(loader.activity).getTitle().split("_")[0]);
				BookmarkActivity.getOpenBookLayout(loader.activity).setVisibility(View.VISIBLE);
			    BookmarkActivity.getBookCoverView(loader.activity).setVisibility(View.VISIBLE);
			}
		}
	}
