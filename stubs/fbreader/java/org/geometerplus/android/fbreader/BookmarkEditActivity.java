// Plain stand-in for the reader engine's bookmark editor screen (the engine is not part of this project).
package org.geometerplus.android.fbreader;

import android.app.Activity;

public class BookmarkEditActivity extends Activity {
}
