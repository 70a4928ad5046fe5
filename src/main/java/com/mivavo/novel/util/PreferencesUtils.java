/*
 * Every call opens the named preferences file in private mode, so callers must pass the same file
 * name for reads and writes to meet.
 */
package com.mivavo.novel.util;

import android.content.Context;

/**
 * 读写指定名字的 SharedPreferences。
 */
public class PreferencesUtils {

	public static String getStringPreference(Context context, String prefsName, String key, String defaultValue) {
		return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defaultValue);
	}

	public static void setStringPreference(Context context, String prefsName, String key, String value) {
		// commit writes synchronously and blocks until the value is stored.
		context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	/**
	 * getInt throws ClassCastException if the key holds another type, such as a value saved by
	 * setStringPreference.
	 */
	public static int getIntPreference(Context context, String prefsName, String key, int defaultValue) {
		return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt(key, defaultValue);
	}

	public static void setIntPreference(Context context, String prefsName, String key, int value) {
		context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
	}
}
