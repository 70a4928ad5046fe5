// Plain stand-in for the reader engine's serializer: a bookmark's text form is JSON,
// {"bookId":1,"bookTitle":"name_chapterId","text":"...","time":creation millis (optional, default now)}.
package org.geometerplus.fbreader.book;

import org.json.JSONException;
import org.json.JSONObject;

public class SerializerUtil {
	/** The text form that deserializeBookmark reads back. */
	public static String serialize(Bookmark bookmark) {
		try {
			return new JSONObject().put("bookId", bookmark.getBookId()).put("bookTitle", bookmark.getBookTitle())
					.put("text", bookmark.getText()).put("time", bookmark.myCreationTime).toString();
		} catch (JSONException e) {
			return null;
		}
	}

	/** null for null or unreadable text. */
	public static Bookmark deserializeBookmark(String text) {
		if (text == null) {
			return null;
		}
		try {
			final JSONObject json = new JSONObject(text);
			return new Bookmark(json.getLong("bookId"), json.getString("bookTitle"),
					json.getString("text"), json.optLong("time", System.currentTimeMillis()));
		} catch (JSONException e) {
			return null;
		}
	}
}
