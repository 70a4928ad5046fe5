package com.mivavo.novel.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.mivavo.novel.Wait;
import com.mivavo.novel.common.NovelConstant;
import com.mivavo.novel.enums.HttpUrlEnum;
import com.mivavo.novel.http.AsyncHttpResponseHandler;
import com.mivavo.novel.http.HttpUtil;
import com.mivavo.novel.http.RequestParams;
import com.mivavo.novel.util.FileUtils;
import com.mivavo.novel.util.PreferencesUtils;
import com.mivavo.novel.util.ToolUtil;

import java.io.File;

import novelserver.NovelServer;

import org.geometerplus.zlibrary.ui.android.library.ZLAndroidApplication;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpCacheTest {

	@BeforeClass
	public static void server() {
		NovelServer.start();
	}

	private static File file(String key) {
		return new File(ZLAndroidApplication.mSdcardDataDir, ToolUtil.replaceUrlWithPlus(key));
	}

	private static String get(String key) {
		final String[] got = new String[1];
		HttpUtil.get(RuntimeEnvironment.getApplication(), key, false, HttpUrlEnum.CATEGORY_URL.getValue(),
				new RequestParams(), new AsyncHttpResponseHandler() {
					@Override
					public void onSuccess(String content) {
						got[0] = content;
					}
				});
		Wait.until(() -> got[0] != null);
		return got[0];
	}

	/** Memory first, then the file (copied to memory), then the network (stored in both). */
	@Test
	public void memoryThenFileThenNetwork() throws Exception {
		String key = "category_cache";
		new ApiUrlMemoryCache().clear();
		ZLAndroidApplication.mNetWorkState = 1;
		FileUtils.writeTextFile(file(key), "file");
		ApiUrlMemoryCache.put(key, "memory");
		assertEquals("memory", get(key));
		new ApiUrlMemoryCache().clear();
		assertEquals("file", get(key));
		assertEquals("file", ApiUrlMemoryCache.get(key));
		new ApiUrlMemoryCache().clear();
		// a task with no handler still copies a file hit into memory
		HttpUtil.get(RuntimeEnvironment.getApplication(), key, false, HttpUrlEnum.CATEGORY_URL.getValue(), new RequestParams(), null);
		Wait.until(() -> "file".equals(ApiUrlMemoryCache.get(key)));
		new ApiUrlMemoryCache().clear();
		assertTrue(file(key).delete());
		String net = get(key);
		assertEquals(1, new JSONObject(net).getInt("rs"));
		assertEquals(net, ApiUrlMemoryCache.get(key));
		assertEquals(net, FileUtils.readTextFile(file(key)));
	}

	/** Wifi (1) takes files up to 5 minutes old, no network (0) any age, mobile (2) up to an hour and no future date; permanent ignores age. */
	@Test
	public void fileAgeByNetworkState() throws Exception {
		File f = file("age");
		FileUtils.writeTextFile(f, "x");
		long now = System.currentTimeMillis();
		long old = now - ApiUrlFileCache.CONFIG_CACHE_WIFI_TIMEOUT - 60000, future = now + 60000;
		long stale = now - ApiUrlFileCache.CONFIG_CACHE_MOBILE_TIMEOUT - 60000;
		long[][] cases = { { 1, now - 1000, 1 }, { 1, old, 0 }, { 0, stale, 1 }, { 0, future, 1 }, { 2, old, 1 }, { 2, stale, 0 }, { 2, future, 0 } };
		for (long[] c : cases) {
			ZLAndroidApplication.mNetWorkState = (int) c[0];
			assertTrue(f.setLastModified(c[1]));
			assertEquals("state " + c[0] + " at " + (c[1] - now), c[2] == 1 ? "x" : null, ApiUrlFileCache.getUrlCache("age", false));
		}
		ZLAndroidApplication.mNetWorkState = 1;
		assertTrue(f.setLastModified(old));
		assertEquals("x", ApiUrlFileCache.getUrlCache("age", true));
		assertNull(ApiUrlFileCache.getUrlCache("missing", true));
	}

	/** checkRefresh: a recent time leaves the file cache; one older than REFRESH_TIMES clears it and keeps the new time. */
	@Test
	public void checkRefresh() throws Exception {
		Context c = RuntimeEnvironment.getApplication();
		File f = file("kept");
		FileUtils.writeTextFile(f, "x");
		String recent = String.valueOf(System.currentTimeMillis() - 60000);
		setLastUpdate(c, recent);
		ToolUtil.checkRefresh(c);
		assertTrue(f.exists());
		assertEquals(recent, lastUpdate(c));
		long before = System.currentTimeMillis();
		setLastUpdate(c, String.valueOf(before - NovelConstant.REFRESH_TIMES - 60000));
		ToolUtil.checkRefresh(c);
		assertFalse(f.exists());
		assertTrue(Long.parseLong(lastUpdate(c)) >= before);
	}

	private static void setLastUpdate(Context c, String time) {
		PreferencesUtils.setStringPreference(c, NovelConstant.PREFERENCE_USER, NovelConstant.PREFERENCE_USER_KEY_LASTUPDATETIME, time);
	}

	private static String lastUpdate(Context c) {
		return PreferencesUtils.getStringPreference(c, NovelConstant.PREFERENCE_USER, NovelConstant.PREFERENCE_USER_KEY_LASTUPDATETIME, null);
	}
}
