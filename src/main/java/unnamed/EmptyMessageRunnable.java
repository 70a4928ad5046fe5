/*
 * Runs on the UI thread after loading ends; when the adapter holds no bookmarks, it reuses the
 * load-more button to show the no-bookmarks text.
 */
package unnamed;

import android.view.View;

import com.mivavo.novel.BookmarkActivity;

class EmptyMessageRunnable implements Runnable {
        final BookmarkLoader loader;

        EmptyMessageRunnable(BookmarkLoader baseLoader) {
                loader = baseLoader;
        }

        public void run() {
                if (BookmarkActivity.getBookmarkStore(loader.activity).isEmpty()) {
        				BookmarkActivity.getLoadMoreButton(loader.activity).setText("没有书签");
                        BookmarkActivity.getLoadMoreButton(loader.activity).setVisibility(View.VISIBLE);
                }
        }
}
