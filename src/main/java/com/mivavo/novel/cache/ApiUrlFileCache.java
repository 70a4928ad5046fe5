/*
 * Caches url responses as text files in ZLAndroidApplication.mSdcardDataDir, one file per url,
 * named through ToolUtil.replaceUrlWithPlus. put writes a file, getUrlCache reads it back and,
 * unless the caller asks for a permanent cache, rejects files whose last-modified age exceeds a
 * limit chosen by ZLAndroidApplication.mNetWorkState. clear empties the directory. No method
 * throws: read and write failures are printed and the read yields null.
 */
package com.mivavo.novel.cache;

import android.os.Environment;

import com.mivavo.novel.util.FileUtils;
import com.mivavo.novel.util.ToolUtil;

import java.io.File;
import java.io.IOException;

import org.geometerplus.zlibrary.ui.android.library.ZLAndroidApplication;

public class ApiUrlFileCache {

	/**
	 * Maximum ages in milliseconds: five minutes on wifi and one hour on mobile, measured against
	 * the file's last-modified time.
	 */
	public static final int CONFIG_CACHE_WIFI_TIMEOUT = 5 * 60 * 1000;
	public static final int CONFIG_CACHE_MOBILE_TIMEOUT = 60 * 60 * 1000;
	
	/**
	 * 获取缓存
	 * @param isPermanent 是否采用永久缓存
	 */
	public static String getUrlCache(String url,boolean isPermanent){
		// Stays null when the url is null, no file exists, the file is too old or reading fails;
		// callers must treat null as a miss.
		String urlCache = null;
		String fileName = ToolUtil.replaceUrlWithPlus(url);
		if(url != null){
			File cache = new File(ZLAndroidApplication.mSdcardDataDir+"/"+fileName);
			if(cache.exists() && cache.isFile()){
				if(isPermanent){
					try {
						urlCache = FileUtils.readTextFile(cache);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}else{
					// Example: a file written 400000 ms ago is rejected on wifi (state 1) but
					// accepted on mobile or in state 0; at 120000 ms every state accepts it.
					long timeStamp = System.currentTimeMillis() - cache.lastModified();
					// With network state 1 (wifi), the file is used only if it is 0 to 300000 ms old.
					// With state 0, any age is accepted. Any other state (mobile) accepts 0 to
					// 3600000 ms.
					if((ZLAndroidApplication.mNetWorkState == 0 || timeStamp >= 0)
							&& (ZLAndroidApplication.mNetWorkState != 1 || timeStamp <= CONFIG_CACHE_WIFI_TIMEOUT)
							&& (ZLAndroidApplication.mNetWorkState <= 1 || timeStamp <= CONFIG_CACHE_MOBILE_TIMEOUT)){
						try {
							urlCache = FileUtils.readTextFile(cache);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
		return urlCache;
	}
	
	/**
	 * 缓存URL请求结果
	 */
	public static void put(String url, String output){
		if(ZLAndroidApplication.mSdcardDataDir != null
				&& !"".equals(ZLAndroidApplication.mSdcardDataDir)){
			// The directory is only created while external storage is mounted; otherwise the write
			// below fails and its exception is printed, so put does not throw.
			File cacheDir = new File(ZLAndroidApplication.mSdcardDataDir + "/");
			if(!cacheDir.exists() && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
				cacheDir.mkdirs();
			}
			// Same name mapping as getUrlCache, so a url stored here is found there.
			url = ToolUtil.replaceUrlWithPlus(url);
			File cacheFile = new File(ZLAndroidApplication.mSdcardDataDir+"/"+url);
			try{
				FileUtils.writeTextFile(cacheFile, output);
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 删除所有缓存
	 */
	public static void clear(){
		// Deletes the direct entries only; listFiles gives null for a missing directory, which the
		// check turns into a no-op, and File.delete leaves non-empty subdirectories in place.
		File cacheDir = new File(ZLAndroidApplication.mSdcardDataDir+"/");
		File[] files = cacheDir.listFiles();
		if(files != null){
			for(File f : files){
				f.delete();
			}
		}
	}
}
