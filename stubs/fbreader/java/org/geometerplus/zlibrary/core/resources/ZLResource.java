// Plain stand-in for the reader engine's UI texts: a small keyed lookup of the texts this app asks for.
package org.geometerplus.zlibrary.core.resources;

import java.util.HashMap;
import java.util.Map;

public class ZLResource {
	private static final Map<String, String> TEXTS = new HashMap<String, String>();
	static {
		TEXTS.put("bookmarksView/open", "打开");
		TEXTS.put("bookmarksView/delete", "删除");
		TEXTS.put("errorMessage/bookmarkNotFound", "没有找到匹配的书签");
		TEXTS.put("errorMessage/cannotOpenBook", "无法打开这本书");
	}

	public static ZLResource resource(String key) {
		return new ZLResource(key);
	}

	private final String myPath;

	private ZLResource(String path) {
		myPath = path;
	}

	public ZLResource getResource(String key) {
		return new ZLResource(myPath + "/" + key);
	}

	/** The text under this key, null when there is none. */
	public String getValue() {
		return TEXTS.get(myPath);
	}
}
