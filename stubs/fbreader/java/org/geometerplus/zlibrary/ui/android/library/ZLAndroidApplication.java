// Plain stand-in for the reader engine's application class (the engine itself is not part of this project).
package org.geometerplus.zlibrary.ui.android.library;

import android.app.Application;

import java.io.File;

import org.geometerplus.zlibrary.core.library.ZLibrary;

public class ZLAndroidApplication extends Application {
	/** The app's data folder: the HTTP file cache and the books the reader opened. */
	public static String mSdcardDataDir;
	/** Network state as NetworkUtils gives it (0 none, 1 wifi, other mobile). */
	public static int mNetWorkState;

	@Override
	public void onCreate() {
		super.onCreate();
		File base = getExternalFilesDir(null);
		File dir = new File(base != null ? base : getFilesDir(), "cache");
		dir.mkdirs();
		mSdcardDataDir = dir.getPath();
		new ZLibrary(this);
	}
}
