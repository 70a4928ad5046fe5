/*
 * Holds one process-wide DefaultHttpClient and a cached thread pool. The static block configures
 * the client once, before first use: 10-second connect and read timeouts, a RequestRetryHandler
 * built with 3, an interceptor that asks for gzip, and one that wraps gzip-encoded entities. get
 * only builds the HttpGet and hands it, with the cache settings, to an AsyncRequestTask on the
 * pool. It therefore returns before any cache or network work, and the handler hears the outcome
 * later.
 */
package com.mivavo.novel.http;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

import unnamed.AsyncRequestTask;
import unnamed.GzipHttpEntity;
import unnamed.RequestRetryHandler;

/**
 * 所有请求共用一个 HttpClient，在后台线程池里执行 AsyncRequestTask。
 */
public class HttpUtil {
	private static final int TIMEOUT = 10 * 1000;
	private static final int MAX_RETRIES = 3;

	/**
	 * The pooling connection manager lets several pool threads use this one client at the same
	 * time.
	 */
	private static final DefaultHttpClient httpClient = new DefaultHttpClient(new PoolingClientConnectionManager());
	/**
	 * A cached pool creates threads on demand, so one slow request does not hold up the others.
	 */
	private static final ExecutorService threadPool = Executors.newCachedThreadPool();

	static {
		HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), TIMEOUT);
		HttpConnectionParams.setSoTimeout(httpClient.getParams(), TIMEOUT);
		httpClient.setHttpRequestRetryHandler(new RequestRetryHandler(MAX_RETRIES));
		// 请求 gzip，gzip 编码的响应体交给 GzipHttpEntity 解压
		httpClient.addRequestInterceptor(new HttpRequestInterceptor() {
			@Override
			public void process(HttpRequest request, HttpContext context) throws HttpException, IOException {
				// An Accept-Encoding the caller already set is left unchanged.
				if (!request.containsHeader("Accept-Encoding")) {
					request.addHeader("Accept-Encoding", "gzip");
				}
			}
		});
		httpClient.addResponseInterceptor(new HttpResponseInterceptor() {
			@Override
			public void process(HttpResponse response, HttpContext context) throws HttpException, IOException {
				HttpEntity entity = response.getEntity();
				Header encoding = entity == null ? null : entity.getContentEncoding();
				// The match is case-insensitive and by substring, so "GZIP" and "x-gzip" also get
				// unwrapped.
				if (encoding != null && encoding.getValue().toLowerCase().contains("gzip")) {
					response.setEntity(new GzipHttpEntity(entity));
				}
			}
		});
	}

	/**
	 * GET url（参数编码进查询串）。cacheKey 非空时先查内存缓存、再查文件缓存（useFileCache 为 true
	 * 时不看文件新旧），都没有才发请求。
	 */
	public static void get(Context context, String cacheKey, boolean useFileCache, String url,
			RequestParams params, AsyncHttpResponseHandler responseHandler) {
		String query = params == null ? "" : params.getParamString();
		// With no params, or params that encode to an empty string, the URL is used as given.
		// Otherwise "?" and the query are appended: url/list with page=1 becomes url/list?page=1.
		HttpGet request = new HttpGet(query.length() == 0 ? url : url + "?" + query);
		threadPool.execute(new AsyncRequestTask(cacheKey, useFileCache, httpClient,
				new BasicHttpContext(), request, responseHandler));
	}
}
