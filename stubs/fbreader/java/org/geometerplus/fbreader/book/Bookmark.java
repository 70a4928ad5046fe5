// Plain stand-in for the reader engine's bookmark: a text in a book, with its creation and access times.
package org.geometerplus.fbreader.book;

import java.util.Comparator;

public class Bookmark {
	private final long myBookId;
	private final String myBookTitle;
	private final String myText;
	final long myCreationTime;
	private long myAccessTime;

	/** Bookmarks are made from their text form, see SerializerUtil.deserializeBookmark. */
	Bookmark(long bookId, String bookTitle, String text, long creationTime) {
		myBookId = bookId;
		myBookTitle = bookTitle;
		myText = text;
		myCreationTime = creationTime;
	}

	public long getBookId() {
		return myBookId;
	}

	public String getBookTitle() {
		return myBookTitle;
	}

	public String getText() {
		return myText;
	}

	public void markAsAccessed() {
		myAccessTime = System.currentTimeMillis();
	}

	/** Newest first: by the later of creation and last access. */
	public static class ByTimeComparator implements Comparator<Bookmark> {
		public int compare(Bookmark bm0, Bookmark bm1) {
			final long time0 = Math.max(bm0.myCreationTime, bm0.myAccessTime);
			final long time1 = Math.max(bm1.myCreationTime, bm1.myAccessTime);
			return time0 < time1 ? 1 : (time0 == time1 ? 0 : -1);
		}
	}
}
