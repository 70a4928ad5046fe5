/*
 * Builds a SourceCategory from the keys id, NovelConstant.NAME and NovelConstant.TYPE. A missing
 * or mistyped value throws JSONException, so no partial object is returned.
 */
package com.mivavo.novel.util;

import com.mivavo.novel.adapter.bean.SourceCategory;
import com.mivavo.novel.common.NovelConstant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one entry of a source's sourceCategoryBeanList.
 */
public class SourceCategoryParserUtil {

	public static SourceCategory ParseSource(JSONObject json) throws JSONException {
		return new SourceCategory(json.getInt("id"),
				json.getString(NovelConstant.NAME), json.getInt(NovelConstant.TYPE));
	}
}
