// Plain stand-in for the reader engine's book: a book is the file the reader opened.
package org.geometerplus.fbreader.book;

import java.io.File;

public class Book {
	public final File File;
	private final long myId;

	public Book(long id, File file) {
		myId = id;
		File = file;
	}

	public long getId() {
		return myId;
	}

	/** The file name without ".txt": <name>_<chapterId>. */
	public String getTitle() {
		return File.getName().replace(".txt", "");
	}
}
