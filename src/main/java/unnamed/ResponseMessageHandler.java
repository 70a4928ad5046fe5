/*
 * Passes each Message it receives to the AsyncHttpResponseHandler, so callbacks run on the thread
 * whose Looper this Handler uses.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.mivavo.novel.http.AsyncHttpResponseHandler;

public class ResponseMessageHandler extends Handler {
    final AsyncHttpResponseHandler responseHandler;

    public ResponseMessageHandler(AsyncHttpResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }

	@Override
	public void handleMessage(Message msg) {
		responseHandler.handleMessage(msg);
	}
}
