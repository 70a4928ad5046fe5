/*
 * Builds a Source from one JSON object. sourceCategoryBeanList must be an array, since
 * getJSONArray throws JSONException for a missing or non-array value. The array is then turned
 * back into text with toString.
 */
package com.mivavo.novel.util;

import com.mivavo.novel.adapter.bean.Source;
import com.mivavo.novel.common.NovelConstant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one source of source.html (or DEFUALT_SOURCE_STR). Its sourceCategoryBeanList stays JSON
 * array text, which SourceCategoryFragment parses back.
 */
public class SourceParserUtil {

	public static Source ParseSource(JSONObject json) throws JSONException {
		return new Source(json.getInt("id"), json.getInt("isOwn"),
				json.getString(NovelConstant.NAME), json.getInt(NovelConstant.TYPE),
				json.getJSONArray("sourceCategoryBeanList").toString());
	}
}
