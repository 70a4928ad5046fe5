/*
 * Wraps an HTTP entity so that reading it gunzips the wrapped stream on the fly.
 */
package unnamed;

import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

public class GzipHttpEntity extends HttpEntityWrapper {
	public GzipHttpEntity(final HttpEntity entity) {
		super(entity);
	}
	@Override
	public InputStream getContent() { 
		try {
			// GZIPInputStream reads the gzip header here, so a bad header fails at this call and
			// is rethrown unchecked.
			return new GZIPInputStream(wrappedEntity.getContent()); 
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	@Override
	public long getContentLength() {
		// Returns -1 because the unpacked length is not known in advance.
		return -1;
	}

	// 不声明受检异常而原样抛出
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
