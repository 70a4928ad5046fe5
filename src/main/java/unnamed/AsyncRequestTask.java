/*
 * Runs one HTTP request on a worker thread and reports start, cached or network response, failure
 * and finish through an AsyncHttpResponseHandler. With a non-empty cache key it tries the memory
 * cache, then the file cache, and reaches the network only when both miss; a file hit is also
 * copied into memory. Network access goes through executeWithRetry, which loops executeRequest and
 * asks the client's retry handler after each IOException. When retries run out, a ConnectException
 * carries the last cause back to run().
 */
package unnamed;

import android.util.Log;

import com.mivavo.novel.cache.ApiUrlFileCache;
import com.mivavo.novel.cache.ApiUrlMemoryCache;
import com.mivavo.novel.http.AsyncHttpResponseHandler;
import com.mivavo.novel.http.BinaryHttpResponseHandler;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.protocol.HttpContext;

/** 
 * 执行http请求的任务
 */ 
public class AsyncRequestTask implements Runnable {
	private String cacheKey;
	private boolean useFileCache;
	private final AbstractHttpClient httpClient;
	private final HttpContext httpContext;
	private final HttpUriRequest request;
	private final AsyncHttpResponseHandler responseHandler;
	/**
	 * Set when the handler is a BinaryHttpResponseHandler, so run() calls the byte[] failure
	 * overload instead of the String one.
	 */
	private boolean binaryResponse;
	/**
	 * Grows by one before each call to the retry handler, so the first failure is reported as
	 * count 1.
	 */
	private int retryCount;

	public AsyncRequestTask(String cacheKey, boolean useFileCache,
			AbstractHttpClient client, HttpContext context,
			HttpUriRequest request, AsyncHttpResponseHandler responseHandler) {
		this.cacheKey = cacheKey;
		this.useFileCache = useFileCache;
		this.httpClient = client;
		this.httpContext = context;
		this.request = request;
		this.responseHandler = responseHandler;
		if (responseHandler instanceof BinaryHttpResponseHandler) {
			this.binaryResponse = true;
		}
	}

	@Override
	public void run() {
		try {
			if (responseHandler != null) {
				responseHandler.sendStartMessage();
			}
			// A null or empty key skips both caches and goes straight to executeWithRetry.
			if (cacheKey != null && !cacheKey.equals("")) {
				String reponseStr = ApiUrlMemoryCache.get(cacheKey);
				Log.d("36kcache", "key: " + cacheKey);
				Log.d("36kcache", "内存缓存：" + reponseStr);
				if (reponseStr != null) {
					// 若内存中不为空
					// 则就用内存里的，释放网络	
					if(responseHandler != null){
						responseHandler.sendCacheResponseMessage(reponseStr);
					}
				} else {
					// 若内存中是空的
					// 则去文件系统里读取
					reponseStr = ApiUrlFileCache.getUrlCache(cacheKey, useFileCache);
					Log.d("36kcache", "文件缓存：" + reponseStr);
					if (reponseStr != null) {
						// 若文件系统里有，
						// 则返回到响应中，并存储在内存中
						if (responseHandler != null) {
							responseHandler.sendCacheResponseMessage(reponseStr);
						}
						Log.d("36kcache", "更新[文件内存]-->[内存缓存]：" + cacheKey);
						ApiUrlMemoryCache.put(cacheKey, reponseStr);
					} else {
						// 若文件系统里也没有，
						// 则发送http请求
						executeWithRetry();
					}
				}
			} else {
				executeWithRetry();
			}
			// Reached after a cache hit, after a response, and after the failures that
			// executeWithRetry reports itself without throwing.
			if (responseHandler != null) {
				responseHandler.sendFinishMessage();
			}
		} catch (IOException e) {
			if (responseHandler != null) {
				responseHandler.sendFinishMessage();
				if (this.binaryResponse) {
					responseHandler.sendFailureMessage(e, (byte[]) null);
				} else {
					responseHandler.sendFailureMessage(e, (String) null);
				}
			}
		}
	}

	private void executeRequest() throws IOException {
		// On an interrupted thread this returns normally and sends nothing, so executeWithRetry
		// stops without retrying.
		if (!Thread.currentThread().isInterrupted()) {
			try {
				HttpResponse response = httpClient.execute(request,	httpContext);
				if (!Thread.currentThread().isInterrupted()) {
					if (responseHandler != null) {
						responseHandler.sendResponseMessage(cacheKey, response);
					}
				}
			} catch (IOException e) {
				// An IOException raised after an interrupt is dropped, so no failure is reported
				// for a cancelled task.
				if (!Thread.currentThread().isInterrupted()) {
					throw e;
				}
			}
		}
	}

	private void executeWithRetry() throws IOException {
		boolean retry = true;
		IOException cause = null;
		HttpRequestRetryHandler retryHandler = httpClient.getHttpRequestRetryHandler();
		while (retry) {
			try {
				executeRequest();
				return;
			} catch (UnknownHostException e) {
				if (responseHandler != null) {
					responseHandler.sendFailureMessage(e, "can't resolve host");
				}
				return;
			} catch (SocketException e) {
				if (responseHandler != null) {
					responseHandler.sendFailureMessage(e, "can't resolve host");
				}
				return;
			} catch (SocketTimeoutException e) {
				if (responseHandler != null) {
					responseHandler.sendFailureMessage(e, "socket time out");
				}
				return;
			} catch (IOException e) {
				cause = e;
				// With RequestRetryHandler(3), failures pass counts 1, 2 and 3 and may retry; at
				// count 4 the loop stops after four attempts.
				retry = retryHandler.retryRequest(cause, ++retryCount,httpContext);
			} catch (NullPointerException e) {
				// Turns a NullPointerException from the client into an IOException so the retry
				// handler can judge it.
				cause = new IOException("NPE in HttpClient" + e.getMessage());
				retry = retryHandler.retryRequest(cause, ++retryCount,httpContext);
			}
		}
		// Keeps the last failure as the cause so that run() can report it.
		ConnectException ex = new ConnectException();
		ex.initCause(cause);
		throw ex;
	}
}
