/*
 * Builds one Chapter, passing the name between the two ids to match Chapter's constructor. A
 * missing or non-numeric id throws JSONException.
 */
package com.mivavo.novel.util;

import com.mivavo.novel.adapter.bean.Chapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析服务器返回的章节：{"novelId":int,"chapterId":int,"chapterName":str}
 */
public class ChapterParserUtil {

	public static Chapter parseChapter(JSONObject object) throws JSONException {
		return new Chapter(object.getInt("novelId"),
				object.getString("chapterName"), object.getInt("chapterId"));
	}
}
