/*
 * Classifies the active network into an int code; ApiUrlFileCache is the caller named in the
 * method comment.
 */
package com.mivavo.novel.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
	/**
	 * 当前网络状态：0 无网络，1 WiFi，2 其他（移动网络），ApiUrlFileCache 据此判断文件缓存是否过期。
	 */
	public static int getNetworkState(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// A network that exists but is not connected counts the same as having none.
		if (info == null || !info.isConnected()) {
			return 0;
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return 1;
		}
		return 2;
	}
}
