package unnamed;

import android.os.Looper;
import android.util.Log;

import com.mivavo.novel.LogoActivity;

public class LogoInitRunnable implements Runnable {

	final LogoActivity activity;
	public LogoInitRunnable(LogoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Any exception from startInit is logged, so run never throws.
		// initParameters makes a WebView to read the user agent: it needs a Looper on this thread.
		Looper.prepare();
		try {
			LogoActivity.startInit(activity);
		} catch (Exception e) {
			Log.e(getClass().getName(), "startInit", e);
		}
	}

}
