// Plain stand-in for the reader engine's library (bookshelf) screen (the engine is not part of this project).
package org.geometerplus.android.fbreader.library;

import android.app.Activity;

public class LibraryActivity extends Activity {
}
