/*
 * setResponseCode is static so that code outside this package and class hierarchy can set the
 * protected responseCode. result is public and assigned directly.
 */
package com.mivavo.novel.http;

/**
 * 同步请求的结果容器，由 unnamed.SyncResponseHandler 填写；失败时的结果由子类的 onRequestFailed 决定。
 */
public abstract class SyncHttpClient {
	protected int responseCode;
	public String result;

	public static void setResponseCode(SyncHttpClient client, int responseCode) {
		client.responseCode = responseCode;
	}

	public abstract String onRequestFailed(Throwable error, String content);
}
