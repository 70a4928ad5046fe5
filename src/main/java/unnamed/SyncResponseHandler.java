/*
 * Turns an AsyncHttpResponseHandler into a blocking one for SyncHttpClient. It records the status
 * code, handles messages inline, and leaves the body or the failure value in the client's result
 * field.
 */
package unnamed;

import android.os.Message;

import com.mivavo.novel.http.AsyncHttpResponseHandler;
import com.mivavo.novel.http.SyncHttpClient;

import org.apache.http.HttpResponse;

public class SyncResponseHandler extends AsyncHttpResponseHandler {
	final SyncHttpClient syncClient;

	public SyncResponseHandler(SyncHttpClient syncClient) {
		this.syncClient = syncClient;
	}

	@Override
	public void sendResponseMessage(final String cacheKey, final HttpResponse response) {
		// The status code is stored before the superclass reads the body, so it is already set
		// when onSuccess or onFailure runs.
		SyncHttpClient.setResponseCode(syncClient, response.getStatusLine().getStatusCode());
		super.sendResponseMessage(cacheKey, response);
	}

	@Override
	protected void sendMessage(Message msg) {
		// 同步请求，不走ResponseMessageHandler
		handleMessage(msg);
	}

	@Override
	public void onSuccess(String content) {
		syncClient.result = content;
	}

	@Override
	public void onFailure(Throwable error, String content) {
		// On failure the client's result is whatever its onRequestFailed returns.
		syncClient.result = syncClient.onRequestFailed(error, content);
	}
}
