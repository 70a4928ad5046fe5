// Plain stand-in for the reader engine's bookmark query: one page of at most limit bookmarks.
package org.geometerplus.fbreader.book;

public class BookmarkQuery {
	public final int limit;
	public final int page;

	public BookmarkQuery(int limit) {
		this(limit, 0);
	}

	private BookmarkQuery(int limit, int page) {
		this.limit = limit;
		this.page = page;
	}

	public BookmarkQuery next() {
		return new BookmarkQuery(limit, page + 1);
	}
}
