/*
 * Helpers for the file cache: they turn cache keys into file names and clear the cache on a time
 * schedule.
 */
package com.mivavo.novel.util;

import android.content.Context;

import com.mivavo.novel.cache.ApiUrlFileCache;
import com.mivavo.novel.common.NovelConstant;

public class ToolUtil {

	/**
	 * 把缓存键变成可用的文件名：字母、数字、_ - . 以外的字符（如 / ? & = 空格）都换成 +。null 仍返回 null。
	 */
	public static String replaceUrlWithPlus(String url) {
		// For example, "a/b?x=1" becomes "a+b+x+1". \p{L} covers all Unicode letters, so Chinese
		// characters are kept.
		return url == null ? null : url.replaceAll("[^\\p{L}\\p{N}_.-]", "+");
	}

	/**
	 * 距上次刷新超过 REFRESH_TIMES 时清空文件缓存，并记下这次的时间。
	 */
	public static void checkRefresh(Context context) {
		long now = System.currentTimeMillis();
		// With no stored time the default "0" is used, so the gap is the whole current time in
		// milliseconds and the cache is cleared unless REFRESH_TIMES is larger.
		long lastUpdateTime = Long.parseLong(PreferencesUtils.getStringPreference(context,
				NovelConstant.PREFERENCE_USER, NovelConstant.PREFERENCE_USER_KEY_LASTUPDATETIME, "0"));
		if (now - lastUpdateTime > NovelConstant.REFRESH_TIMES) {
			ApiUrlFileCache.clear();
			PreferencesUtils.setStringPreference(context, NovelConstant.PREFERENCE_USER,
					NovelConstant.PREFERENCE_USER_KEY_LASTUPDATETIME, String.valueOf(now));
		}
	}
}
