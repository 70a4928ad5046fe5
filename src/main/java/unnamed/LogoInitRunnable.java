package unnamed;

import com.mivavo.novel.LogoActivity;

public class LogoInitRunnable implements Runnable {

	final LogoActivity activity;
	public LogoInitRunnable(LogoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Any exception from startInit is discarded, so run never throws.
		try {
			LogoActivity.startInit(activity);
		} catch (Exception e) {
		}
	}

}
