/*
 * Builds a Category from the keys id, NovelConstant.NAME, count and sort. Any missing key throws
 * JSONException.
 */
package com.mivavo.novel.util;

import com.mivavo.novel.adapter.bean.Category;
import com.mivavo.novel.common.NovelConstant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one category of category.html.
 */
public class CategoryParserUtil {

	public static Category parseCategory(JSONObject json) throws JSONException {
		return new Category(json.getInt("id"), json.getString(NovelConstant.NAME),
				json.getInt("count"), json.getInt("sort"));
	}
}
