/*
 * Keeps url responses in memory, bounded so that the summed character count of values stays under
 * a quarter of the JVM's maximum heap figure. The map is a LinkedHashMap in access order, so get
 * moves an entry to the end and trimToSize evicts from the front, least recently used first. put,
 * trimToSize and clear all keep currentSize in step with the map, under the class lock.
 */
package com.mivavo.novel.cache;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class ApiUrlMemoryCache {
	
	private static long maxSize = Runtime.getRuntime().maxMemory()/4; // 最大允许使用内存的1/4
	private static long currentSize = 0;
	
	private static Map<String,String> cacheMap = 
		Collections.synchronizedMap(new LinkedHashMap<String,String>(10, 1.5f, true));
	
	public static synchronized String get(String id){
		try {
			if(!cacheMap.containsKey(id))
				return null;
			return cacheMap.get(id);
		} catch (Exception e) {
			return null;
		}
	}
	
	public static synchronized void put(String url, String output){
		try {
			if(cacheMap.containsKey(url)){
				// Subtracting the old value first keeps currentSize correct when a url is replaced
				// rather than added.
				currentSize -= sizeOf(cacheMap.get(url));
			}
			cacheMap.put(url, output);
			currentSize += sizeOf(output);
			trimToSize();
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}
	
	/**
	 * 清理空间
	 */
	private static void trimToSize(){
		// Example: with maxSize 100 and values of 60 then 50 characters, currentSize 110 triggers
		// removal of the first (least recently used) entry, leaving 50.
		if(currentSize > maxSize){
			Iterator<Map.Entry<String, String>> iter = cacheMap.entrySet().iterator();
			while(iter.hasNext()){
				Map.Entry<String, String> entry = iter.next();
				currentSize -= sizeOf(entry.getValue());
				iter.remove();
				
				if(currentSize <= maxSize)
					break;
			}
		}
	}
	
	public void clear(){
		// The same lock as the static get and put, which keep currentSize with the map.
		synchronized (ApiUrlMemoryCache.class) {
			cacheMap.clear();
			currentSize = 0;
		}
	}

	/**
	 * Counts characters, not bytes; a null value counts as zero.
	 */
	static long sizeOf(String value){
		return value == null ? 0 : value.length();
	}
}
