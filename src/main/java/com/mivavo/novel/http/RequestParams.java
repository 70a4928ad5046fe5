/*
 * Keeps GET parameters in a HashMap, so a repeated key keeps only its last value and the order of
 * pairs in the query string is not fixed.
 */
package com.mivavo.novel.http;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

/**
 * GET 请求的参数，由 HttpUtil 编码进查询串。
 */
public class RequestParams {
	private final Map<String, String> urlParams = new HashMap<String, String>();

	public RequestParams() {
	}

	/**
	 * Copies the entries, so later changes to the source map do not reach this object.
	 */
	public RequestParams(Map<String, String> source) {
		urlParams.putAll(source);
	}

	/** URL 编码（UTF-8）后的查询串，如 page=1&pageSize=15 */
	String getParamString() {
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		for (Map.Entry<String, String> entry : urlParams.entrySet()) {
			pairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
		}
		return URLEncodedUtils.format(pairs, "UTF-8");
	}
}
