/*
 * Turns an HTTP outcome into one of two callbacks. Each send method wraps its result in a Message.
 * what 0 means success, with the body as obj; what 1 means failure, with an Object[] of throwable
 * and body. sendMessage posts the message through the ResponseMessageHandler if one exists,
 * otherwise it calls handleMessage at once on the calling thread. handleMessage unpacks it into
 * onSuccess or onFailure, which subclasses override.
 */
package com.mivavo.novel.http;

import android.os.Looper;
import android.os.Message;

import com.mivavo.novel.cache.ApiUrlFileCache;
import com.mivavo.novel.cache.ApiUrlMemoryCache;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpResponseException;
import org.apache.http.util.EntityUtils;

import unnamed.ResponseMessageHandler;

/**
 * 请求结果的回调。AsyncRequestTask 在后台线程里调用 send* 方法，结果经 ResponseMessageHandler
 * 回到创建本对象的线程，再调用 onSuccess / onFailure。
 */
public class AsyncHttpResponseHandler {
	private static final int SUCCESS_MESSAGE = 0;
	private static final int FAILURE_MESSAGE = 1;

	private ResponseMessageHandler handler;

	public AsyncHttpResponseHandler() {
		// 没有 Looper 的线程（如同步请求）不建 Handler，消息直接处理
		if (Looper.myLooper() != null) {
			handler = new ResponseMessageHandler(this);
		}
	}

	public void onSuccess(String content) {
	}

	public void onFailure(Throwable error, String content) {
	}

	public void sendStartMessage() {
		// 没有回调关心开始与结束，这里无事可做
	}

	public void sendFinishMessage() {
	}

	/** 缓存命中的文本按成功处理 */
	public void sendCacheResponseMessage(String content) {
		sendMessage(SUCCESS_MESSAGE, content);
	}

	/**
	 * 读出响应体：2xx 算成功，有缓存键时先存入内存缓存和文件缓存；其他状态码算失败。
	 */
	public void sendResponseMessage(String cacheKey, HttpResponse response) {
		// The body is read before the status is checked, so a failure callback still gets the
		// error page text. For example, a 404 with body X reaches onFailure as an
		// HttpResponseException with status 404, together with X.
		StatusLine status = response.getStatusLine();
		String content = null;
		try {
			HttpEntity entity = response.getEntity();
			if (entity != null) {
				content = EntityUtils.toString(entity, "UTF-8");
			}
		} catch (IOException e) {
			// If the body cannot be read, failure is reported with no content and the status is
			// never looked at.
			sendFailureMessage(e, (String) null);
			return;
		}
		if (status.getStatusCode() < 200 || status.getStatusCode() >= 300) {
			sendFailureMessage(new HttpResponseException(status.getStatusCode(), status.getReasonPhrase()), content);
			return;
		}
		// Only a non-null body from a 2xx response under a non-empty key is cached, so error
		// responses never enter either cache on this path.
		if (cacheKey != null && !"".equals(cacheKey) && content != null) {
			ApiUrlMemoryCache.put(cacheKey, content);
			ApiUrlFileCache.put(cacheKey, content);
		}
		sendMessage(SUCCESS_MESSAGE, content);
	}

	public void sendFailureMessage(Throwable e, String content) {
		sendMessage(FAILURE_MESSAGE, new Object[] { e, content });
	}

	public void sendFailureMessage(Throwable e, byte[] content) {
		sendFailureMessage(e, content == null ? null : new String(content));
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case SUCCESS_MESSAGE:
			onSuccess((String) msg.obj);
			break;
		case FAILURE_MESSAGE:
			// This layout must match sendFailureMessage: index 0 is the Throwable, index 1 is the
			// body or null.
			Object[] failure = (Object[]) msg.obj;
			onFailure((Throwable) failure[0], (String) failure[1]);
			break;
		}
	}

	protected void sendMessage(Message msg) {
		if (handler != null) {
			handler.sendMessage(msg);
		} else {
			handleMessage(msg);
		}
	}

	private void sendMessage(int what, Object obj) {
		Message msg = Message.obtain();
		msg.what = what;
		msg.obj = obj;
		sendMessage(msg);
	}
}
