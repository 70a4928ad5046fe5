// Plain stand-in for the reader engine's UI helper: error messages as toasts.
package org.geometerplus.android.util;

import android.content.Context;
import android.widget.Toast;

import org.geometerplus.zlibrary.core.resources.ZLResource;

public class UIUtil {
	/** Shows the "errorMessage" text under resourceKey. */
	public static void showErrorMessage(Context context, String resourceKey) {
		Toast.makeText(context, ZLResource.resource("errorMessage").getResource(resourceKey).getValue(),
				Toast.LENGTH_SHORT).show();
	}
}
