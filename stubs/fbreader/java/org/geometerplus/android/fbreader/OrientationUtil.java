// Plain stand-in for the reader engine's orientation helper: a screen started through it takes its
// starter's requested orientation.
package org.geometerplus.android.fbreader;

import android.app.Activity;
import android.content.Intent;

public class OrientationUtil {
	private static final String KEY = "fbreader.orientation";

	/** Applies the orientation the intent carries, if any. */
	public static void setOrientation(Activity activity, Intent intent) {
		if (intent.hasExtra(KEY)) {
			activity.setRequestedOrientation(intent.getIntExtra(KEY, activity.getRequestedOrientation()));
		}
	}

	public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
		activity.startActivityForResult(intent.putExtra(KEY, activity.getRequestedOrientation()), requestCode);
	}
}
