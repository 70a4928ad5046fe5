// Plain stand-in for the reader engine's book collection service: one in-memory collection of the
// books the reader opened and of the saved bookmarks, shared by the whole app while it runs.
package org.geometerplus.android.fbreader.libraryService;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.BookmarkQuery;

public class BookCollectionShadow {
	/** Most recently opened first. */
	private static final List<Book> ourBooks = new ArrayList<Book>();
	private static final List<Bookmark> ourBookmarks = new ArrayList<Bookmark>();
	/** The application the collection belongs to; a new one starts with an empty collection. */
	private static Context ourApplication;

	/** The collection is in memory, so it is bound at once and onBound runs now. */
	public void bindToService(Context context, Runnable onBound) {
		synchronized (ourBooks) {
			if (ourApplication != context.getApplicationContext()) {
				ourApplication = context.getApplicationContext();
				ourBooks.clear();
				ourBookmarks.clear();
			}
		}
		onBound.run();
	}

	/** Nothing is held while bound. */
	public void unbind() {
	}

	public List<Bookmark> bookmarks(BookmarkQuery query) {
		synchronized (ourBooks) {
			final int from = Math.min(query.page * query.limit, ourBookmarks.size());
			final int to = Math.min(from + query.limit, ourBookmarks.size());
			return new ArrayList<Bookmark>(ourBookmarks.subList(from, to));
		}
	}

	public void saveBookmark(Bookmark bookmark) {
		synchronized (ourBooks) {
			if (!ourBookmarks.contains(bookmark)) {
				ourBookmarks.add(bookmark);
			}
		}
	}

	public void deleteBookmark(Bookmark bookmark) {
		synchronized (ourBooks) {
			ourBookmarks.remove(bookmark);
		}
	}

	public Book getBookById(long id) {
		synchronized (ourBooks) {
			for (Book book : ourBooks) {
				if (book.getId() == id) {
					return book;
				}
			}
			return null;
		}
	}

	/** index 0 is the most recent book; null when there is none. */
	public Book getRecentBook(int index) {
		synchronized (ourBooks) {
			return index < ourBooks.size() ? ourBooks.get(index) : null;
		}
	}

	/** The reader records the book of file as the most recent one; a new book gets the next id (1, 2, ...). */
	public Book addRecentBook(File file) {
		synchronized (ourBooks) {
			Book book = null;
			for (Book b : ourBooks) {
				if (b.File.equals(file)) {
					book = b;
					break;
				}
			}
			if (book == null) {
				book = new Book(ourBooks.size() + 1, file);
			} else {
				ourBooks.remove(book);
			}
			ourBooks.add(0, book);
			return book;
		}
	}
}
