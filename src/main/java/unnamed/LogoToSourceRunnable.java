/*
 * Moves from the logo screen to SourceActivity and finishes the logo activity, so it is not left
 * on the back stack.
 */
package unnamed;

import android.content.Intent;

import com.mivavo.novel.LogoActivity;
import com.mivavo.novel.SourceActivity;

public class LogoToSourceRunnable implements Runnable {

	final LogoActivity activity;
	public LogoToSourceRunnable(LogoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Intent intent = new Intent(activity, SourceActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
