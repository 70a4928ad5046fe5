/*
 * Adapts the string callbacks to JSON ones. A successful body is parsed into a JSONObject for
 * onSuccess(JSONObject). Parse errors and request failures both end in onFailure(Throwable), and
 * the failure's body text is dropped.
 */
package com.mivavo.novel.http;

import org.json.JSONObject;

/**
 * 把响应体解析成 JSONObject；请求失败或无法解析都走 onFailure(Throwable)。
 */
public class JsonHttpResponseHandler extends AsyncHttpResponseHandler {

	public void onSuccess(JSONObject response) {
	}

	public void onFailure(Throwable e) {
	}

	@Override
	public void onSuccess(String content) {
		JSONObject response;
		try {
			response = new JSONObject(content);
		} catch (Exception e) {
			// 空响应体（null）与不合法的 JSON 一样算失败
			onFailure(e);
			return;
		}
		onSuccess(response);
	}

	@Override
	public void onFailure(Throwable error, String content) {
		onFailure(error);
	}
}
