package com.mivavo.novel.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;

import com.mivavo.novel.Wait;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Collections;

import javax.net.ssl.SSLException;

import novelserver.NovelServer;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RequestRetryHandler;

@RunWith(RobolectricTestRunner.class)
public class RequestRulesTest {

	@BeforeClass
	public static void server() {
		NovelServer.start();
	}

	private static HttpContext context(HttpUriRequest request) {
		HttpContext context = new BasicHttpContext();
		context.setAttribute(ExecutionContext.HTTP_REQUEST, request);
		return context;
	}

	/** Retry limit, non-retriable types, POST never; each retry sleeps 1.5 s on Robolectric's clock (no real wait). */
	@Test
	public void retryDecisions() {
		RequestRetryHandler h = new RequestRetryHandler(3);
		HttpContext get = context(new HttpGet("http://novel.example/"));
		long start = SystemClock.uptimeMillis();
		assertTrue(h.retryRequest(new NoHttpResponseException("x"), 3, get));
		assertTrue(h.retryRequest(new ConnectException(), 1, get));
		assertTrue(h.retryRequest(new IOException(), 1, get));
		assertEquals(start + 4500, SystemClock.uptimeMillis());
		assertFalse(h.retryRequest(new NoHttpResponseException("x"), 4, get));
		assertFalse(h.retryRequest(new SocketTimeoutException(), 1, get));
		assertFalse(h.retryRequest(new SSLException("x"), 1, get));
		assertFalse(h.retryRequest(new NoHttpResponseException("x"), 1, context(new HttpPost("http://novel.example/"))));
		assertEquals(start + 4500, SystemClock.uptimeMillis());
	}

	private static Object json(String url, RequestParams params) {
		final Object[] got = new Object[1];
		HttpUtil.get(RuntimeEnvironment.getApplication(), null, false, url, params, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(JSONObject response) {
				got[0] = Looper.myLooper() == Looper.getMainLooper() ? response : "off main thread";
			}

			@Override
			public void onFailure(Throwable e) {
				got[0] = Looper.myLooper() == Looper.getMainLooper() ? e : "off main thread";
			}
		});
		Wait.until(() -> got[0] != null);
		return got[0];
	}

	/** On the main thread: a gzip JSON answer decoded; HTTP 404, an HTML body and a refused connection reach onFailure. */
	@Test
	public void answersReachHandlerThread() throws Exception {
		String api = "http://novel.example/novel_api/";
		assertEquals(1, ((JSONObject) json(api + "category.html", new RequestParams())).getInt("rs"));
		assertEquals(404, ((HttpResponseException) json(api + "none.html", new RequestParams())).getStatusCode());
		assertTrue(json(api + "redirectToSource.html", new RequestParams(Collections.singletonMap("cId", "11"))) instanceof JSONException);
		assertTrue(json("http://novel.example:1/", new RequestParams()) instanceof ConnectException);
	}
}
