// Plain stand-in for the reader engine's library object: only the installed app's version code.
package org.geometerplus.zlibrary.core.library;

import android.content.Context;
import android.content.pm.PackageManager;

public class ZLibrary {
	private static ZLibrary ourInstance;

	public static ZLibrary Instance() {
		return ourInstance;
	}

	private final Context myContext;

	/** Made once by ZLAndroidApplication.onCreate. */
	public ZLibrary(Context context) {
		myContext = context;
		ourInstance = this;
	}

	public int getVersionCode() {
		try {
			return myContext.getPackageManager().getPackageInfo(myContext.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}
}
