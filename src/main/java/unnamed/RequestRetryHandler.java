/*
 * Decides whether HttpClient should retry a failed request. Attempts are capped at retryLimit,
 * interrupted-IO and SSL errors are refused, and no-response, unknown-host and socket errors are
 * accepted. Any other error is also retried. A granted retry is then vetoed for POST requests, and
 * otherwise delayed by 1.5 seconds on the calling thread.
 */
package unnamed;

import android.os.SystemClock;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashSet;

import javax.net.ssl.SSLException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;

public class RequestRetryHandler implements HttpRequestRetryHandler {
    // 不重试的异常类型
    private static HashSet<Class<?>> nonRetriableExceptions = new HashSet<Class<?>>();
    // 要重试的异常类型
    private static HashSet<Class<?>> retriableExceptions = new HashSet<Class<?>>();

    /**
     * The largest executionCount that may still retry: with 3, counts 1 to 3 pass and count 4
     * stops.
     */
    private final int retryLimit;

    static {
        // 要重试的异常
        retriableExceptions.add(NoHttpResponseException.class);
        retriableExceptions.add(UnknownHostException.class);
        retriableExceptions.add(SocketException.class);
        // 不重试的异常
        nonRetriableExceptions.add(InterruptedIOException.class);
        nonRetriableExceptions.add(SSLException.class);
    }

    public RequestRetryHandler(int retryLimit) {
        this.retryLimit = retryLimit;
    }

	@Override
	public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
		boolean retry = false;
        Boolean b = (Boolean)context.getAttribute(ExecutionContext.HTTP_REQ_SENT);
        boolean sent = (b != null && b);
        // Retry if the request has been tried less than limit times

        if (executionCount > retryLimit) {
            retry = false;
        } else if (isExceptionIn(nonRetriableExceptions, exception)) { 			// 如果在不重试范围内的异常
        	retry = false;
        } else if (isExceptionIn(retriableExceptions, exception)) { 				// 如果在要重试的范围内
        	retry = true;
        } else if (!sent) {
        	retry = true;
        } else {
            retry = true;
        }

        if (retry) {
            // POST请求不重试
            HttpUriRequest currentRequest = (HttpUriRequest) context.getAttribute(ExecutionContext.HTTP_REQUEST);
            if (currentRequest.getMethod().equals("POST")) {
                retry = false;
            }
        }

        if (retry) {
            // This sleep blocks the thread that runs the request before the next attempt.
            SystemClock.sleep(1500);
        } else {
            exception.printStackTrace();
        }

        return retry;
    }

	/**
     * Returns {@code true} if the {@code exception} is an instance of one of
     * the {@code types}.
     */
	protected boolean isExceptionIn(HashSet<Class<?>> classes , Throwable exception) {
		boolean in = false;
		// isInstance matches subclasses too, so a ConnectException counts as a SocketException.
		for (Class<?> cls : classes) {
			if (cls.isInstance(exception)) {
                in = true;
                break;
            }
        }
		return in;
    }
}
